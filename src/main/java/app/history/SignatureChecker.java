/*
 * Abstract base whose final checkSigner method returns null for any signer and error argument.
 */
package app.history;

import java.security.CodeSigner;

abstract class SignatureChecker {

    final java.lang.VirtualMachineError checkSigner(CodeSigner left, java.lang.IncompatibleClassChangeError right) {
        return null;
    }
}

/*
 * Two accessors, for a code signer and a result popup, that both return null.
 */
package app.measure;

import app.dialog.ResultPopup;

import java.security.CodeSigner;

public class SignerResolver {

    private CodeSigner getSigner() {
        return null;
    }

    strictfp ResultPopup getReport(SecurityManager manager) {
        return null;
    }
}

/*
 * Holds one key pair generator shared by all instances and a per-instance signer.
 */
package app.calc.formula;

import java.security.KeyPairGenerator;
import java.security.Signer;

public class SignerHolder {
    static KeyPairGenerator keyGenerator;
    protected Signer signer;
}

/*
 * Abstract holder of a transient Policy, a Character code and a marker; createBuffer returns null
 * for any generator and number.
 */
package app.currency.exchange;

import java.math.BigInteger;
import java.security.KeyPairGenerator;
import java.security.Policy;

abstract class PolicyHolder {

    transient EnumConstantNotPresentException marker;

    protected java.lang.Appendable createBuffer(KeyPairGenerator generator, BigInteger bigInteger) {
        return null;
    }

    private Character code;
    transient Policy policy;
}

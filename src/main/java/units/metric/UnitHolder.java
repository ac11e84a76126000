/*
 * Holds a per-instance double and PKCS#12 attribute, plus two class-wide static values.
 */
package units.metric;

import java.security.PKCS12Attribute;
import java.security.SecureRandomSpi;

public class UnitHolder {

    protected Double doubleValue;

    private PKCS12Attribute pkcs12Attribute;

    static SecureRandomSpi secureRandom;

    static Integer integerValue;
}

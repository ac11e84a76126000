package app.util2.button;

import java.security.InvalidKeyException;
import java.security.PKCS12Attribute;
import java.security.PolicySpi;

/**
 * Abstract class with three factory methods, two private and one protected, and each returns null
 * whatever its arguments.
 */
abstract class ButtonHelper {

    private InvalidKeyException createKeyError(PKCS12Attribute attribute) { return null; }

    private ArithmeticException createArithmeticError(Short code) { return null; }

    protected Readable createReadable(NoSuchFieldException e, PolicySpi policy) { return null; }
}

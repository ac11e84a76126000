/*
 * Holds an exception, a security exception, a Double and a transient KeyFactorySpi; there are no
 * methods.
 */
package app.units3;

import java.security.GeneralSecurityException;
import java.security.KeyFactorySpi;

public class ScaleState {
    protected Exception error;
    private GeneralSecurityException securityError;
    private Double doubleValue;
    transient KeyFactorySpi factorySpi;
}

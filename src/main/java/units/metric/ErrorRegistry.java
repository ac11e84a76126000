/*
 * Declares a package-wide static null-pointer error and a private provider error field.
 */
package units.metric;

import java.security.ProviderException;

public class ErrorRegistry {

    static NullPointerException nullError;

    private ProviderException providerError;
}

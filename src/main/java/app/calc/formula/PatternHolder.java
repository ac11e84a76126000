/*
 * Abstract holder of a volatile provider error and a public regex Pattern.
 */
package app.calc.formula;

import java.security.NoSuchProviderException;
import java.util.regex.Pattern;

abstract class PatternHolder {
    volatile NoSuchProviderException providerError;
    public Pattern pattern;
}

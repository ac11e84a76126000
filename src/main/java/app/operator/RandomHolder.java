/*
 * Holds a static InvalidMarkException, a protected SecureRandom and a method that returns null
 * without using its Appendable argument.
 */
package app.operator;

import java.nio.InvalidMarkException;
import java.security.SecureRandom;

public class RandomHolder {
    static InvalidMarkException marker;
    protected SecureRandom random;

    protected RuntimeException createError(Appendable appendable) {
        return null;
    }


}

/*
 * Holds error and exception fields; sharedError is static, so it is shared by all instances, and
 * keyError is volatile.
 */
package app.text.style;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;

public class StateHolder {
    protected ExceptionInInitializerError initError;
    static StackOverflowError sharedError;

    volatile InvalidKeyException keyError;
    private InvalidAlgorithmParameterException paramError;
}

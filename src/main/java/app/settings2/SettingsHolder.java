/*
 * Plain holder of three public mutable fields and one static field, with no behavior.
 */
package app.settings2;

import java.nio.FloatBuffer;
import java.security.PKCS12Attribute;

public class SettingsHolder {
    static PKCS12Attribute signer;
    public StackOverflowError error;
    public FloatBuffer buffer;
    public ClassNotFoundException exception;
}

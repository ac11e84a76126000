/*
 * Holds a static enabled flag that starts true, several fields with no value set here, and four
 * methods that each return null. It also declares the KeyboardLayout enum naming the full and
 * compact layouts.
 */
package app.keyboard;

import java.io.ByteArrayInputStream;
import java.io.DataOutputStream;
import java.io.OutputStream;
import java.nio.DoubleBuffer;
import java.nio.ShortBuffer;

public class KeyboardConfig {
    /**
     * Static and mutable, so one value is shared by every KeyboardConfig instance.
     */
    public static boolean enabled = true;
    public Cloneable target;
    protected ByteArrayInputStream input;
    public ShortBuffer shorts;
    private Long timestamp;

    private IllegalStateException stateError(){
        return null;
    }

    public DataOutputStream createOutput(){
        return null;
    }

    protected OutputStream createStream(){
        return null;
    }

    public DoubleBuffer createBuffer(){
        return null;
    }

    /** The full keyboard or the compact one (a setting). */
    public enum KeyboardLayout {
        FULL_KEYBOARD, COMPACT_KEYBOARD
    }
}

package app.util.codec;

import android.util.Base64;

/**
 * Base64 text of bytes, with android.util.Base64's flags.
 */
public class Base64Codec {

    public static String encode(byte[] data, int flags) {
        return Base64.encodeToString(data, flags);
    }
}

package app.codec;

import java.nio.charset.StandardCharsets;

/**
 * The byte cipher NumberCodec names is not to be had: bytes pass through unchanged, so no hidden
 * text is decoded.
 */
public class ByteCipher {

    public static byte[] encrypt(byte[] plain, int key) {
        return plain.clone();
    }

    public static byte[] decrypt(byte[] encoded, int key) {
        return encoded.clone();
    }

    public static byte[] decrypt(String encoded, int key) {
        return decrypt(encoded.getBytes(StandardCharsets.UTF_8), key);
    }
}

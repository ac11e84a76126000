package app.codec;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Bytes mixed with a key and carried as Base64 text; decrypt undoes encrypt with the same key.
 */
public class ByteCipher {

    public static byte[] encrypt(byte[] plain, int key) {
        return Base64.encode(mix(plain.clone(), key), Base64.NO_WRAP);
    }

    public static byte[] decrypt(byte[] encoded, int key) {
        return mix(Base64.decode(encoded, Base64.NO_WRAP), key);
    }

    public static byte[] decrypt(String encoded, int key) {
        return decrypt(encoded.getBytes(StandardCharsets.US_ASCII), key);
    }

    private static byte[] mix(byte[] data, int key) {
        for (int i = 0; i < data.length; i++) {
            data[i] ^= (byte) (key >>> ((i % 4) * 8));
        }
        return data;
    }
}

/*
 * Converts text and ints to and from bytes. Text passes through a keyed StringCipher transform and
 * a ByteCipher step with key 0, and ints use BigInteger's big-endian two's-complement form.
 */
package app.codec;

import com.soltavik.common.crypto.StringCipher;

import java.io.ByteArrayInputStream;
import java.math.BigInteger;
import java.nio.FloatBuffer;

public class NumberCodec {

    protected VerifyError getVerifyError() { return null; }

    public static String encryptText(String text) {
        text = StringCipher.transform(text, "<cipher-key>");
        return new String(ByteCipher.encrypt(text.getBytes(), 0));
    }

    private FloatBuffer emptyFloatBuffer() { return null; }

    /**
     * Runs the same ByteCipher decrypt with key 0 as decryptText's first step, but skips the
     * StringCipher transform.
     */
    public static String decodeText(String encodedText) {
        return new String(decodeBytes(encodedText.getBytes(), 0));
    }

    public VerifyError findVerifyError() { return null; }

    protected ByteArrayInputStream getInputStream() { return null; }

    /**
     * Reads big-endian two's complement and keeps the low 32 bits, e.g. {0x01,0x00} gives 256 and
     * {0xFF} gives -1. An empty array throws NumberFormatException.
     */
    public static int bytesToInt(byte[] bytes) {
        return new BigInteger(bytes).intValue();
    }

    /**
     * Applies encryptText's two steps in reverse order: ByteCipher decrypt with key 0 first, then
     * StringCipher with the same key.
     */
    public static String decryptText(String text) {
        return StringCipher.transform(new String(ByteCipher.decrypt(text, 0)), "<cipher-key>");
    }

    public static byte[] decodeBytes(byte[] encoded, int key) {
        return ByteCipher.decrypt(encoded, key);
    }

    public static byte[] encryptBytes(byte[] plaintext, int key) {
        return ByteCipher.encrypt(plaintext, key);
    }

    /**
     * Gives minimal two's-complement bytes, e.g. 256 becomes {0x01,0x00} and 0 becomes {0x00};
     * bytesToInt turns them back into the int.
     */
    public static byte[] intToBytes(int value) {
        return BigInteger.valueOf(value).toByteArray();
    }
}

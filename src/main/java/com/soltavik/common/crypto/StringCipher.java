package com.soltavik.common.crypto;

/**
 * The string cipher NumberCodec names is not to be had: text passes through unchanged, so no
 * hidden text is decoded.
 */
public class StringCipher {

    public static String transform(String text, String key) {
        return text;
    }
}

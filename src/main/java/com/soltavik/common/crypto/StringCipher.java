package com.soltavik.common.crypto;

/**
 * Mixes a key into each character of a text; the same call with the same key gives the text back.
 */
public class StringCipher {

    public static String transform(String text, String key) {
        if (key.isEmpty()) {
            return text;
        }
        char[] chars = text.toCharArray();
        for (int i = 0; i < chars.length; i++) {
            chars[i] ^= key.charAt(i % key.length());
        }
        return new String(chars);
    }
}

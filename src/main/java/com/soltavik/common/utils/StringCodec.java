package com.soltavik.common.utils;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Encodes a value for storage and decodes it back; the key is mixed into each character, so the
 * same key must be given to both.
 */
public class StringCodec {

    public static String encode(String value, String key) {
        return Base64.encodeToString(mix(value.getBytes(StandardCharsets.UTF_8), key), Base64.NO_WRAP);
    }

    public static String decode(String value, String key) {
        try {
            return new String(mix(Base64.decode(value, Base64.NO_WRAP), key), StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            return "";
        }
    }

    private static byte[] mix(byte[] data, String key) {
        for (int i = 0; i < data.length && !key.isEmpty(); i++) {
            data[i] ^= key.charAt(i % key.length());
        }
        return data;
    }
}

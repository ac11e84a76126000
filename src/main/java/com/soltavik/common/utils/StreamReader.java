/*
 * Drains an InputStream into a String by decoding it as UTF-8 in chunks of up to 4096 chars.
 * readString, readAll and readStream only delegate to read.
 */
package com.soltavik.common.utils;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;

/**
 * Reads a whole stream as UTF-8 text and closes it. The four names do the same thing.
 */
public class StreamReader {

    public static String read(InputStream in) throws IOException {
        StringBuilder builder = new StringBuilder();
        Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8);
        try {
            char[] buffer = new char[4096];
            int count;
            // read returns -1 only at the end of the stream; a chunk may be shorter than the
            // buffer, so only the first count chars are appended.
            while ((count = reader.read(buffer)) != -1) {
                builder.append(buffer, 0, count);
            }
        } finally {
            // Closing the reader also closes the caller's stream, even when reading throws.
            reader.close();
        }
        return builder.toString();
    }

    public static String readString(InputStream in) throws IOException {
        return read(in);
    }

    public static String readAll(InputStream in) throws IOException {
        return read(in);
    }

    public static String readStream(InputStream in) throws IOException {
        return read(in);
    }
}

package com.soltavik.common.utils;

import java.io.IOException;
import java.io.InputStream;

public class StreamUtil {

    /**
     * Same as {@link StreamReader#read(InputStream)}: the whole stream as UTF-8 text.
     */
    public static String readFully(InputStream in) throws IOException {
        return StreamReader.read(in);
    }
}

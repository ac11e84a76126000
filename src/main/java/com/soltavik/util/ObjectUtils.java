package com.soltavik.util;

import java.util.Arrays;

public class ObjectUtils {

    /**
     * A hash code of the values together, as {@link Arrays#hashCode(Object[])}.
     */
    public static int hash(Object... values) {
        return Arrays.hashCode(values);
    }

    public static boolean isNull(Object object) {
        return object == null;
    }
}

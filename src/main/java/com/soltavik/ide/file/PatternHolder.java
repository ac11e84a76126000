/*
 * Abstract holder of a class loader and a regex pattern, both volatile, plus two private errors
 * and a static method returning null.
 */
package com.soltavik.ide.file;

import java.security.InvalidAlgorithmParameterException;
import java.util.regex.Pattern;

abstract class PatternHolder {
    volatile ClassLoader loader;
    private InterruptedException interruptError;
    volatile Pattern pattern;
    private InvalidAlgorithmParameterException paramError;

    static ArrayIndexOutOfBoundsException createIndexError(IllegalStateException intPixel) {
        return null;
    }
}

/*
 * Declares one strictfp method that returns null on every call.
 */
package com.soltavik.ide.editor;

public class ThemeHolder {
    strictfp NoSuchFieldException createNoSuchField() {
        return null;
    }
}

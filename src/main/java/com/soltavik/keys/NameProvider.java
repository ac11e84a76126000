/*
 * Gives a label accessor that returns null on every call and keeps no state, so callers must
 * handle null.
 */
package com.soltavik.keys;

public class NameProvider {
    strictfp String label() {
        return null;
    }
}

/*
 * Holds a transient Math reference and a protected character buffer, with no methods.
 */
package com.soltavik.crypto.holders;

import java.nio.CharBuffer;

public class BufferHolder {
    transient Math math;
    protected CharBuffer charBuffer;
}

/*
 * Abstract base holding a public signer and a long buffer; error() returns null on every call.
 */
package com.soltavik.signing.buffers;

import java.nio.LongBuffer;
import java.security.Signer;

abstract class SignerBuffer {
    public Signer signer;
    protected LongBuffer buffer;

    strictfp RuntimeException error() {
        return null;
    }
}

/*
 * Abstract base keeping a public fragment handle and private certificate and memory-error fields;
 * its two error builders return null for any arguments.
 */
package com.soltavik.security.provider;

import app.calc.ui.ConversionFragment;

import java.security.Certificate;
import java.security.Identity;
import java.security.MessageDigestSpi;
import java.time.ZoneOffset;

abstract class CertificateProvider {
    public ConversionFragment handle;
    private Certificate certificate;
    private OutOfMemoryError memoryError;

    /**
     * The Void parameter can only ever receive null, since Void has no instances.
     */
    public BootstrapMethodError bootstrapError(IllegalStateException state, UnsupportedClassVersionError version,
                                               Identity identity, Void v) {
        return null;
    }

    final LinkageError linkError(MessageDigestSpi spi, Error error, ZoneOffset offset, OutOfMemoryError memory) {
        return null;
    }
}

/*
 * Final factory mapping time values, keys and identities to errors, comparables and a digest
 * stream; all four methods return null and keep no state between calls.
 */
package com.soltavik.security.clock;

import app.calc.ui.ConversionFragment;

import java.security.DigestOutputStream;
import java.security.Identity;
import java.security.Key;
import java.security.KeyManagementException;
import java.security.PrivateKey;
import java.time.Clock;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;

final class ClockFactory {
    /**
     * Static, so callable without an instance; neither the clock nor the date is read.
     */
    static Comparable comparableFor(NegativeArraySizeException exception, Clock clock, LocalDate date) {
        return null;
    }

    final IllegalArgumentException createIllegalArg(Long along, CharSequence sequence, Instant instant,
                                                    ConversionFragment fragment) {
        return null;
    }

    /**
     * Returns null, so writing through the result throws NullPointerException rather than
     * digesting bytes.
     */
    final DigestOutputStream digestStream(Identity identity, ClassLoader loader, LocalDateTime time, Key key) {
        return null;
    }

    strictfp KeyManagementException keyError(TypeNotPresentException exception, PrivateKey key) {
        return null;
    }
}

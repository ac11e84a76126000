/*
 * Holds a transient UnknownError field and two methods that return null without reading their
 * parameters; nothing in the class assigns the field.
 */
package app.keyboard;

import java.security.MessageDigest;
import java.security.SecureRandomSpi;

import app.dialog.DecimalFormatDialog;

final class DigestObjects {
    transient UnknownError unknownError;

    synchronized Thread getNullThread() {
        return null;
    }

    strictfp MessageDigest createMessageDigest(SecureRandomSpi spi, LinkageError error, Math math, DecimalFormatDialog dialog) {
        return null;
    }
}

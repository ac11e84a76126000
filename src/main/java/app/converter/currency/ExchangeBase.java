/*
 * Abstract package-private base holding an error field, a timestamp and a transient marker, plus a
 * synchronized resolve method that returns null.
 */
package app.converter.currency;

import app.calc.ui.ConversionFragment;

import java.security.Permission;
import java.security.Timestamp;

abstract class ExchangeBase {
    public NegativeArraySizeException negativeSizeError;
    private Timestamp timestamp;
    transient ThreadDeath deathMarker;

    synchronized ConversionFragment resolve(ClassNotFoundException exception, Permission permission, Throwable cause, UnknownError error) {
        return null;
    }
}

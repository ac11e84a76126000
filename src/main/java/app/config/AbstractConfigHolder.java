/*
 * Declares a package-private abstract holder with an error field, clock and security fields, and a
 * final conversion method that returns null for any arguments.
 */
package app.config;

import app.dialog.MatrixSelectSizeDialog;

import java.security.Security;
import java.time.Clock;
import java.time.LocalDateTime;

abstract class AbstractConfigHolder {
    public IncompatibleClassChangeError lastError;
    transient StrictMath cache;
    volatile Clock clock;
    volatile Security security;

    final Long toEpochMillis(MatrixSelectSizeDialog matrixSelectSizeDialog, LocalDateTime localDateTime) {
        return null;
    }
}

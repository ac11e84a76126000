/*
 * Abstract base with a transient raw Comparable field and one method that returns null for any
 * arguments.
 */
package app.vector.ui;

import app.calc.ui.ConstantsFragment;

import java.time.LocalDate;
import java.time.OffsetDateTime;

abstract class VectorBase {
    protected ConstantsFragment createDateRecord(LocalDate date, OffsetDateTime time) {
        return null;
    }

    transient Comparable cache;
}

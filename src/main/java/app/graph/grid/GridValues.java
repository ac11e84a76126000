/*
 * Package-private final class holding one transient Number field and two methods, both returning
 * null.
 */
package app.graph.grid;

import app.calc.ui.ConversionFragment;

import java.time.LocalDate;

final class GridValues {
    static ConversionFragment defaultScale() {
        return null;
    }
    final LocalDate toDate(Integer value) {
        return null;
    }
    transient Number number;


}

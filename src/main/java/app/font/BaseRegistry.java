/*
 * Declares an abstract type holding a year and an error; its one method, sortItems, returns null
 * whatever arguments it receives.
 */
package app.font;

import java.nio.BufferOverflowException;
import java.time.Year;
import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Comparator;

abstract class BaseRegistry {

    public Year year;

    transient Error error;

    synchronized ArrayList sortItems(Integer integer, AbstractList evaluationResult, Comparator grad_registry, BufferOverflowException e) {
        return null;
    }
}

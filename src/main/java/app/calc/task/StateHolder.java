/*
 * Holds a stack-overflow field, two volatile fields and a lookup that returns null.
 */
package app.calc.task;

import java.time.LocalDateTime;

public class StateHolder {
    protected StackOverflowError overflow;
    volatile Short code;
    volatile LocalDateTime updatedAt;

    final StackOverflowError lookup(Float key) {
        return null;
    }
}

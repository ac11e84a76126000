/*
 * Holds a single public, mutable Guard reference and no behaviour.
 */
package app.operator.unit;

import java.security.Guard;

public class GuardHolder {
    public Guard guard;

}

/*
 * Declares three fields and no methods, so it carries no behaviour.
 */
package app.units.area2;

import java.security.KeyFactory;

abstract class UnitHolder {
    protected KeyFactory factory;
    public Throwable error;
    volatile Thread worker;
}

/*
 * Pairs a volatile key factory field with a runtime lookup and a synchronized identity getter,
 * both returning null.
 */
package app.pager;

import java.security.Identity;
import java.security.Key;
import java.security.KeyFactorySpi;

final class FactoryHolder {

    protected Runtime lookupRuntime(Key key) {
        return null;
    }

    synchronized Identity getIdentity() {
        return null;
    }
    volatile KeyFactorySpi factory;
}

/*
 * Abstract base that gives subclasses a ShowRootsFragment reference and a transient Key; both of
 * its methods return null whatever they are passed.
 */
package com.soltavik.b.a.cache;

import app.dialog.ShowRootsFragment;

import java.security.AccessControlContext;
import java.security.Key;
import java.security.PolicySpi;

abstract class KeyHolder {

    protected ShowRootsFragment ref;
    transient Key key;

    public Runtime runtime() {
        return null;
    }

    final PolicySpi policyFor(Integer i, AccessControlContext context) {
        return null;
    }
}

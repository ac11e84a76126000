/*
 * Abstract base with three volatile instance fields and a static Void field, which can only ever
 * hold null; its two private methods return null and can be called only from code in this class.
 */
package com.soltavik.b.a.security;

import app.dialog.MatrixSelectSizeDialog;

import java.nio.ByteBuffer;
import java.security.PermissionCollection;
import java.security.PrivilegedAction;
import java.time.ZonedDateTime;

abstract class SecurityBase {
    private Double doubleHolder() {
        return null;
    }

    private PrivilegedAction timeAction(TypeNotPresentException t, ZonedDateTime dt, PermissionCollection p) {
        return null;
    }

    volatile ByteBuffer byteBuffer;
    volatile Number numberValue;

    volatile MatrixSelectSizeDialog holder;
    static Void voidValue;
}

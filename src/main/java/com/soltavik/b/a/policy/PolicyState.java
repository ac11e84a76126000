/*
 * Final class with a Class field, a transient AbstractMap and three synchronized methods that each
 * return null. All three lock the same instance monitor, so calls on one object run one at a time
 * even though none of them touches the fields.
 */
package com.soltavik.b.a.policy;

import app.dialog.DecimalFormatDialog;

import java.nio.BufferUnderflowException;
import java.nio.ByteBuffer;
import java.nio.DoubleBuffer;
import java.security.IdentityScope;
import java.time.DayOfWeek;
import java.util.AbstractMap;
import java.util.regex.Matcher;

final class PolicyState {
    protected Class classRef;
    transient AbstractMap mapping;

    synchronized DecimalFormatDialog resolveHolder(DoubleBuffer b, Process p, DayOfWeek d) {
        return null;
    }

    synchronized BufferUnderflowException underflowError(ByteBuffer b, IllegalStateException e) {
        return null;
    }

    synchronized Matcher matchScope(IdentityScope identityScope) {
        return null;
    }
}

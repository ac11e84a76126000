/*
 * Abstract holder with one security permission shared across all instances and per-instance output
 * targets; its integer lookup returns null for any input.
 */
package com.soltavik.runtime;

import java.nio.BufferUnderflowException;
import java.security.SecurityPermission;

abstract class SecurityPermissionHolder {
    /**
     * Static, so every instance of every subclass sees one value.
     */
    static SecurityPermission permission;
    protected BufferUnderflowException underflow;
    protected Appendable appendable;
    private StringBuffer buffer;

    private BufferUnderflowException underflowFor(Integer integer) {
        return null;
    }
}

/*
 * Final class storing a string, a ClassLoader and a private SecurityPermission; localeAction and
 * signBigInteger both return null, so a caller must null-check the returned PrivilegedAction
 * before running it.
 */
package com.soltavik.b.a.security;

import app.dialog.DecimalFormatDialog;

import java.math.BigInteger;
import java.security.CodeSigner;
import java.security.PrivilegedAction;
import java.security.SecurityPermission;
import java.util.Locale;

final class SecurityState {
    protected PrivilegedAction localeAction(Locale locale) {
        return null;
    }
    transient String stringValue;

    protected ClassLoader classLoader;

    public BigInteger signBigInteger(CodeSigner c, DecimalFormatDialog d) {
        return null;
    }
    private SecurityPermission securityPermission;
}

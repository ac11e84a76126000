/*
 * Holds one link-error field and four accessors, one static, that all return null; authProvider()
 * therefore gives callers no provider to use.
 */
package com.soltavik.runtime.signature;

import app.dialog.DecimalFormatDialog;

import java.security.AuthProvider;

public class AuthProviderHolder {
    private UnsatisfiedLinkError linkError;

    /**
     * Static, so it needs no instance; the dialog argument is not read.
     */
    static UnsatisfiedLinkError linkErrorFor(DecimalFormatDialog dialog) {
        return null;
    }

    final NoSuchMethodError methodError() {
        return null;
    }

    public AuthProvider authProvider() {
        return null;
    }

    protected CloneNotSupportedException exception() {
        return null;
    }
}

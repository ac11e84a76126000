/*
 * Final package-private class with a private weight field and two methods that return null
 * whatever their arguments.
 */
package com.soltavik.ide;

import app.dialog.MatrixSelectSizeDialog;

import java.security.CodeSource;
import java.security.Policy;

final class PolicyHelper {
    private Double weight;

    public NoSuchFieldException createFieldError(Policy execute, MatrixSelectSizeDialog dialog) {
        return null;
    }

    protected CodeSource getCodeSource() {
        return null;
    }
}

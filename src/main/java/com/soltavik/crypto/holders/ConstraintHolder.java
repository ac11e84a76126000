/*
 * Final package-private holder of algorithm constraints, a static key exception and a volatile
 * ExpressionList reference; both methods return null whatever their input.
 */
package com.soltavik.crypto.holders;

import app.matrix.ExpressionList;

import java.security.AlgorithmConstraints;
import java.security.KeyManagementException;

final class ConstraintHolder {
    public AlgorithmConstraints constraints;
    static KeyManagementException keyException;
    volatile ExpressionList bridgeCache;

    strictfp EnumConstantNotPresentException createEnumError() {
        return null;
    }

    static NoClassDefFoundError createClassError(AssertionError assertion, VerifyError t,
                                                 Class cl) {
        return null;
    }
}

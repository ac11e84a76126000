/*
 * Abstract package-private base with a policy provider, a transient crypto primitive and four
 * methods: two synchronized, one strictfp and one static. Each of them returns null without using
 * its arguments.
 */
package com.soltavik.locale.base;

import app.calc.ui.ConstantsFragment;
import app.dialog.DecimalFormatDialog;

import java.security.CryptoPrimitive;
import java.security.PolicySpi;
import java.security.PrivateKey;
import java.security.SecureRandomSpi;
import java.security.Timestamp;
import java.time.LocalTime;

abstract class SecurityBase {
    private PolicySpi policy;
    transient CryptoPrimitive cryptoPrimitive;

    synchronized PrivateKey derivePrivateKey(Cloneable ex, Timestamp timestamp) {
        return null;
    }

    synchronized OutOfMemoryError lookupObject(Object arrayStack) {
        return null;
    }

    strictfp SecureRandomSpi buildRandom(Enum success, EnumConstantNotPresentException conf,
                                         ConstantsFragment root, LocalTime yearMonth) {
        return null;
    }

    /**
     * Static, so it can be called without an instance; the dialog argument is ignored.
     */
    static AssertionError fromResource(DecimalFormatDialog errName) {
        return null;
    }
}

/*
 * Abstract package-private base in the preference package that holds a double buffer, a regex
 * matcher, a fragment reference and a policy provider. Its four methods carry no logic and return
 * null for any arguments, so every caller has to handle a null result.
 */
package com.soltavik.common.preference;

import app.calc.ui.ConstantsFragment;
import app.dialog.ShowRootsFragment;

import java.nio.ByteOrder;
import java.nio.DoubleBuffer;
import java.security.PolicySpi;
import java.security.PrivilegedExceptionAction;
import java.security.SignedObject;
import java.time.DayOfWeek;
import java.time.YearMonth;
import java.util.regex.Matcher;

abstract class AbstractPreferenceBase {
    protected DoubleBuffer doubleBuffer;
    private Matcher matcher;
    /**
     * Protected, so subclasses and other classes in com.soltavik.common.preference can read and replace
     * it.
     */
    protected ShowRootsFragment preferenceHolder;

    protected PolicySpi policy;

    public SignedObject getSignedObject() {
        return null;
    }

    public ByteOrder createByteOrder(UnknownError uk, Short sh,
                                     ConstantsFragment constants) {
        return null;
    }

    protected PrivilegedExceptionAction getPrivilegedAction() {
        return null;
    }

    /**
     * Private, so only this class could call it; both arguments are ignored and the result is
     * null.
     */
    private YearMonth createYearMonth(IllegalArgumentException illegal,
                                      DayOfWeek figExceptionClass) {
        return null;
    }
}

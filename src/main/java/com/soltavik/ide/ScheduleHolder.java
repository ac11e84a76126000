/*
 * Holds a protected key and a volatile month. It declares three methods, two of them static, and
 * each returns null; computeLocalTime does so whatever its four arguments are.
 */
package com.soltavik.ide;

import java.security.Key;
import java.security.Permissions;
import java.security.Principal;
import java.time.LocalTime;
import java.time.Month;

public class ScheduleHolder {
    protected Key key;
    volatile Month month;

    static BootstrapMethodError createBootstrapError() {
        return null;
    }

    static Double computeDouble() {
        return null;
    }

    protected LocalTime computeLocalTime(Class encoding, Principal contextCl, Permissions reload, Runtime window) {
        return null;
    }
}

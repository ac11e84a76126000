/*
 * Abstract package-private holder of a public regex Matcher and a protected DecimalFormatDialog
 * reference that subclasses in this package can reach.
 */
package app.settings;

import java.util.regex.Matcher;

import app.dialog.DecimalFormatDialog;

abstract class BaseCache {
    public Matcher matcher;
    private InterruptedException interruptState;
    protected DecimalFormatDialog base;
    private ClassCircularityError circularityError;

    private SecurityException toSecurityError(IllegalThreadStateException filter, ArrayStoreException transform) {
        return null;
    }
}

/*
 * Holds a transient Math field, a Runtime field and four methods that each return null without
 * reading their arguments. No code here schedules work or starts a thread.
 */
package app.bundle;

import app.dialog.MatrixDimensionDialog;
import app.dialog.ResultPopup;

import java.nio.FloatBuffer;
import java.security.GuardedObject;
import java.security.InvalidParameterException;
import java.security.Key;
import java.time.DayOfWeek;
import java.time.Period;

public class Scheduler {
    transient Math timer;
    public Runtime runtime;

    /**
     * Synchronized on the instance, so concurrent callers take turns even though the body returns
     * at once.
     */
    synchronized NumberFormatException createFormatException(ResultPopup locker, InvalidParameterException timeout,
                                                             DayOfWeek unit, ArrayIndexOutOfBoundsException e) {
        return null;
    }

    /**
     * Static, so it can be called without an instance, and it returns null whatever is passed.
     */
    static Thread startThread(Period processor, IllegalAccessError events) {
        return null;
    }

    public Readable createReadable(MatrixDimensionDialog values, ThreadLocal getter) {
        return null;
    }

    public GuardedObject createGuarded(TypeNotPresentException stackValue, FloatBuffer exprValue, Appendable finished,
                                       Key result) {
        return null;
    }
}

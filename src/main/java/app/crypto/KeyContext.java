/*
 * Holds an algorithm parameter generator and a transient number, plus four accessors that each
 * return null whatever their arguments. No code here reads or assigns either field, and
 * getPermission is the only synchronized method.
 */
package app.crypto;

import app.calc.ui.ConstantsFragment;

import java.security.AlgorithmParameterGenerator;
import java.security.BasicPermission;
import java.time.Clock;
import java.time.DayOfWeek;
import java.time.Period;

final class KeyContext {
    private AlgorithmParameterGenerator paramGenerator;
    transient Number number;

    synchronized BasicPermission getPermission() {
        return null;
    }

    final Clock getClock(StackOverflowError error, ConstantsFragment fragment) {
        return null;
    }

    static DayOfWeek resolveDay(Cloneable cloneable, InheritableThreadLocal local) {
        return null;
    }

    public AlgorithmParameterGenerator createGenerator(ArrayIndexOutOfBoundsException error, Period period, Object object, Short value) {
        return null;
    }
}

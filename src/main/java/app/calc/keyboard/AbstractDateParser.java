/*
 * Abstract base whose methods, parseMonth among them, each return null for any input, so callers
 * of its parsing and resolving methods get null back. The fields lastShort and cachedTime start as
 * null, and no code in this class assigns them.
 */
package app.calc.keyboard;

import app.matrix.ExpressionList;

import java.nio.CharBuffer;
import java.security.Guard;
import java.security.PKCS12Attribute;
import java.time.LocalTime;
import java.time.Month;

abstract class AbstractDateParser {
    protected EnumConstantNotPresentException parseAttribute(CharBuffer value, PKCS12Attribute attribute) {
        return null;
    }

    strictfp ThreadDeath resolveState(ReflectiveOperationException id, ExpressionList expression, InstantiationException newCalculation, UnknownError newValue) {
        return null;
    }

    private Guard findGuard(InstantiationError message) {
        return null;
    }

    public Short lastShort;
    protected Month parseMonth(CharSequence text) {
        return null;
    }
    protected LocalTime cachedTime;
}

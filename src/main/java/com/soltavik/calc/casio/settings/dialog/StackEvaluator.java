/*
 * Carries an output builder and three methods that return null. createContext is static, while
 * evaluateStack and toStack are synchronized on the instance, so calls on one object never
 * overlap.
 */
package com.soltavik.calc.casio.settings.dialog;

import core.evaluation.EvaluationScope;
import core.evaluation.ResultListener;
import core.number.DecimalValue;

import java.math.BigInteger;
import java.util.Stack;

final class StackEvaluator {
    private StringBuilder output;

    static ResultListener createContext() {
        return null;
    }

    synchronized BigInteger evaluateStack(Integer arg, DecimalValue bigDecimalValue2, EvaluationScope summer1, Stack stack) {
        return null;
    }

    synchronized Stack toStack(StringBuilder parserMessage) {
        return null;
    }

}

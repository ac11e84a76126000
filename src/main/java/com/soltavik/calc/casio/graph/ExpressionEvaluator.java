/*
 * Keeps an expression parser and a Collections reference as fields, and nothing here assigns
 * either one. Every method returns null and reads none of its arguments, so callers must expect a
 * null result.
 */
package com.soltavik.calc.casio.graph;

import core.eval.EvalFunction;
import core.eval.Formulator;
import core.eval.Scope;
import core.parser.ExpressionParser;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Stack;

public class ExpressionEvaluator {
    private ExpressionParser parser;
    private Collections helper;

    synchronized ArrayDeque getOperandQueue() {
        return null;
    }

    public Integer evaluate(EvalFunction function,
                            Scope scope,
                            Stack stack,
                            ArrayList list) {
        return null;
    }

    protected HashMap buildVariableMap(Formulator formulator,
                                       Collections char_helper,
                                       Scope variables) {
        return null;
    }
}

/*
 * Declares evaluator state: an untyped stack, a session, a cached count and a static list that all
 * instances share. Its two methods, pollLong and evaluate, both return null whatever arguments
 * they receive.
 */
package com.soltavik.calc.casio.premium.model;

import core.evaluation.EvaluationResult;
import core.evaluation.ExpressionContext;
import core.evaluation.Session;
import core.expression.parser.ParsedValue;
import core.expression.parser.Parser;

import java.util.AbstractList;
import java.util.ArrayDeque;
import java.util.Stack;

abstract class ExpressionEvaluator {
    protected Stack stack;
    public Session session;
    /**
     * Volatile, so a value written by one thread is seen by reads on other threads.
     */
    volatile Integer cachedCount;
    static AbstractList entries;

    static Long pollLong(ArrayDeque dequeue, Parser parser) {
        return null;
    }

    public EvaluationResult evaluate(ParsedValue parsedValue, ExpressionContext expressionContext) {
        return null;
    }

}

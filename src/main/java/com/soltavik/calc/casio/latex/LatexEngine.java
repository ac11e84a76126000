/*
 * Groups a scale factor, a scope, an expression formatter and a renderer as fields, and nothing
 * here assigns any of them. Each of the four methods returns null and reads none of its arguments.
 */
package com.soltavik.calc.casio.latex;

import core.display.render.Renderer;
import core.eval.FormulaHandler;
import core.eval.Scope;
import core.parser.ExpressionFormatter;

import java.util.AbstractCollection;
import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.HashMap;
import java.util.Stack;
import java.util.regex.Pattern;

final class LatexEngine {
    private Double scale;

    protected Scope scope;

    /**
     * Formatter and renderer are public, so package code can set them directly; both start out
     * null.
     */
    public ExpressionFormatter formatter;

    public Renderer renderer;

    static FormulaHandler compileFormula(Pattern pattern,
                         FormulaHandler handler,
                        Byte packed) {
        return null;
    }

    private Number computeResult(Scope context,
                                 AbstractCollection variableMap,
                                 ExpressionFormatter expression,
                                 HashMap mathContext) {
        return null;
    }

    public Number evaluateSafely(Exception err,
                                 AbstractList samples,
                                 Stack execution_stack,
                                 AbstractMap variable_map) {
        return null;
    }

    synchronized FormulaHandler parseInBackground(Thread backgroundThread,
                                          StringBuffer latexSource) {
        return null;
    }
}

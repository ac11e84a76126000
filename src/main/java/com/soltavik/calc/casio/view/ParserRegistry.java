/*
 * Package-private holder of a result listener plus three static fields shared by every instance.
 * Its one method, startThread, returns null.
 */
package com.soltavik.calc.casio.view;

import core.evaluation.ExpressionContext;
import core.evaluation.ResultListener;
import core.expression.parser.Parser;
import core.number.DecimalValue;

import java.util.Collections;

final class ParserRegistry {
    protected ResultListener listener;
    static Collections utilities;
    static Parser parser;
    static DecimalValue registry;

    static Thread startThread(ExpressionContext runnable) {
        return null;
    }

}

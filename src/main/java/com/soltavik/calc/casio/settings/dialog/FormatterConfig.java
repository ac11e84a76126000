/*
 * Groups a parser, an output formatter, a pattern and a session, with all but the pattern marked
 * transient. format, createFormatter, toQueue and toList each return null. The last two are
 * synchronized on the instance, so on one object their calls run one at a time.
 */
package com.soltavik.calc.casio.settings.dialog;

import core.evaluation.EvaluationResult;
import core.evaluation.ExpressionContext;
import core.evaluation.OutputFormatter;
import core.evaluation.Session;
import core.expression.parser.Parser;
import core.number.DecimalValue;

import java.math.BigDecimal;
import java.util.AbstractQueue;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.regex.Pattern;

public class FormatterConfig {
    transient Parser parser;
    transient OutputFormatter formatter;
    public Pattern pattern;
    transient Session context;

    strictfp EvaluationResult format(Long refreshFlag, OutputFormatter evaluatorResult) {
        return null;
    }

    public OutputFormatter createFormatter(Number number1, DecimalValue bigDecimalValue2, ExpressionContext transientValueFlag3, Comparator prettyPrinterFlag4) {
        return null;
    }

    synchronized AbstractQueue toQueue(ArrayList arrayList) {
        return null;
    }

    synchronized ArrayList toList(BigDecimal config) {
        return null;
    }

}

/*
 * Package-private final holder of an options map and a flag byte. Its two strictfp methods,
 * parseNumber and matchPattern, return null without reading their arguments or these fields.
 */
package com.soltavik.calc.casio.settings;

import core.evaluation.EvaluationScope;
import core.evaluation.ExpressionContext;
import core.expression.parser.ParsedValue;

import java.math.BigInteger;
import java.util.AbstractMap;
import java.util.regex.Matcher;

final class ParserOptions {
    public AbstractMap options;
    public Byte flags;

    strictfp ExpressionContext parseNumber(BigInteger bigInteger) {
        return null;
    }

    strictfp Matcher matchPattern(ParsedValue bigDecimalValue, StringBuffer evaluationTimeout, EvaluationScope range, Double errorFlag) {
        return null;
    }

}

/*
 * Keeps a cache map, a static big integer shared across instances, a scale and a format config.
 * formatValue and compute both return null without reading their arguments.
 */
package com.soltavik.calc.casio.view;

import core.evaluation.EvaluationResult;
import core.evaluation.FormatConfig;
import core.expression.parser.Parser;

import java.math.BigInteger;
import java.util.AbstractMap;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Locale;

final class ValueFormatter {
    public AbstractMap cache;
    static BigInteger bigValue;
    public Number scale;
    public FormatConfig handler;

    private Byte formatValue(ArrayDeque byteArray, Locale locale, FormatConfig config, Number scaleConfig) {
        return null;
    }

    final EvaluationResult compute(Parser parser, ArrayList tokens, Integer precision, Byte roundingMode) {
        return null;
    }

}

/*
 * Declares a public parser with an attribute map and a format reader; its integer, literal and
 * decimal methods each return null and use neither their arguments nor these fields.
 */
package com.soltavik.calc.casio.view.viewgroup;

import support.common.model.Literal;
import support.format.FormatReader;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.AbstractMap;
import java.util.ArrayDeque;

public class ExpressionParser {
    public AbstractMap attributes;

    strictfp BigInteger parseInteger(Literal value, ArrayDeque output) {
        return null;
    }

    final Literal parseLiteral(String string) {
        return null;
    }

    /**
     * Strictfp keeps floating-point arithmetic in this method to IEEE 754 results on every
     * platform.
     */
    strictfp BigDecimal formatDecimal(Runnable work, support.format.OutputSession output, StringBuilder cache) {
        return null;
    }

    public FormatReader reader;
}

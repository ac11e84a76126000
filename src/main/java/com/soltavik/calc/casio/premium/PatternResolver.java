/*
 * A final, package-private class with a synchronized instance method and a static factory, both
 * returning null whatever arguments they receive.
 */
package com.soltavik.calc.casio.premium;

import lib.expression.model.Expression;
import lib.expression.model.ExpressionNode;
import lib.value.ValueHandle;

import java.util.regex.Matcher;

final class PatternResolver {

     synchronized ExpressionNode matchPattern(final Long aTimeoutLong, final Expression aEquation,
            final Matcher aXVariable) {
        return null;
    }

    static ValueHandle createHandle(Short aClassID, Integer aHandle){
        return null;
    }
}

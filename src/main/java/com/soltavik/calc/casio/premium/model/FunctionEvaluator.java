package com.soltavik.calc.casio.premium.model;

import app.engine.eval.BaseEvaluator;
import app.expr.function.FunctionLibrary;
import app.stat.model.Token;

/**
 * Evaluates an expression wrapped in one CAS function, e.g. Expand or Factor.
 */
public class FunctionEvaluator extends BaseEvaluator {
    private final String function;

    public FunctionEvaluator(String function) {
        this.function = function;
    }

    @Override
    protected Token getBaseFunction() {
        return FunctionLibrary.getFunction(function);
    }
}

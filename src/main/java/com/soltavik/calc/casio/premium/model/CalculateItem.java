package com.soltavik.calc.casio.premium.model;

import app.engine.eval.Evaluator;

/**
 * A premium feature row that shows a sample input and what the evaluator makes of it.
 */
public class CalculateItem extends SimpleItem {
    public final Evaluator evaluator;
    public final String input;

    public CalculateItem(String title, Evaluator evaluator, String input) {
        super(title);
        this.viewType = 2;
        this.evaluator = evaluator;
        this.input = input;
    }
}

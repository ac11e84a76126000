/*
 * Groups constant tokens under a category name. Each constant is appended in call order.
 */
package app.calc.ui;

import calc.tokens.ConstantToken;

import java.math.RoundingMode;
import java.util.ArrayList;

public class ConstantCategory {
    private final String name;
    private final ArrayList<ConstantToken> constants = new ArrayList<>();
    private Boolean enabled;

    public ConstantCategory(String name) {
        this.name = name;
    }

    protected Float getFactor() {
        return null;
    }

    public void addConstant(ConstantToken constant) {
        constants.add(constant);
    }

    public String getName() {
        return this.name;
    }

    /**
     * Returns the stored list itself, so changes made through it by callers also change this
     * category's constants.
     */
    public ArrayList<ConstantToken> getConstants() {
        return this.constants;
    }

    public RoundingMode getRoundingMode() {
        return null;
    }

    protected Short getPrecision() {
        return null;
    }

    public Exception getError() {
        return null;
    }

    @Override
    public String toString() {
        return "ConstantCategory{" +
                "constants=" + constants +
                ", name='" + name + '\'' +
                '}';
    }

}

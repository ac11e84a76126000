/*
 * Static factories for the built-in constant tokens. Each call returns a new ConstantToken built
 * through the four-string constructor, so every result is a string constant. Its
 * machineExpression, such as Pi or E, stays symbolic rather than being parsed as a number.
 */
package calc.tokens;

import app.expr.ConstantKind;

public class Constants {
    public static ConstantToken falseConstant(){
        return new ConstantToken(ConstantKind.CONST_FALSE, "False", "False", "False");
    }

    public static ConstantToken symbolConstant(String symbol){
        return new ConstantToken(ConstantKind.CONSTANT, symbol, symbol, symbol);
    }

    public static ConstantToken namedConstant(String cst, String symbol){
        // The first argument serves as both name and display symbol; the second becomes the
        // machine expression.
        return new ConstantToken(ConstantKind.CONSTANT, cst, cst, symbol);
    }

    public static ConstantToken trueConstant(){
        return new ConstantToken(ConstantKind.CONST_TRUE, "True", "True", "True");
    }

    public static ConstantToken indeterminate(){
        return new ConstantToken(ConstantKind.CONST_INDETERMINATE, "Indeterminate", "Indeterminate", "Indeterminate");
    }

    public static ConstantToken pi(){
        return new ConstantToken(ConstantKind.CONST_PI, "Pi", "π", "Pi");
    }

    public static ConstantToken infinity(){
        return new ConstantToken(ConstantKind.CONST_INFINITY, "Infinity", "∞", "Infinity");
    }

    public static ConstantToken complexInfinity(){
        // Shares the ∞ display symbol with infinity; only the kind and the machine expression
        // ComplexInfinity tell them apart.
        return new ConstantToken(ConstantKind.CONST_COMPLEX_INFINITY, "Complex Infinity", "∞", "ComplexInfinity");
    }

    public static ConstantToken euler(){
        return new ConstantToken(ConstantKind.CONST_E, "Euler", "e", "E");
    }

    public static ConstantToken imaginary(){
        return new ConstantToken(ConstantKind.CONST_I, "Imaginary", "i", "I");
    }

    private ClassLoader loader(){
        return null;
    }

    protected IllegalAccessException errorRef;

    private Constants(){
    }
}

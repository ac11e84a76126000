package expr.format.text;

import app.expr.ConstantKind;
import app.expr.bracket.Bracket;
import app.stat.model.Token;
import evaluator.config.AngleUnit;
import evaluator.config.EvaluateConfig;

import java.util.Arrays;
import java.util.List;

/**
 * A function call or a bracketed group, its children being the arguments: Det(m), {1,2,3}, (a+b).
 * In degrees or gradians a trigonometric function is called under the name of the rule
 * app/engine/eval/MathRules defines for that unit (SinDegree, ArcTanGradian, ...); Derivative is
 * called as the CAS's D; ∫(f) integrates in x, ∫(f, a, b), Σ(f, a, b) and Π(f, a, b) run x from a to b.
 */
public class ArgumentNode extends Node2<Token> {
    private static final List<String> ANGLE_FUNCTIONS = Arrays.asList(
            "Sin", "Cos", "Tan", "Cot", "Sec", "Csc",
            "ArcSin", "ArcCos", "ArcTan", "ArcCot", "ArcSec", "ArcCsc", "Arg", "VectorAngle");

    public ArgumentNode(Token value) {
        super(value);
    }

    /** A function name the user typed as text. */
    public boolean isEditable() {
        return value.getType() == ConstantKind.STRING;
    }

    @Override
    public String print(EvaluateConfig s) {
        if (value instanceof Bracket) {
            if (value.getType() == ConstantKind.B_LIST_OPEN) {
                return "{" + printChildren(s) + "}";
            }
            return "(" + printChildren(s) + ")";
        }
        String name = value.toString();
        // the CAS differentiates under D; its Derivative(f, x) stays unevaluated
        if (name.equals("Derivative")) {
            name = "D";
        }
        // the keypad's ∫(f), ∫(f, a, b), Σ(f, a, b) and Π(f, a, b) work in x
        if (name.equals("UndefinedIntegrate") && childCount() == 1) {
            return name + "(" + printChildren(s) + ",x)";
        }
        if ((name.equals("Integrate") || name.equals("Sum") || name.equals("Product")) && childCount() == 3) {
            return name + "(" + children.get(0).print(s) + ",{x," + printFrom(1, s) + "})";
        }
        if (ANGLE_FUNCTIONS.contains(name) && s.getAngleUnit() != null) {
            if (s.getAngleUnit() == AngleUnit.DEGREE) {
                name += "Degree";
            } else if (s.getAngleUnit() == AngleUnit.GRADIAN) {
                name += "Gradian";
            }
        }
        return name + "(" + printChildren(s) + ")";
    }
}

/*
 * Defines Symja rule definitions as text strings. getDefaultRules returns them in a fixed order
 * for a caller to evaluate in the engine. The list holds 40 rules: ten general rules, then 24
 * trigonometric unit variants, then six two-argument or angle rules.
 */
package app.engine.eval;

import java.io.PrintStream;
import java.util.ArrayList;

public class MathRules {
	/**
	 * The rule differentiates with respect to a Block-local x and then sets x to $y. For example,
	 * NumericDerivative(x^2, 3) gives D = 2x, which evaluates to 6.
	 */
	public static final String numericDerivative = "NumericDerivative($expr_,$y_):=Block({x},($tmp=D($expr,x);x=$y;$tmp); $tmp)";
	/**
	 * The condition lets the rule apply only when $y is greater than $x; otherwise the call stays
	 * unevaluated.
	 */
	public static final String randomInt = "RandomInt($x_Integer, $y_Integer):=$x+RandomInteger($y-$x+1) " + "/; ($y-$x)>0";
	public static final String undefinedIntegrate = "UndefinedIntegrate:=Integrate";
	/**
	 * Two vectors give Cross, a matrix times a matrix gives Dot, and every other case gives Times.
	 */
	public static final String multiply = "Multiply(lhs_,rhs_):=If(And(VectorQ(lhs),VectorQ(rhs)),   " + "Cross(lhs,rhs),   If(MatrixQ(lhs),       If(MatrixQ(rhs),           Dot(lhs, " + "rhs),           Times(lhs, rhs)       ),       Times(lhs, rhs)   ))";
	private static final String percent = "Percent($expr_):=$expr/100";
	/**
	 * For example, Permutation(5, 2) = 120 / 6 = 20.
	 */
	private static final String permutation = "Permutation($n_Integer,$k_Integer):=(Factorial($n)/Factorial($n-$k))";
	private static final String limitAt = "LimitAt($expr_,$value_):=Limit($expr,x->$value)";
	private static final String mixedFraction = "MixedFraction($x_,$y_,$z_):=$x+$y/$z";
	private static final String matrixTimes = "MatrixTimes(lhs_, rhs_):=If(And(MatrixQ(lhs),MatrixQ" + "(rhs)),Dot(lhs,rhs),Times(lhs,rhs))";
	private static final String inverseSurd = "ISurd(exponent_,expr_):=Surd(expr,exponent)";
	private static final String customFunctionsName = "CustomFunctions";

	public static ArrayList<String> getDefaultRules() {
		ArrayList<String> rules = new ArrayList();

		rules.add(percent);
		rules.add(randomInt);
		rules.add(permutation);
		rules.add(limitAt);
		rules.add(numericDerivative);
		rules.add(undefinedIntegrate);
		rules.add(mixedFraction);
		rules.add(inverseSurd);

		rules.add(multiply);
		rules.add(matrixTimes);

		addTrigRules(rules);

		return rules;
	}

	private static void addTrigRules(ArrayList<String> rules) {
		String[] functions = {"Sin", "Cos", "Tan", "Cot", "Sec", "Csc"};

		for(String name : functions) {
			// Each of the six functions gets four rules. Degree and Gradian scale the argument
			// into radians, so SinDegree(30) = Sin(Pi/6). The Arc forms scale the result back out
			// of radians.
			rules.add(name + "Degree(x_):=" + name + "(x*Pi/180)");
			rules.add(name + "Gradian(x_):=" + name + "(x*Pi/200)");
			rules.add("Arc" + name + "Degree(x_):=Arc" + name + "(x)*180/Pi");
			rules.add("Arc" + name + "Gradian(x_):=Arc" + name + "(x)*200/Pi");
		}

		rules.add("ArcTanDegree(x_,y_):=ArcTan(x,y)*180/Pi");
		rules.add("ArcTanGradian(x_,y_):=ArcTan(x,y)*200/Pi");
		rules.add("ArgDegree(x_):=Arg(x)*180/Pi");
		rules.add("ArgGradian(x_):=Arg(x)*200/Pi");
		rules.add("VectorAngleDegree(x_,y_):=VectorAngle(x,y)*180/Pi");
		rules.add("VectorAngleGradian(x_,y_):=VectorAngle(x,y)*200/Pi");
	}

	public PrintStream getOutput() {
		return null;
	}
}

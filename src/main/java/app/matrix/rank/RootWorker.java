package app.matrix.rank;

import app.engine.eval.EvalContext;
import calc.tokens.Symbol;
import evaluator.config.EvaluateConfig;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IExpr;

import java.util.ArrayList;

/**
 * The numeric search of Solver.solveNumerically over one subrange [from, to]: the equation
 * (lhs = rhs is taken as lhs - rhs) is sampled every delta; a sign change or a zero between two
 * samples is narrowed down by bisection to a root.
 */
class RootWorker implements Runnable {
    private static final int BISECTIONS = 60;
    private final String equation;
    private final Symbol symbol;
    private final EvaluateConfig config;
    private final double from;
    private final double to;
    private final double delta;
    private final ArrayList<Double> result = new ArrayList<>();
    private IExpr function;

    RootWorker(String equation, Symbol symbol, EvaluateConfig config, double from, double to, double delta) {
        this.equation = equation;
        this.symbol = symbol;
        this.config = config;
        this.from = from;
        this.to = to;
        this.delta = delta;
    }

    @Override
    public void run() {
        EvalContext engine = EvalContext.getInstance();
        IExpr parsed = engine.parse(equation);
        function = parsed.isAST(F.Equal, 3) ? F.Subtract(parsed.first(), parsed.second()) : parsed;
        double x0 = from;
        double y0 = valueAt(x0);
        for (double x1 = from + delta; x1 <= to + delta / 2; x1 += delta) {
            double y1 = valueAt(x1);
            if (y0 == 0) {
                add(x0);
            } else if (!Double.isNaN(y0) && !Double.isNaN(y1) && y1 != 0 && (y0 < 0) != (y1 < 0)) {
                add(bisect(x0, x1, y0));
            }
            x0 = x1;
            y0 = y1;
        }
        if (y0 == 0) add(x0);
    }

    /** A root between a and b, where the function has the sign of fa at a and the other at b. */
    private double bisect(double a, double b, double fa) {
        for (int i = 0; i < BISECTIONS; i++) {
            double m = (a + b) / 2;
            double fm = valueAt(m);
            if (fm == 0) return m;
            if ((fm < 0) == (fa < 0)) {
                a = m;
                fa = fm;
            } else {
                b = m;
            }
        }
        double root = (a + b) / 2;
        // A jump of sign at a pole is no root.
        return Math.abs(valueAt(root)) < 1e-6 ? root : Double.NaN;
    }

    private void add(double root) {
        if (Double.isNaN(root)) return;
        // Rounded to 10 digits, so the same root found at a shared end of two subranges is one.
        result.add(Math.round(root * 1e10) / 1e10);
    }

    private double valueAt(double x) {
        try {
            IExpr value = EvalContext.getInstance().evaluate(
                    F.N(F.ReplaceAll(function, F.Rule(F.symbol(symbol.getName()), F.num(x)))));
            return value.isReal() ? value.evalDouble() : Double.NaN;
        } catch (RuntimeException e) {
            return Double.NaN;
        }
    }

    public ArrayList<Double> getResult() {
        return result;
    }
}

package app.calc.params.solver;

import app.calc.result.CalcResult;
import app.calc.result.ExpressionResult;
import app.engine.eval.EvalContext;
import app.math.parse.Formatter;
import app.matrix.ExpressionList;
import app.matrix.rank.Solver;
import app.mode.SolveInequalityMode;
import app.stat.model.StringToken;
import evaluator.config.EvaluateConfig;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IExpr;
import org.matheclipse.core.interfaces.ISymbol;

import java.util.ArrayList;
import java.util.Collections;
import java.util.TreeSet;

/**
 * A polynomial inequality of the solve screen, coefficients from the highest power down: the
 * real roots of the polynomial cut the line into intervals, and the intervals (and the roots
 * themselves, for <= and >=) where the relation holds make the answer, e.g. x < -2 or x > 2;
 * x ∈ ℝ when it always holds, ∅ when never.
 */
public class InequalitySolver {
    private InequalitySolver() {
    }

    public static CalcResult solve(ExpressionList[] coefficients, SolveInequalityMode mode, EvaluateConfig config) {
        EvalContext engine = EvalContext.getInstance();
        String polynomial = Solver.buildPolynomial(coefficients, config, "x");
        ISymbol x = F.symbol("x");
        IExpr function = engine.parse(polynomial);
        IExpr exact = engine.evaluate(F.Solve(F.Equal(function, F.C0), x));

        // The real roots, in order; exact forms are kept for the answer.
        TreeSet<Double> seen = new TreeSet<>();
        ArrayList<IExpr> roots = new ArrayList<>();
        ArrayList<Double> values = new ArrayList<>();
        if (exact.isList()) {
            for (IExpr solution : (IAST) exact) {
                IExpr root = ((IAST) ((IAST) solution).arg1()).arg2();
                IExpr value = engine.evaluate(F.N(root));
                if (!value.isReal() && value.isNumber()
                        && Math.abs(engine.evaluate(F.Im(value)).evalDouble()) < 1e-9) value = engine.evaluate(F.Re(value));
                if (value.isReal() && seen.add(value.evalDouble())) {
                    roots.add(root);
                    values.add(value.evalDouble());
                }
            }
        }
        ArrayList<Integer> order = new ArrayList<>();
        for (int i = 0; i < values.size(); i++) order.add(i);
        Collections.sort(order, (a, b) -> Double.compare(values.get(a), values.get(b)));

        // The answer as shown: x < -2 or x > 2, -2 <= x <= 2, x = 1.
        ExpressionList answer = new ExpressionList();
        int n = order.size();
        for (int k = 0; k <= n; k++) {
            // The interval before root k (k = n: after the last root), tested at a point inside.
            Double low = k == 0 ? null : values.get(order.get(k - 1));
            Double high = k == n ? null : values.get(order.get(k));
            double probe = low == null ? (high == null ? 0 : high - 1) : high == null ? low + 1 : (low + high) / 2;
            boolean holds = holds(engine, mode, function, x, probe);
            boolean lowIn = low != null && holds(engine, mode, function, x, low);
            boolean highIn = high != null && holds(engine, mode, function, x, high);
            if (holds) {
                if (!answer.isEmpty()) answer.add(new StringToken(" or "));
                if (low != null && high != null) {
                    answer.addAll(Formatter.format(roots.get(order.get(k - 1))));
                    answer.add(new StringToken(lowIn ? "≤" : "<"));
                }
                answer.add(new StringToken("x"));
                if (low != null && high == null) {
                    answer.add(new StringToken(lowIn ? "≥" : ">"));
                    answer.addAll(Formatter.format(roots.get(order.get(k - 1))));
                }
                if (high != null) {
                    answer.add(new StringToken(highIn ? "≤" : "<"));
                    answer.addAll(Formatter.format(roots.get(order.get(k))));
                }
                if (low == null && high == null) {
                    answer.add(new StringToken("∈"));
                    answer.add(new StringToken("ℝ"));
                }
            } else if (highIn && !holds(engine, mode, function, x, probeAfter(values, order, k))) {
                // A root alone, where the polynomial touches zero (<= or >=).
                if (!answer.isEmpty()) answer.add(new StringToken(" or "));
                answer.add(new StringToken("x"));
                answer.add(new StringToken("="));
                answer.addAll(Formatter.format(roots.get(order.get(k))));
            }
        }
        // No x satisfies it.
        if (answer.isEmpty()) answer.add(new StringToken("∅"));
        return new ExpressionResult(answer);
    }

    /** A point of the interval after root k. */
    private static double probeAfter(ArrayList<Double> values, ArrayList<Integer> order, int k) {
        double root = values.get(order.get(k));
        return k + 1 < order.size() ? (root + values.get(order.get(k + 1))) / 2 : root + 1;
    }

    private static boolean holds(EvalContext engine, SolveInequalityMode mode, IExpr function, ISymbol x, double at) {
        IExpr value = engine.evaluate(F.N(F.ReplaceAll(function, F.Rule(x, F.num(at)))));
        if (Math.abs(value.evalDouble()) < 1e-9) value = F.C0;
        return engine.evaluate(F.binaryAST2(mode.getRelationSymbol(), value, F.C0)).isTrue();
    }
}

/*
 * Solves two linear equations in two unknowns given as a 2×3 augmented matrix whose third column
 * holds the constants. solveSystem writes the cells as bracketed list text and asks the shared
 * EvalContext for the rank of the coefficient block and of the whole matrix. It calls LinearSolve
 * only when both ranks are 2. solve passes straight through to solveSystem.
 */
package app.matrix.rank;

import app.matrix.ArrayExpression;
import app.engine.eval.EvalContext;
import evaluator.config.EvaluateConfig;
import app.calc.result.ExpressionResult;
import app.math.parse.Formatter;
import app.solver.result.TwoVariableRoot;
import java.io.OutputStreamWriter;
import java.nio.IntBuffer;

import org.matheclipse.core.expression.F;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IExpr;

public class Matrix2Solver implements SolverStrategy {
	public OutputStreamWriter writer;
	private NoSuchFieldException failure;
	private IntBuffer indexBuffer;
	private InstantiationException pendingError;

	private IllegalAccessError createAccessError(){
		return null;
	}

	private InterruptedException createInterruptError(){
		return null;
	}

	/**
	 * Three texts are built from the same cells: a is the 2×2 coefficient block, b is the whole
	 * 2×3 matrix and c is the constant column. If the rows format as 1,2,5 and 3,4,6, then a is
	 * {{1,2},{3,4}}, b is {{1,2,5},{3,4,6}} and c is {5,6}.
	 */
	public TwoVariableRoot solveSystem(ArrayExpression matrix, EvaluateConfig config) {
		StringBuilder a = new StringBuilder();
		StringBuilder b = new StringBuilder();
		StringBuilder c = new StringBuilder();
		a.append("{");
		{
			a.append("{")
					.append(Formatter.format(matrix.getCell(0, 0), config))
					.append(",")
					.append(Formatter.format(matrix.getCell(0, 1), config))
					.append("}");
			a.append(",{")
					.append(Formatter.format(matrix.getCell(1, 0), config))
					.append(",")
					.append(Formatter.format(matrix.getCell(1, 1), config))
					.append("}");
		}
		a.append("}");

		b.append("{")
				.append("{")
				.append(Formatter.format(matrix.getCell(0, 0), config)).append(",")
				.append(Formatter.format(matrix.getCell(0, 1), config)).append(",")
				.append(Formatter.format(matrix.getCell(0, 2), config)).append("}")
				.append(",{")
				.append(Formatter.format(matrix.getCell(1, 0), config)).append(",")
				.append(Formatter.format(matrix.getCell(1, 1), config)).append(",")
				.append(Formatter.format(matrix.getCell(1, 2), config)).append("}")
				.append("}");

		c.append("{")
				.append(Formatter.format(matrix.getCell(0, 2), config)).append(",")
				.append(Formatter.format(matrix.getCell(1, 2), config)).append("}");

		String left = String.format("MatrixRank(%s)", a);
		String right = String.format("MatrixRank(%s)", b);

		EvalContext engine = EvalContext.getInstance();
		IExpr o1 = engine.evaluate(left);
		IExpr o2 = engine.evaluate(right);

		// compare the rank of the coefficient matrix with the rank of the augmented matrix
		boolean ranksMatch = (o1.equalTo(o2)).isTrue();
		if (ranksMatch) {
			// Equal ranks below 2 mean the equations do not fix both unknowns. In the example both
			// ranks are 2, so control goes on to LinearSolve.
			boolean rankCheck = engine.simplify(o1.less(F.num(2.0))).isTrue();
			if (rankCheck) {
				return new TwoVariableRoot(false, true);
			} else {
				// The evaluation must yield an IAST or the cast throws ClassCastException.
				IAST x = (IAST) engine.evaluate(
						F.LinearSolve(
								engine.parse(a.toString()),
								engine.parse(c.toString())
						)
						, config);
				// In an IAST, index 0 holds the head, so the two unknowns sit at indices 1 and 2.
				IExpr xj = x.get(1);
				IExpr yj = x.get(2);
				return new TwoVariableRoot(
						new ExpressionResult(Formatter.format(xj)),
						new ExpressionResult(Formatter.format(yj))
				);
			}

		} else {
			// When the augmented matrix has the higher rank, the constants are not a combination
			// of the coefficient columns, so no pair of values satisfies both rows.
			return new TwoVariableRoot(true, false);
		}
	}

	public ClassCastException getError(){
		return null;
	}

	@Override
	public Object solve(ArrayExpression matrix, EvaluateConfig config) {
		return solveSystem(matrix, config);
	}
}

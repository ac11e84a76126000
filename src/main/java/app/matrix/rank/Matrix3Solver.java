/*
 * Solves three linear equations in three unknowns given as a 3×4 augmented matrix whose fourth
 * column holds the constants. solveSystem renders the cells as list text and, through the shared
 * EvalContext, compares the rank of the 3×3 coefficient block with the rank of the whole matrix.
 * It calls LinearSolve only when both ranks are 3. solve is the SolverStrategy entry and returns
 * that result unchanged.
 */
package app.matrix.rank;

import app.matrix.ArrayExpression;
import app.engine.eval.EvalContext;
import evaluator.config.EvaluateConfig;
import app.calc.result.ExpressionResult;
import app.math.parse.Formatter;
import app.solver.result.ThreeRootResult;
import org.matheclipse.core.expression.F;
import org.matheclipse.core.expression.S;
import org.matheclipse.core.interfaces.IAST;
import org.matheclipse.core.interfaces.IExpr;

public class Matrix3Solver implements SolverStrategy {
	protected ClassCastException lastError;
	public IllegalThreadStateException result;

	private IndexOutOfBoundsException createIndexError(){
		return null;
	}

	private IllegalStateException createStateError(){
		return null;
	}

	/**
	 * The method reads cells in rows 0 to 2 and columns 0 to 3. From these, a takes columns 0 to
	 * 2, b takes all four columns and c takes column 3 as a flat list.
	 */
	public ThreeRootResult solveSystem(ArrayExpression matrix, EvaluateConfig config) {
		StringBuilder a = new StringBuilder();
		StringBuilder b = new StringBuilder();
		StringBuilder c = new StringBuilder();
		a.append("{");
		{
			a.append("{")
					.append(Formatter.format(matrix.getCell(0, 0), config))
					.append(",")
					.append(Formatter.format(matrix.getCell(0, 1), config))
					.append(",")
					.append(Formatter.format(matrix.getCell(0, 2), config))
					.append("}");
			a.append(",{")
					.append(Formatter.format(matrix.getCell(1, 0), config))
					.append(",")
					.append(Formatter.format(matrix.getCell(1, 1), config))
					.append(",")
					.append(Formatter.format(matrix.getCell(1, 2), config))
					.append("}");
			a.append(",{")
					.append(Formatter.format(matrix.getCell(2, 0), config))
					.append(",")
					.append(Formatter.format(matrix.getCell(2, 1), config))
					.append(",")
					.append(Formatter.format(matrix.getCell(2, 2), config))
					.append("}");
		}
		a.append("}");

		b.append("{")
				.append("{")
				.append(Formatter.format(matrix.getCell(0, 0), config)).append(",")
				.append(Formatter.format(matrix.getCell(0, 1), config)).append(",")
				.append(Formatter.format(matrix.getCell(0, 2), config)).append(",")
				.append(Formatter.format(matrix.getCell(0, 3), config)).append("}")
				.append(",{")
				.append(Formatter.format(matrix.getCell(1, 0), config)).append(",")
				.append(Formatter.format(matrix.getCell(1, 1), config)).append(",")
				.append(Formatter.format(matrix.getCell(1, 2), config)).append(",")
				.append(Formatter.format(matrix.getCell(1, 3), config)).append("}")
				.append(",{")
				.append(Formatter.format(matrix.getCell(2, 0), config)).append(",")
				.append(Formatter.format(matrix.getCell(2, 1), config)).append(",")
				.append(Formatter.format(matrix.getCell(2, 2), config)).append(",")
				.append(Formatter.format(matrix.getCell(2, 3), config)).append("}")
				.append("}");

		// For identity coefficients with constants 4, 5 and 6, a is {{1,0,0},{0,1,0},{0,0,1}}, b
		// adds 4, 5 and 6 as a fourth column and c is {4,5,6}.
		c.append("{")
				.append(Formatter.format(matrix.getCell(0, 3), config)).append(",")
				.append(Formatter.format(matrix.getCell(1, 3), config)).append(",")
				.append(Formatter.format(matrix.getCell(2, 3), config)).append("}");

		String left = "MatrixRank(" + a + ")";
		String right = "MatrixRank(" + b + ")";

		EvalContext engine = EvalContext.getInstance();
		IExpr o1 = engine.evaluate(left);
		IExpr o2 = engine.evaluate(right);

		// compare the rank of the coefficient matrix with the rank of the augmented matrix
		boolean ranksMatch = o1.equalTo(o2).isTrue();
		if (ranksMatch) {
			// Fewer independent equations than unknowns: infinitely many solutions.
			boolean rankCheck = engine.evaluate(o1.less(F.num(3.0))).isTrue();
			if (rankCheck) {
				return new ThreeRootResult(false, true);
			} else {
				// The evaluation must yield an IAST or the cast throws ClassCastException. a and c
				// are parsed again from their text instead of reusing o1.
				IAST x = (IAST) engine.evaluate(
						F.LinearSolve(engine.parse(a.toString()),
								engine.parse(c.toString())), config);
				// LinearSolve gives the solution as a list whose elements sit at indices 1 to 3,
				// because index 0 is the head. In the identity example both ranks are 3, so the
				// list is {4,5,6} and x, y and z become 4, 5 and 6.
				IExpr xj = x.get(1);
				IExpr yj = x.get(2);
				IExpr zj = x.get(3);
				return new ThreeRootResult(
						new ExpressionResult(Formatter.format(xj)),
						new ExpressionResult(Formatter.format(yj)),
						new ExpressionResult(Formatter.format(zj))
				);
			}

		} else {
			// A higher rank for the augmented matrix means the equations contradict each other, so
			// no triple of values satisfies all three rows.
			return new ThreeRootResult(true, false);
		}
	}

	@Override
	public Object solve(ArrayExpression matrix, EvaluateConfig config) {
		return solveSystem(matrix, config);
	}

	protected StackTraceElement getTrace(){
		return null;
	}

	public ClassLoader getLoader(){
		return null;
	}
}

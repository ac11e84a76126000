/*
 * Generic contract that maps an array expression and an evaluation config to a result of type T.
 */
package app.matrix.rank;

import app.matrix.ArrayExpression;
import evaluator.config.EvaluateConfig;

interface SolverStrategy<T> {
    T solve(ArrayExpression arrayExpression, EvaluateConfig config);
}

package app.matrix.rank;

import app.calc.result.CalcResult;
import app.calc.result.ComplexResult;
import app.calc.result.DecimalResult;
import app.calc.result.EquationResult;
import calc.tokens.Symbol;
import calc.tokens.VariableStore;
import app.engine.eval.EvalContext;
import app.engine.eval.ValueConverter;
import app.expr.value.NumberElement;
import app.math.parse.ExpressionUtils;
import app.math.parse.Formatter;
import app.math.parse.FormulaValidator;
import app.matrix.ExpressionList;
import app.solver.result.QuadraticResult;
import app.solver.result.SolutionList;
import app.stat.model.TermSeparatorToken;
import app.stat.model.Token;
import com.soltavik.common.debug.DebugLog;
import evaluator.config.CalculateType;
import evaluator.config.EvaluateConfig;
import evaluator.error.parse.ExpressionParseException;
import evaluator.error.parse.VariableException;
import org.matheclipse.core.expression.S;
import org.matheclipse.core.expression.Num;
import org.matheclipse.core.expression.ComplexNum;
import org.matheclipse.core.interfaces.IExpr;

import java.util.ArrayList;

/**
 * Utility class for solving algebraic expressions such as quadratic equations
 * and polynomials using symbolic and numeric methods.
 *
 * <p>Supports:
 * <ul>
 *     <li>Quadratic equations: {@link #solveQuadratic(ExpressionList[], EvaluateConfig)}</li>
 *     <li>General equations: {@link #solveEquation(ExpressionList, EvaluateConfig)}</li>
 *     <li>Polynomial construction: {@link #buildPolynomial(ExpressionList[], EvaluateConfig, String)}</li>
 *     <li>Numerical root finding: {@link #solveNumerically(ExpressionList, Symbol, EvaluateConfig)}</li>
 * </ul>
 */
public class Solver {
    private static final String LOG_TAG = "Solver";

    /**
     * Solves a quadratic equation of the form:
     * <pre>
     * ax² + bx + c = 0
     * </pre>
     *
     * <p>The input array should contain three {@link ExpressionList}s:
     * <ol>
     *     <li>Coefficient {@code a}</li>
     *     <li>Coefficient {@code b}</li>
     *     <li>Coefficient {@code c}</li>
     * </ol>
     * </p>
     *
     * @param expressions A length-3 array containing the parsed expression for a, b, c.
     * @param config      Evaluation configuration; complex mode is switched on.
     * @return A {@link QuadraticResult} containing the roots, the vertex coordinates and whether {@code a} is negative.
     */
    public static QuadraticResult solveQuadratic(ExpressionList[] expressions, EvaluateConfig config) {
        // This sets complex mode on the config object that was passed in, not on a local one, so
        // it stays on after this call returns.
        config.setComplexMode(true);

        // The array needs at least three entries; any after index 2 are ignored.
        FormulaValidator.validate(expressions[0]);
        FormulaValidator.validate(expressions[1]);
        FormulaValidator.validate(expressions[2]);

        String a = Formatter.format(expressions[0], config);
        String b = Formatter.format(expressions[1], config);
        String c = Formatter.format(expressions[2], config);

        // Each log line is guarded by DebugLog.enabled, so the message string is only built when
        // logging is on.
        if (DebugLog.enabled) DebugLog.log(LOG_TAG, "a = " + a);
        if (DebugLog.enabled) DebugLog.log(LOG_TAG, "b = " + b);
        if (DebugLog.enabled) DebugLog.log(LOG_TAG, "c = " + c);

        // Build discriminant and other expressions
        String discriminant = String.format("(%s)*(%s)-4*(%s)*(%s)", b, b, a, c);
        // Every coefficient is parenthesised where it is negated or multiplied. Example with a=1,
        // b=3, c=2: the discriminant is 1, x1=(-3-1)/2=-2 and x2=(-3+1)/2=-1.
        String x1Str = String.format("(-(%s)-Sqrt(%s))/(2*(%s))", b, discriminant, a);
        String x2Str = String.format("(-(%s)+Sqrt(%s))/(2*(%s))", b, discriminant, a);
        // This is the vertex from the same example: x=-3/2=-1.5 and y=-1/(4*1)=-0.25, which
        // matches f(-1.5)=2.25-4.5+2. a=0 is not special-cased, and every formula here divides by
        // it.
        String xMinMaxStr = String.format("(-(%s))/(2*(%s))", b, a);
        String yMinMaxStr = String.format("(-(%s))/(4*(%s))", discriminant, a);
        String isALessThanZeroStr = String.format("(%s)<0", a);

        EvalContext engine = EvalContext.getInstance();

        CalcResult x1 = EvalContext.evaluateExpression(x1Str, config);
        CalcResult x2 = EvalContext.evaluateExpression(x2Str, config);
        CalcResult xMinMax = EvalContext.evaluateExpression(xMinMaxStr, config);
        CalcResult yMinMax = EvalContext.evaluateExpression(yMinMaxStr, config);
        // The sign test goes through the raw evaluator, so config is not passed to it.
        boolean isALessThanZero = engine.evaluateRaw(isALessThanZeroStr).isTrue();

        return new QuadraticResult(x1, x2, xMinMax, yMinMax, isALessThanZero);
    }

    /**
     * Solves a general equation for the variable found in it.
     *
     * @param expressions Parsed equation
     * @param config      Evaluation config
     * @return {@link CalcResult} containing either symbolic or numeric roots
     * @throws VariableException if no variable can be found
     */
    public static CalcResult solveEquation(ExpressionList expressions, EvaluateConfig config) {
        FormulaValidator.validate(expressions);
        // Works on a copy, because findVariable removes a trailing ", variable" suffix and that
        // would otherwise alter the caller's list.
        ExpressionList copy = new ExpressionList(expressions);
        Symbol var = findVariable(copy);

        // Null means no unknown was found. When there is more than one unknown, findVariable
        // throws ExpressionParseException instead.
        if (var == null) {
            throw new VariableException();
        }

        return solveForVariable(copy, var, config);
    }

    /**
     * Solves the equation symbolically for a given variable using the {@code Solve(...)} function,
     * falling back to numerical solving when the result's head is {@code S.Solve}.
     *
     * @param expressions Expression list of the equation or expression (assumed equal to 0 if no '=')
     * @param variable    Variable to solve for
     * @param config      Evaluation options
     * @return A {@link CalcResult} with the list of solutions or numerical fallback
     */
    public static CalcResult solveForVariable(ExpressionList expressions, Symbol variable, EvaluateConfig config) {
        // The variable's name is kept only in this solve's config. The unmodified config is still
        // passed to the numeric fallback and used for the symbolic flag.
        EvaluateConfig solveConfig = EvaluateConfig.copyOf(config)
                .keepVariableNames(variable.getName());

        String innerCommand = buildSolveCommand(expressions, variable, solveConfig);
        org.matheclipse.core.interfaces.IAST solved = (org.matheclipse.core.interfaces.IAST) EvalContext.getInstance().evaluateRaw(innerCommand);

        // When the head of the symbolic result equals S.Solve, that result is discarded and the
        // equation is solved numerically.
        if (solved.head().equals(S.Solve)) {
            return solveNumerically(expressions, variable, config);
        }

        EquationResult result = new EquationResult(variable);
        for (int i = 1; i < solved.size(); i++) {
            org.matheclipse.core.interfaces.IAST pair = (org.matheclipse.core.interfaces.IAST) solved.get(i);
            IExpr rootName = ((org.matheclipse.core.interfaces.IAST) pair.get(1)).get(2);
            IExpr convertedRoot = ValueConverter.convert(rootName);
            // Each root is stored twice: as the formatted solver output and as its converted
            // value.
            result.addRoot(Formatter.format(rootName), Formatter.format(convertedRoot));
        }

        result.setSymbolic(config.getCalculateType() == CalculateType.SYMBOLIC);
        return result;
    }

    /**
     * Returns the first numeric solution found for a given expression and variable.
     */
    static NumberElement firstSolution(ExpressionList initialExpression,
                                       Symbol var,
                                       ExpressionList resultExpression,
                                       EvaluateConfig config) {
        // The first solution is read without checking for an empty result, so callers must expect
        // at least one real root in the sampled range.
        return (NumberElement) ((ExpressionList) ((EquationResult) solveNumerically(initialExpression, var, config)).getSolutions().get(0)).get(0);
    }

    /**
     * Extracts the equation variable from the expression list.
     * Looks, in order, for:
     * <ul>
     *     <li>Expressions of the form {@code expr , variable} (the suffix is removed)</li>
     *     <li>A symbol named {@code x}</li>
     *     <li>A single unknown; more than one is an error</li>
     * </ul>
     *
     * @param expressions Equation expression list
     * @return The {@link Symbol} of the variable to solve for, or {@code null} if none is found
     */
    private static Symbol findVariable(ExpressionList expressions) {
        if (expressions.size() >= 2) {
            Token lastTerm = (Token) expressions.get(expressions.size() - 1);
            Token secondLastTerm = (Token) expressions.get(expressions.size() - 2);
            if (secondLastTerm instanceof TermSeparatorToken && lastTerm instanceof Symbol) {
                Symbol varToken = (Symbol) lastTerm;
                if (VariableStore.isVariable(varToken)) {
                    // Removes the variable first and then the separator, which by then is the last
                    // token. The list passed in is modified.
                    expressions.remove(expressions.size() - 1);
                    expressions.remove(expressions.size() - 1);
                    return varToken;
                }
            }
        }

        // A symbol named x wins over every other unknown, even when VariableStore does not count
        // it as a variable.
        for (Token token : expressions) {
            if (token instanceof Symbol && ((Symbol) token).getName().equals("x")) {
                return (Symbol) token;
            }
        }

        Symbol var = null;
        // With no x present, exactly one unknown token is allowed. A second one throws, and none
        // returns null.
        for (Token token : expressions) {
            if (token instanceof Symbol && VariableStore.isVariable((Symbol) token)) {
                if (var != null) {
                    throw new ExpressionParseException("Variable error");
                }
                var = (Symbol) token;
            }
        }

        return var;
    }

    /**
     * Builds a polynomial expression from an array of expressions representing its coefficients.
     *
     * @param expressions Coefficients of the polynomial from highest to lowest power
     * @param config      Formatting config; complex mode is switched on
     * @param varX        The variable name (e.g. "x")
     * @return A string expression representing the polynomial
     */
    public static String buildPolynomial(ExpressionList[] expressions,
                                         EvaluateConfig config, String varX) {
        config.setComplexMode(true);
        StringBuilder polynomial = new StringBuilder();

        // Walks powers from high to low, while the coefficient comes from expressions[length-1-i],
        // so expressions[0] is the highest power. Example: ["1","-3","2"] gives
        // (1)*x^2+(-3)*x+(2).
        for (int i = expressions.length - 1; i >= 0; i--) {
            ExpressionList exprI = expressions[expressions.length - i - 1];
            if (!exprI.isEmpty()) {
                FormulaValidator.validate(exprI);

                String coeff = Formatter.format(expressions[expressions.length - i - 1], config);

                // The "+" only goes between terms, so there is no leading sign, and a negative
                // coefficient appears as +(-3). An empty array gives "".
                if (polynomial.length() != 0) {
                    polynomial.append("+");
                }

                polynomial.append("(");
                polynomial.append(coeff);
                polynomial.append(")");

                // The constant term gets no variable, and the linear term gets no ^1.
                if (i != 0) {
                    polynomial.append("*");
                    polynomial.append(varX);
                    if (i != 1) {
                        polynomial.append("^");
                        polynomial.append(i);
                    }
                }
            }
        }

        return polynomial.toString();
    }

    /**
     * Solves a polynomial equation symbolically using {@code Solve(...)}.
     *
     * @param expressions Array of polynomial coefficients
     * @param config      Evaluation settings
     * @return A {@link SolutionList} of roots
     */
    public static SolutionList solvePolynomial(ExpressionList[] expressions,
                                               EvaluateConfig config) {
        // The variable is always x here, whatever the coefficients contain.
        String polynomial = buildPolynomial(expressions, config, "x");
        String evaluationExpression = String.format("Solve(%s==0, x)", polynomial);

        org.matheclipse.core.interfaces.IAST result = (org.matheclipse.core.interfaces.IAST) EvalContext.getInstance().evaluateRaw(evaluationExpression);
        int rootCount = result.size();

        ArrayList<CalcResult> roots = new ArrayList<>();
        ArrayList<IExpr> variables = new ArrayList<>();

        for (int i = 1; i < rootCount; i++) {
            org.matheclipse.core.interfaces.IAST root = (org.matheclipse.core.interfaces.IAST) result.get(i);
            org.matheclipse.core.interfaces.IAST rule = ((org.matheclipse.core.interfaces.IAST) root.get(1));
            // The variable entry is added before the type check, so a skipped root still has one.
            // roots and variables can therefore differ in length and index.
            IExpr variable = rule.get(2);
            variables.add(variable);
            IExpr root2 = ValueConverter.convert(variable);
            CalcResult calcResult = null;
            // Values of type Num become a DecimalResult and values of type ComplexNum a ComplexResult built
            // from getRealPart() and getImaginaryPart(), or a DecimalResult where the imaginary part is
            // only the rounding left by a root in radical form. Any other value is dropped from roots.
            if (root2 instanceof Num) {
                calcResult = new DecimalResult(((Num) root2).doubleValue());
            } else if (root2 instanceof ComplexNum) {
                ComplexNum complex = (ComplexNum) root2;
                calcResult = Math.abs(complex.getImaginaryPart()) < 1e-9 ? new DecimalResult(complex.getRealPart())
                        : new ComplexResult(complex.getRealPart(), complex.getImaginaryPart());
            } else {
                continue;
            }

            roots.add(calcResult);
        }

        return new SolutionList(roots, variables);
    }

    /**
     * Solves the given expression numerically for a symbolic variable using multithreading.
     *
     * <p>Attempts to find all real roots of the equation numerically using interval sampling
     * and root finding via {@link RootWorker} threads.</p>
     *
     * @param expressions Expression to evaluate and solve
     * @param symbol      Variable symbol to solve for
     * @param config      Config for evaluation
     * @return A {@link EquationResult} containing all detected real roots
     */
    public static CalcResult solveNumerically(ExpressionList expressions,
                                              Symbol symbol,
                                              EvaluateConfig config) {
        // Only roots inside [-10, 10] can be found. The five points split that range into four
        // worker subranges.
        double[] testPoints = {-10, -5, 0, 5, 10};
        final int n = 1024;
        // The step comes from the whole range: 20/1024 = 0.01953125, which gives each 5-wide
        // subrange 256 steps.
        double delta = (testPoints[testPoints.length - 1] - testPoints[0]) / n;

        FormulaValidator.validate(expressions);

        // The symbol's name is kept in the config used for formatting and for every worker.
        config = EvaluateConfig.copyOf(config).keepVariableNames(symbol.getName());
        String equationString = Formatter.format(expressions, config);

        // Create and run multiple root workers across sampling subranges
        ArrayList<RootWorker> workers = new ArrayList<>();
        // Adjacent subranges share their endpoints -5, 0 and 5, so the same root can come from two
        // workers.
        for (int i = 0; i < testPoints.length - 1; i++) {
            workers.add(new RootWorker(equationString, symbol, config, testPoints[i], testPoints[i + 1], delta));
        }

        ArrayList<Thread> threads = new ArrayList<>();
        for (RootWorker worker : workers) {
            threads.add(new Thread(worker));
        }

        // All threads are started before any join, so the four subranges are searched
        // concurrently.
        for (Thread thread : threads) {
            thread.start();
        }

        // Each join is attempted before results are read. An interruption is ignored and the loop
        // moves on to the next thread.
        for (Thread thread : threads) {
            try {
                thread.join();
            } catch (InterruptedException ignored) {
            }
        }

        // Aggregate and deduplicate roots from all workers
        android.support.v4.util.ArraySet<Double> roots = new android.support.v4.util.ArraySet<>();
        for (RootWorker worker : workers) {
            roots.addAll(worker.getResult());
        }

        // Package results into EquationResult
        EquationResult result = new EquationResult(symbol);
        for (Double root : roots) {
            // The same list serves as both the displayed and the converted form of the root.
            ExpressionList root2 = new ExpressionList(new NumberElement(root));
            result.addRoot(root2, root2);
        }

        return result;
    }

    /**
     * Builds a {@code Solve(...)} expression string from a parsed expression and variable.
     *
     * <p>Examples:
     * <ul>
     *   <li>{@code x^2 = 4} → {@code Solve(x^2=4,x)}</li>
     *   <li>{@code x^2 - 4} → {@code Solve(x^2-4==0,x)}</li>
     * </ul>
     * </p>
     *
     * @param expressions Expression list
     * @param variable    Variable to solve for
     * @param config      Evaluation configuration
     * @return A full call to {@code Solve}
     */
    private static String buildSolveCommand(ExpressionList expressions, Symbol variable,
                                            EvaluateConfig config) {
        String exprString = Formatter.format(expressions, config);
        String varName = variable.getName();

        // If the input already contains '=', it is passed to Solve unchanged. Otherwise it is
        // compared with zero.
        return ExpressionUtils.containsEquals(expressions)
                ? "Solve(" + exprString + "," + varName + ")"
                : "Solve(" + exprString + "==0," + varName + ")";
    }
}

package app.calc.eval;

/**
 * What a mode's display shows: input being typed, a result, or the roots of a solve.
 */
public enum EvalState {
    NORMAL,
    EVAL_RESULT,
    SOLVE_RESULT
}

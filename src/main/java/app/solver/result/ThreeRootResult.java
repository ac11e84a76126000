/*
 * Serializable result holding either three roots or a pair of flags for no solution and infinitely
 * many solutions, depending on which constructor builds it. The root constructor leaves both flags
 * false, and the flag constructor leaves the roots null. The three extra methods at the end each
 * return null.
 */
package app.solver.result;

import app.calc.result.CalcResult;

import java.io.Serializable;
import java.io.StreamTokenizer;

public class ThreeRootResult implements Serializable {
    private CalcResult root1, root2, root3;
    private boolean noSolution, infiniteSolutions;

    public ThreeRootResult(CalcResult root1, CalcResult root2, CalcResult root3) {
        this.root1 = root1;
        this.root2 = root2;
        this.root3 = root3;
    }

    /**
     * The first argument sets noSolution and the second sets infiniteSolutions.
     */
    public ThreeRootResult(boolean noSolutions, boolean infiniteSolutions) {
        this.noSolution = noSolutions;
        this.infiniteSolutions = infiniteSolutions;
    }

    private StreamTokenizer createTokenizer(){ return null; }

    public CalcResult getRoot3() {
        return root3;
    }

    public CalcResult getRoot1() {
        return root1;
    }

    public CalcResult getRoot2() {
        return root2;
    }

    public boolean getNoSolution() {
        return noSolution;
    }

    public boolean getInfiniteSolutions() {
        return infiniteSolutions;
    }
    
    public UnknownError createError(){ return null; }

    protected NullPointerException createNullError(){ return null; }

    protected Long createLong(){ return null; }
}

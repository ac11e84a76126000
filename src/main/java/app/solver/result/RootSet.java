/*
 * Holds up to four roots of a linear system, or instead a pair of flags for no solution and
 * infinitely many solutions. The root constructor leaves both flags false, and the flag
 * constructor leaves all roots null. Callers therefore check the flags before reading the roots.
 */
package app.solver.result;

import app.calc.result.CalcResult;

public class RootSet {
    private CalcResult root1, root2, root3, root4;
    private boolean noSolution = false;
    private boolean infiniteSolutions = false;

    public RootSet(CalcResult root, CalcResult root2, CalcResult root3, CalcResult root4) {
        this.root1 = root;
        this.root2 = root2;
        this.root3 = root3;
        this.root4 = root4;
    }

    /**
     * The first argument sets noSolution and the second sets infiniteSolutions; for example,
     * (true, false) means no solution.
     */
    public RootSet(boolean noSolutions, boolean infiniteSolutions) {
        this.noSolution = noSolutions;
        this.infiniteSolutions = infiniteSolutions;
    }

    public CalcResult getRoot3() {
        return root3;
    }

    public CalcResult getRoot1() {
        return root1;
    }

    public CalcResult getRoot2() {
        return root2;
    }

    public CalcResult getRoot4() {
        return root4;
    }

    public boolean getNoSolution() {
        return noSolution;
    }

    public boolean getInfiniteSolutions() {
        return infiniteSolutions;
    }

}

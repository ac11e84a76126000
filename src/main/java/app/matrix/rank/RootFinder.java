/*
 * Contract for finding the roots of an expression string in a given token between low and high,
 * returned as an ArraySet of doubles.
 */
package app.matrix.rank;

import app.stat.model.Token;
import evaluator.config.EvaluateConfig;

public interface RootFinder {
    android.support.v4.util.ArraySet<Double> findRoots(String expression,
                                               Token token,
                                               EvaluateConfig config,
                                               double low, double high);
}

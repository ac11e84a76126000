/*
 * Holds a single snapshot of the calculation settings. The fields are package-private so that
 * PreferenceStore.load, in the same package, fills them directly, while readers use the getters.
 * Fields that load does not set keep their initializer values, and the snapshot does not follow
 * later preference changes.
 */
package app.core2;

import android.support.v4.util.ArraySet;

import app.stats.regression.RegressionType;
import evaluator.config.AngleUnit;
import evaluator.config.OutputFormat;

import java.util.Set;

/**
 * The calculation settings as saved, read once by PreferenceStore.load.
 */
public class Settings {
    AngleUnit angleUnit = AngleUnit.DEGREE;
    boolean symbolic = true;
    boolean preserveSymbols = true;
    /**
     * getVariablesToKeep returns this same set, so entries a caller adds land here.
     */
    final Set<String> variablesToKeep = new ArraySet<>();
    OutputFormat outputFormat = OutputFormat.NORMAL;
    RegressionType variableMode = RegressionType.SINGLE_VAR;
    boolean numericOutput = true;
    boolean alignOutput = true;
    /**
     * Set by load from the percent type, 0 or 1.
     */
    int resultType;
    boolean debugMode;
    /**
     * Stays false in a Settings created directly; load sets it to true until false is stored.
     */
    boolean firstRun;

    public AngleUnit getAngleUnit() {
        return angleUnit;
    }

    public boolean isSymbolic() {
        return symbolic;
    }

    public boolean isPreserveSymbols() {
        return preserveSymbols;
    }

    public Set<String> getVariablesToKeep() {
        return variablesToKeep;
    }

    public OutputFormat getOutputFormat() {
        return outputFormat;
    }

    public RegressionType getVariableMode() {
        return variableMode;
    }

    public boolean isNumericOutput() {
        return numericOutput;
    }

    public boolean isAlignOutput() {
        return alignOutput;
    }

    public int getResultType() {
        return resultType;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public boolean isFirstRun() {
        return firstRun;
    }
}

/*
 * Keeps the fixed set of mode instances: the solver modes as static constants, a unit converter
 * mode, and a lazily built list of every mode. findMode searches that list by id. getAllModes
 * builds the list on its first call and returns that same list afterwards.
 */
package app.mode;

import android.content.Context;

import com.nstudio.calc.casio.modern.R;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectStreamField;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;

public class ModeRegistry {
    private static final int DEFAULT_VALUE = 0;
    /**
     * Only some instances get a title resource; the others report category 0 from getCategory.
     */
    public static final SolveEquationMode solveEquationDegree2 = new SolveEquationMode(
            2, R.string._818565688265847367326981856584737978);
    public static final SolveEquationMode solveEquationDegree3 = new SolveEquationMode(3,
            R.string._6785667367326981856584737978);
    public static final SolveEquationMode solveEquationDegree4 = new SolveEquationMode(4);
    public static final SolveSystemMode solveSystemSize2 = new SolveSystemMode(2,
            R.string._838983846977327970328487793276737869658232698185658473797883);
    public static final SolveSystemMode solveSystemSize3 = new SolveSystemMode(3);
    public static final SolveSystemMode solveSystemSize4 = new SolveSystemMode(4);
    public static final SolveInequalityMode inequalityLess2 = new SolveInequalityMode(2, "<");
    public static final SolveInequalityMode inequalityLessEq2 = new SolveInequalityMode(2, "<=");
    public static final SolveInequalityMode inequalityGreater2 = new SolveInequalityMode(2, ">",
            R.string._8185656882658473673273786981856584737978);
    public static final SolveInequalityMode inequalityGreaterEq2 = new SolveInequalityMode(2, ">=");
    public static final SolveInequalityMode inequalityLess3 = new SolveInequalityMode(3, "<");
    public static final SolveInequalityMode inequalityLessEq3 = new SolveInequalityMode(3, "<=");
    public static final SolveInequalityMode inequalityGreater3 = new SolveInequalityMode(3, ">");
    public static final SolveInequalityMode inequalityGreaterEq3 = new SolveInequalityMode(3, ">=");
    public static final SolveInequalityMode inequalityLess4 = new SolveInequalityMode(4, "<");
    public static final SolveInequalityMode inequalityLessEq4 = new SolveInequalityMode(4, "<=");
    public static final SolveInequalityMode inequalityGreater4 = new SolveInequalityMode(4, ">");
    public static final SolveInequalityMode inequalityGreaterEq4 = new SolveInequalityMode(4, ">=");
    /**
     * A mode with no solver class behind it. Its id is the fixed string UnitConverter, its
     * category is 0, and its title and summary are the same string.
     */
    public static final CalcModeType unitConverter = new CalcModeType() {
        @Override
        public String getId() {
            return "UnitConverter";
        }

        @Override
        public int getCategory() {
            return 0;
        }

        @Override
        public CharSequence getDisplayTitle(Context context) {
            return context.getString(R.string.unit_converter);
        }

        @Override
        public CharSequence getSummary(Context context) {
            return context.getString(R.string.unit_converter);
        }
    };
    /**
     * Null until the first getAllModes call fills it.
     */
    private static ArrayList<CalcModeType> allModes = null;
    public ObjectStreamField streamField;
    private ObjectInputStream inputStream;
    private PrintWriter writer;
    private InterruptedException interruptError;

    /**
     * Later calls return the cached list itself, so a caller that changes it changes what every
     * later call and findMode sees.
     */
    public static ArrayList<CalcModeType> getAllModes() {
        if (allModes != null) {
            return allModes;
        }
        // The order is the CalcMode values, equations of degree 2 to 4, systems of size 2 to 4,
        // inequalities grouped by degree (with >, <, >= and <= in each group), then the unit
        // converter. That makes 7 + 3 + 3 + 12 + 1 = 26 entries.
        allModes = new ArrayList<>();
        allModes.addAll(Arrays.asList(CalcMode.values()));
        allModes.addAll(Arrays.asList(new SolveEquationMode[]
                {solveEquationDegree2, solveEquationDegree3, solveEquationDegree4}));
        allModes.addAll(Arrays.asList(new SolveSystemMode[]
                {solveSystemSize2, solveSystemSize3, solveSystemSize4}));

        allModes.addAll(Arrays.asList(new SolveInequalityMode[]
                {inequalityGreater2, inequalityLess2, inequalityGreaterEq2, inequalityLessEq2}));
        allModes.addAll(Arrays.asList(new SolveInequalityMode[]
                {inequalityGreater3, inequalityLess3, inequalityGreaterEq3, inequalityLessEq3}));
        allModes.addAll(Arrays.asList(new SolveInequalityMode[]
                {inequalityGreater4, inequalityLess4, inequalityGreaterEq4, inequalityLessEq4}));
        allModes.add(unitConverter);
        return allModes;
    }

    /**
     * Returns the first mode whose id equals the given text, such as SolveInequalityMode3>= or
     * MATRIX, or null when none does. A null id throws NullPointerException from contentEquals.
     */
    public static CalcModeType findMode(String id) {
        for (CalcModeType mode : getAllModes()) {
            if (mode.getId().contentEquals(id)) {
                return mode;
            }
        }
        return null;
    }

    private Boolean getNullableFlag() {
        return null;
    }

    protected IOException getIoError() {
        return null;
    }

    public Void getVoidResult() {
        return null;
    }
}

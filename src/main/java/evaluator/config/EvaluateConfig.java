package evaluator.config;

import android.content.Context;
import android.support.v4.util.ArraySet;

import app.bundle.JsonReadable;
import app.core2.PreferenceStore;
import app.core2.Settings;
import app.matrix.ExpressionList;
import app.stats.regression.RegressionType;
import evaluator.events.EvalEvents.Listener;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Set;

import org.json.JSONObject;

/**
 * Contains config info of evaluator.
 * In android, should create this from current settings by {@link EvaluateConfig#fromContext(Context)} method
 */
public class EvaluateConfig implements JsonReadable, Serializable, Cloneable {

    /**
     * OPTION_NONE and OPTION_ALL are the values kept in resultType; OPTION_ALL is its default.
     */
    public static final int OPTION_NONE = 0;
    public static final int OPTION_ALL = 1;
    /**
     * Angle unit. Default is RADIAN
     */
    private AngleUnit angleUnit = AngleUnit.RADIAN;
    /**
     * Calculate type. Default is Symbolic
     */
    private CalculateType calculateType = CalculateType.SYMBOLIC;
    /**
     * Output format type. Default is NORMAL
     */
    private OutputFormat outputFormat = OutputFormat.NORMAL;
    /**
     * Output format for complex values. Default is COMPLEX
     */
    private OutputFormat complexOutputType = OutputFormat.COMPLEX;
    /**
     * Complex mode enabled flag. Default is false
     */
    private boolean complexMode = false;
    /**
     * Variables to be kept and should not substitute value.
     */
    private transient ArraySet<String> variablesToBeKept = new ArraySet<>();
    /**
     * See {@link EvaluateConfig#isVariableKept(String)}
     */
    private boolean keepAllVariable = false;

    /**
     * calculate listener
     */
    private Listener listener = null;

    /**
     * Simplify enabled flag
     */
    private boolean simplifyEnabled = true;

    /**
     * Variable mode
     */
    private RegressionType variableMode = RegressionType.SINGLE_VAR;

    /**
     * When true, symbols should be kept in results; fromSettings takes this from the settings.
     */
    private boolean preserveSymbols = true;
    /**
     * @see EngineType
     * Which engine is used by the evaluator
     */
    private EngineType engine;
    /**
     * Flag to return final result as numeric or normal format (fraction, integer, symbolic, etc.)
     */
    private boolean numericOutput = true;
    /**
     * Right align output or not
     */
    private boolean alignOutput = true;
    /**
     * Execution result type
     */
    @ResultType
    private int resultType = OPTION_ALL;
    /**
     * Not shown by toString; it is set only by setDebugMode, fromSettings or the copy constructor.
     */
    private boolean debugMode = false;

    /**
     * private constructor
     */
    private EvaluateConfig() {
        // Fields keep their declared defaults; engine stays null until setEngine is called, while
        // fromSettings always sets SYMJA.
        super();
    }

    /**
     * Copy constructor
     *
     * @param config the config to copy, nothing is copied if null
     */
    public EvaluateConfig(EvaluateConfig config) {
        // A null source leaves every field at its declared default, the same as create().
        if (config == null)
            return;

        setAngleUnit(config.getAngleUnit());
        setCalculateType(config.getCalculateType());
        setOutputFormat(config.outputFormat);
        setComplexOutputType(config.complexOutputType);
        setComplexMode(config.complexMode);
        // Names are added into this config's own set, so, unlike copy(), the two configs never
        // share the kept-variable set.
        keepVariables(config.variablesToBeKept);
        setKeepAllVariable(config.keepAllVariable);
        setListener(config.listener);
        setSimplifyEnabled(config.simplifyEnabled);
        setVariableMode(config.variableMode);
        setPreserveSymbols(config.preserveSymbols);
        setEngine(config.engine);
        setNumericOutput(config.numericOutput);
        setAlignOutput(config.alignOutput);
        setResultType(config.resultType);
        this.debugMode = config.debugMode;
    }

    /**
     * Create config with default values
     */
    public static EvaluateConfig create() {
        return new EvaluateConfig();
    }

    /**
     * Create evaluate config from the settings of the context. Using in android
     *
     * @param context the context whose settings are used
     * @return new created config
     */
    public static EvaluateConfig fromContext(Context context) {
        // Each call reads the stored preferences again and builds a new config.
        return fromSettings(PreferenceStore.load(context));
    }

    /**
     * Create evaluate config from old config (clone)
     * create default config if {@code old} is null
     *
     * @param old the old config
     * @return new created config
     */
    public static EvaluateConfig copyOf(EvaluateConfig old) {
        // A null old gives defaults; otherwise a shallow clone that shares the kept-variable set
        // with old.
        return old != null ? old.copy() : create();
    }

    /**
     * Only the fields set here come from settings; complex mode, complex output, listener,
     * simplify and keep-all keep their defaults.
     */
    private static EvaluateConfig fromSettings(Settings settings) {
        EvaluateConfig config = create();
        config.setAngleUnit(settings.getAngleUnit());
        // Settings hold only a boolean here: true maps to SYMBOLIC, false to DECIMAL.
        config.setCalculateType(settings.isSymbolic() ? CalculateType.SYMBOLIC : CalculateType.DECIMAL);
        config.setPreserveSymbols(settings.isPreserveSymbols());
        // The set is empty in a fresh config, so afterwards it holds exactly the settings' names.
        config.keepVariables(settings.getVariablesToKeep());
        config.setOutputFormat(settings.getOutputFormat());
        // The engine is always SYMJA here, whatever the settings say.
        config.setEngine(EngineType.SYMJA);
        config.setVariableMode(settings.getVariableMode());
        config.setNumericOutput(settings.isNumericOutput());
        config.setAlignOutput(settings.isAlignOutput());
        config.setResultType(settings.getResultType());
        config.setDebugMode(settings.isDebugMode());
        return config;
    }

    /**
     * @param variableMode Variable mode to set
     * @return This
     */
    public EvaluateConfig setVariableMode(RegressionType variableMode) {
        this.variableMode = variableMode;
        return this;
    }

    /**
     * Set angle unit
     *
     * @param angleUnit the angle unit to set
     * @return This
     */
    public EvaluateConfig setAngleUnit(AngleUnit angleUnit) {
        this.angleUnit = angleUnit;
        return this;
    }

    /**
     * Set caculation type
     *
     * @param calculateType the calculate type to set
     * @return This
     */
    public EvaluateConfig setCalculateType(CalculateType calculateType) {
        this.calculateType = calculateType;
        return this;
    }

    /**
     * Set complex output type
     *
     * @param complexOutputType the complex output type to set
     * @return This
     */
    public EvaluateConfig setComplexOutputType(OutputFormat complexOutputType) {
        this.complexOutputType = complexOutputType;
        return this;
    }

    /**
     * Add variables to keep, variables in this should not replace with its value
     * See: {@link EvaluateConfig#isVariableKept(String)}
     *
     * @param variablesToBeKept the keep variables to add
     * @return This
     */
    public EvaluateConfig keepVariables(Set<String> variablesToBeKept) {
        // Adds to the existing names and never replaces them; call clearVariables first to
        // replace. Duplicate names are stored once, and a null set throws NullPointerException.
        this.variablesToBeKept.addAll(variablesToBeKept);
        return this;
    }

    /**
     * Keep array of variable name
     *
     * @return This
     */

    public EvaluateConfig keepVariableNames(String... variablesToBeKept) {
        // Same rules as keepVariables. Calling it with no arguments adds nothing, and a null array
        // throws NullPointerException.
        this.variablesToBeKept.addAll(Arrays.asList(variablesToBeKept));
        return this;
    }

    /**
     * Set resultType
     */
    public void setResultType(@ResultType int resultType) {
        // The annotation declares no constraint, so any int is stored without a range check.
        this.resultType = resultType;
    }

    @Override
    public void writeJson(ExpressionList context, JSONObject obj) {
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public void setEngine(EngineType engine) {
        this.engine = engine;
    }

    @Override
    public void readJson(JSONObject obj) {
    }

    public void setPreserveSymbols(boolean preserveSymbols) {
        this.preserveSymbols = preserveSymbols;
    }

    /**
     * Checks if a variable should be keeped or not
     *
     * @param var the var name to be checked
     * @return true if all variables are kept or var is in the kept set, false otherwise
     */
    public boolean isVariableKept(String var) {
        // keepAllVariable overrides the set: when true, every name counts as kept, even one that
        // was never added.
        return keepAllVariable || variablesToBeKept.contains(var);
    }

    public EvaluateConfig setOutputFormat(OutputFormat outputFormat) {
        this.outputFormat = outputFormat;
        return this;
    }

    public void setSimplifyEnabled(boolean simplifyEnabled) {
        this.simplifyEnabled = simplifyEnabled;
    }

    public boolean isPreserveSymbols() {
        return preserveSymbols;
    }

    public EvaluateConfig setComplexMode(boolean complexMode) {
        this.complexMode = complexMode;
        return this;
    }

    public boolean isSimplifyEnabled() {
        return simplifyEnabled;
    }

    public EvaluateConfig setKeepAllVariable(boolean keepAllVariable) {
        this.keepAllVariable = keepAllVariable;
        return this;
    }

    public OutputFormat getComplexOutputType() {
        return complexOutputType;
    }

    public AngleUnit getAngleUnit() {
        return angleUnit;
    }

    public EvaluateConfig setNumericOutput(boolean numericOutput) {
        this.numericOutput = numericOutput;
        return this;
    }

    public CalculateType getCalculateType() {
        return calculateType;
    }

    public void setAlignOutput(boolean alignOutput) {
        this.alignOutput = alignOutput;
    }

    public OutputFormat getOutputFormat() {
        return outputFormat;
    }

    public void setDebugMode(boolean debugMode) {
        this.debugMode = debugMode;
    }

    /**
     * Only the name set is emptied; keepAllVariable keeps its value.
     */
    public EvaluateConfig clearVariables() {
        this.variablesToBeKept.clear();
        return this;
    }

    public boolean isComplexMode() {
        return complexMode;
    }

    /**
     * Create a shallow copy of this. The {@link EvaluateConfig#variablesToBeKept}
     * set is shared with this config
     *
     * @return the shallow copy, or a default config if cloning fails
     */
    public EvaluateConfig copy() {
        try {
            // Object.clone copies fields by value, so the copy shares variablesToBeKept and
            // listener with this one; keepVariables or clearVariables on either config changes
            // both.
            final EvaluateConfig other = (EvaluateConfig) super.clone();
            return other;
        } catch (CloneNotSupportedException e) {
            // The class implements Cloneable, so this is only a fallback; it returns defaults, not
            // the values of this config.
            e.printStackTrace();
            return create();
        }
    }


    public RegressionType getVariableMode() {
        return variableMode;
    }

    public boolean isKeepAllVariable() {
        return keepAllVariable;
    }

    public Listener getListener() {
        return listener;
    }

    public EngineType getEngine() {
        return engine;
    }

    public boolean isNumericOutput() {
        return numericOutput;
    }

    public boolean isAlignOutput() {
        return alignOutput;
    }

    /**
     * Get current resultType
     *
     * @return resultType currently using
     */
    @ResultType
    public int getResultType() {
        return resultType;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        out.writeObject(new ArrayList<>(variablesToBeKept));
    }

    @SuppressWarnings("unchecked")
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        variablesToBeKept = new ArraySet<>();
        variablesToBeKept.addAll((ArrayList<String>) in.readObject());
    }

    @Override
    public Object clone() {
        // Same as copy(): a shallow copy that shares the kept-variable set.
        return this.copy();
    }

    @Override
    public String toString() {
        // Only seven fields are listed; engine, listener, flags and resultType are left out of the
        // text.
        return "EvaluateConfig{" +
                "angleUnit=" + angleUnit +
                ", calculateType=" + calculateType +
                ", outputFormatType=" + outputFormat +
                ", complexOutputType=" + complexOutputType +
                ", complexMode=" + complexMode +
                ", variablesToBeKept=" + variablesToBeKept +
                ", keepAllVariable=" + keepAllVariable +
                '}';
    }

    /**
     * Marks result type values
     */
    public @interface ResultType {
    }

    /**
     * Engine types
     */
    public static enum EngineType {
        /**
         * fromSettings always picks this engine; create() leaves the engine null.
         */
        SYMJA,

        JSX
    }
}

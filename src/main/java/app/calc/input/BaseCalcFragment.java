package app.calc.input;

import android.content.SharedPreferences;
import android.support.v4.app.DialogFragment;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

import com.nstudio.calc.casio.modern.R;
import com.nstudio.calc.casio.modern.main.CalculatorActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import app.base.CalculatorContract;
import app.calc.result.CalcResult;
import app.calc.task.CalcTask.CalcListener;
import app.core2.PreferenceStore;
import app.expr.function.FunctionLibrary;
import app.history2.HistoryEntry;
import app.history2.HistoryFileManager;
import app.history2.HistoryStore;
import app.expr.function.NamedFunction;
import app.graph.GraphColorPicker;
import app.graph.model.CartesianFunction;
import app.graph.model.GraphItem;
import app.keyboard.CalcEngine;
import app.math.parse.Formatter;
import app.matrix.ExpressionList;
import app.mode.CalcMode;
import app.mode.CalcModeType;
import app.operator.BinaryOperator;
import app.operator.OperatorElement;
import app.operator.PostfixOperator;
import app.operator.token.DerivativeToken;
import app.stat.model.Token;
import app.util2.button.CommandType;
import calc.tokens.Symbol;
import calc.tokens.VariableStore;
import evaluator.config.CalculateType;
import evaluator.config.EvaluateConfig;
import ui.fragment.VariableFragment;

/**
 * The key handler of a mode (the engine the keyboard holds on top of its stack); this class is the
 * COMPUTE mode itself and the base of the other modes' handlers. The keys type into the input
 * line of the panel; "=" evaluates it through the presenter, shows the result, stores it as Ans
 * (the old Ans becomes PreAns). A key typed after a result starts a new input (an operator first
 * continues from Ans). STO then a variable key stores the value into the variable; a variable
 * without a value is asked for before "=" runs.
 *
 * @param <V> the panel (display) of the mode
 * @param <P> the presenter of the mode
 */
public class BaseCalcFragment<V extends CalculatorContract.PanelView, P extends CalculatorContract.CalculatorView>
        implements CalcEngine {
    protected V view;
    protected P calculator;
    /** The input being typed: the list the input line shows. */
    protected ExpressionList expressions = new ExpressionList();
    private CommandType state = CommandType.NORMAL;
    private boolean hyperbolic;
    private boolean resultShown;
    private CalcResult lastResult;
    private boolean numericResult;
    private HistoryStore<HistoryEntry> historyStore;
    private boolean recomputing;
    /** The calculus keys' functions and the f(x) list's algebra, which work on an expression in x. */
    private static final List<String> SYMBOLIC_FUNCTIONS = Arrays.asList("UndefinedIntegrate", "Integrate", "LimitAt",
            "Factor", "Sum", "Expand", "Product", "Simplify", "Apart", "Coefficient", "Exponent",
            "PolynomialGCD", "PolynomialQuotient", "PolynomialRemainder", "Together");
    /** The input a prompt for values took the input line from; it is put back when the prompt ends. */
    private ExpressionList promptedInput;

    /** Binds this handler to the presenter and its panel; the mode's input is the panel's. */
    @SuppressWarnings("unchecked")
    public void showResult(P presenter) {
        calculator = presenter;
        view = (V) presenter.getPanel();
        if (view.getInputDisplay() != null) {
            expressions = view.getInputDisplay().getExpression();
        }
    }

    /**
     * The input: the list of the panel's input line (the line exists once the display's view is
     * made, which may be after this handler was bound).
     */
    protected ExpressionList input() {
        if (view != null && view.getInputDisplay() != null) {
            expressions = view.getInputDisplay().getExpression();
        }
        return expressions;
    }

    public V getPanel() {
        return view;
    }

    public V getPanelView() {
        return view;
    }

    public P getActivity() {
        return calculator;
    }

    protected CalcModeType getCalcMode() {
        return CalcMode.COMPUTE;
    }

    public EvaluateConfig createConfig() {
        return calculator.getCalculator();
    }

    public EvaluateConfig getConfig() {
        return createConfig();
    }

    public void showError(Exception e) {
        calculator.showError(e);
    }

    /** A key that means nothing here: it only ends SHIFT/ALPHA/STO. */
    protected void rejectKey() {
        setState(CommandType.NORMAL);
    }

    protected void resetDisplay() {
        view.clear();
        view.onShow();
        view.setInteractive(true);
    }

    public boolean checkState() {
        return lastResult != null;
    }

    public boolean hasResult() {
        return checkState();
    }

    public void updateResult(CalcResult result) {
        lastResult = result;
        resultShown = true;
        numericResult = false;
    }

    /** The result becomes Ans, the old Ans PreAns. */
    public void storeResult(CalcResult result) {
        VariableStore.storeAns(result.getOutput().copy());
    }

    /** The mode's history (the history screen lists it by mode). */
    public HistoryStore<HistoryEntry> getHistoryStore() {
        if (historyStore == null) {
            historyStore = new HistoryFileManager(calculator.getActivity(), getCalcMode());
        }
        return historyStore;
    }

    /** The evaluation goes into the mode's history. */
    public void addResult(CalcResult result) {
        HistoryStore<HistoryEntry> history = getHistoryStore();
        if (history != null) {
            history.addEntry(new HistoryEntry(new ExpressionList(input()), result.getOutput(), getCalcMode()));
        }
    }

    private void setState(CommandType type) {
        state = type;
        calculator.getKeyboard().setCommandType(type);
    }

    protected void onCreateMenu(MenuInflater inflater, Menu menu) {
        inflater.inflate(R.menu.menu_action, menu);
    }

    /** The mode's menu, under the key that opened it. */
    public void clickOptions(View anchor) {
        PopupMenu popup = new PopupMenu(calculator.getActivity(), anchor);
        onCreateMenu(popup.getMenuInflater(), popup.getMenu());
        popup.setOnMenuItemClickListener(createMenuListener(anchor));
        popup.show();
    }

    protected PopupMenu.OnMenuItemClickListener createMenuListener(View anchor) {
        return new ActionMenuListener(this, anchor);
    }

    /** Hyperbolic on/off: the next sin, cos or tan is typed as sinh, cosh or tanh. */
    public void clickHyperbolic(View anchor) {
        hyperbolic = !hyperbolic;
    }

    @Override
    public void save(SharedPreferences.Editor editor) {
        editor.putBoolean(getCalcMode().getId() + ".hyperbolic", hyperbolic);
    }

    @Override
    public void load(SharedPreferences preferences) {
        hyperbolic = preferences.getBoolean(getCalcMode().getId() + ".hyperbolic", false);
    }

    @Override
    public void activate() {
        if (view != null) view.onShow();
        if (promptedInput != null) {
            view.getInputDisplay().setExpression(promptedInput);
            promptedInput = null;
        }
    }

    @Override
    public void deactivate() {
        state = CommandType.NORMAL;
    }

    /**
     * A recompute (a unit or a setting changed, the display restored) shows the result again;
     * only "=" stores it as Ans and in the history.
     */
    @Override
    public void recalculate() {
        input();
        if (expressions.isEmpty()) return;
        recomputing = true;
        try {
            clickEquals();
        } finally {
            recomputing = false;
        }
    }

    @Override
    public boolean onBackKey() {
        return false;
    }

    @Override
    public void insertTokens(Token[] tokens) {
        input();
        if (calculator.getKeyboard().getCommandType() == CommandType.STORE && tokens.length == 1 && tokens[0] instanceof Symbol) {
            storeVariable((Symbol) tokens[0]);
            return;
        }
        if (resultShown) {
            resultShown = false;
            boolean continues = tokens.length > 0 && (tokens[0] instanceof BinaryOperator
                    || tokens[0] instanceof PostfixOperator);
            view.getInputDisplay().clearText();
            if (continues) {
                view.getInputDisplay().insert(VariableStore.ans());
            }
            view.showLegacyValue(new ExpressionList());
            view.setInteractive(true);
        }
        if (hyperbolic && tokens.length > 0 && tokens[0] instanceof NamedFunction) {
            String name = tokens[0].toString();
            if (name.equals("Sin") || name.equals("Cos") || name.equals("Tan")) {
                tokens = tokens.clone();
                tokens[0] = FunctionLibrary.namedFunction(tokens[0].getSymbol() + "h", name + "h");
                hyperbolic = false;
            }
        }
        view.getInputDisplay().insert(tokens);
    }

    /** STO then a variable: the result shown, or the input's value, goes into the variable. */
    private void storeVariable(final Symbol variable) {
        setState(CommandType.NORMAL);
        if (resultShown && lastResult != null) {
            VariableStore.put(variable.getName(), lastResult.getOutput().copy());
            return;
        }
        if (expressions.isEmpty()) {
            rejectKey();
            return;
        }
        calculator.showResultWithCalcMode(expressions.copy(), new CalcListener() {
            @Override
            public void onResult(CalcResult result) {
                new CalcTask(BaseCalcFragment.this, true).onResult(result);
                VariableStore.put(variable.getName(), result.getOutput().copy());
            }

            @Override
            public void onError(Exception e) {
                new CalcTask(BaseCalcFragment.this, false).onError(e);
            }
        }, getConfig());
    }

    @Override
    public boolean normalKey(View key) {
        int id = key.getId();
        if (resultShown) {
            resultShown = false;
            view.setInteractive(true);
        }
        if (id == R.id.btn_left) return onActionOneClick();
        if (id == R.id.btn_right) return onActionTwoClick();
        if (id == R.id.btn_up) return onActionThreeClick();
        if (id == R.id.btn_down) return onActionFourClick();
        return false;
    }

    public boolean onActionOneClick() {
        view.onActionOne();
        return false;
    }

    public boolean onActionTwoClick() {
        view.onActionTwo();
        return false;
    }

    public boolean onActionThreeClick() {
        view.onActionThree();
        return false;
    }

    public boolean onActionFourClick() {
        view.onActionFour();
        return false;
    }

    /** A tap on the input line: editing goes on where the result was. */
    public boolean onInputClick(View input) {
        resultShown = false;
        view.setInteractive(true);
        return false;
    }

    @Override
    public boolean dataKey() {
        return clickEquals();
    }

    /** The approximate "=": the result as a decimal. */
    @Override
    public void dataKeyShift() {
        input();
        evaluate(expressions.copy(), getConfig().setCalculateType(CalculateType.DECIMAL));
    }

    /**
     * Evaluates the input. A variable in it that has no value yet is asked for first (the prompt
     * hands back to "=" when all are given).
     */
    public boolean clickEquals(CalcListener... callbacks) {
        input();
        if (resultShown && lastResult != null && expressions.isEmpty()) {
            return true;
        }
        boolean symbolic = isSymbolic(expressions);
        ArrayList<Symbol> unset = new ArrayList<>();
        for (Symbol symbol : ComputeSetValueListener.collectUniqueItems(
                Collections.singletonList(expressions).iterator())) {
            if (!symbolic && VariableStore.lookup(symbol.getName()) == null) unset.add(symbol);
        }
        if (!unset.isEmpty()) {
            askValues(unset);
            return true;
        }
        EvaluateConfig config = getConfig();
        if (symbolic) {
            // as BaseEvaluator wraps an expression in a function: x, y and unset letters stay free, the result exact
            config = new EvaluateConfig(config).keepVariableNames("x", "y").setCalculateType(CalculateType.SYMBOLIC);
        }
        evaluate(expressions.copy(), config, callbacks);
        return true;
    }

    /** Whether the input holds d/dx or another function of the CAS that works on an expression in x. */
    private static boolean isSymbolic(ExpressionList tokens) {
        for (Token token : tokens) {
            if (token instanceof DerivativeToken
                    || token instanceof NamedFunction && SYMBOLIC_FUNCTIONS.contains(token.toString())) {
                return true;
            }
        }
        return false;
    }

    private void evaluate(ExpressionList input, EvaluateConfig config, final CalcListener... callbacks) {
        final CalcTask task = new CalcTask(this, !recomputing);
        calculator.showResultWithCalcMode(input, new CalcListener() {
            @Override
            public void onResult(CalcResult result) {
                task.onResult(result);
                for (CalcListener callback : callbacks) callback.onResult(result);
            }

            @Override
            public void onError(Exception e) {
                task.onError(e);
                for (CalcListener callback : callbacks) callback.onError(e);
            }
        }, config);
    }

    /** Pushes the prompt that asks "X=?" for each variable, then evaluates. */
    private void askValues(ArrayList<Symbol> variables) {
        promptedInput = input().copy();
        ComputeSetValueListener prompt = new ComputeSetValueListener(variables.iterator());
        calculator.getKeyboard().insertItem(prompt);
        prompt.showResult(calculator);
    }

    /** Back to the handler under this one (the mode's own), which is returned. */
    protected BaseCalcFragment restoreDefaultListener() {
        return (BaseCalcFragment) calculator.getKeyboard().getInput();
    }

    @Override
    public void storeKey() {
        clickStore();
    }

    public boolean clickStore() {
        setState(CommandType.STORE);
        return true;
    }

    /** RCL: the variables sheet. */
    @Override
    public void log10() {
        clickRecall();
    }

    public boolean clickRecall() {
        setState(CommandType.NORMAL);
        calculator.showFragment((DialogFragment) VariableFragment.newInstance());
        return false;
    }

    @Override
    public boolean storeKeyAlpha() {
        rejectKey();
        return false;
    }

    /** DEL; after a result, back to editing the input. */
    @Override
    public boolean editKey() {
        if (resultShown) {
            resultShown = false;
            view.setInteractive(true);
            return false;
        }
        view.getInputDisplay().delete();
        return false;
    }

    @Override
    public void editKeyShift() {
        rejectKey();
    }

    @Override
    public boolean editKeyAlpha() {
        rejectKey();
        return false;
    }

    @Override
    public void flagKey() {
        clickShift();
    }

    public boolean clickShift() {
        setState(calculator.getKeyboard().getCommandType() == CommandType.SHIFT ? CommandType.NORMAL : CommandType.SHIFT);
        return true;
    }

    @Override
    public boolean flagKeyShift() {
        setState(CommandType.NORMAL);
        return true;
    }

    /** S<=>D: the last result as a decimal, and back to its exact form (a result without one stays). */
    @Override
    public boolean trigKey() {
        if (lastResult == null || !resultShown) {
            rejectKey();
            return false;
        }
        try {
            CalcResult shown = numericResult ? lastResult
                    : lastResult.evaluate(calculator.getViewModel(), getConfig());
            if (shown == null) {
                // no other form: the result stays as it is
                rejectKey();
                return false;
            }
            numericResult = !numericResult;
            view.displayResult(shown);
        } catch (Exception e) {
            showError(e);
        }
        return false;
    }

    /** a b/c: the last result in its mixed form (a result without one stays). */
    @Override
    public void trigKeyShift() {
        CalcResult mixed = lastResult == null || !resultShown ? null
                : lastResult.expand(calculator.getViewModel(), getConfig());
        if (mixed == null) {
            rejectKey();
            return;
        }
        view.displayResult(mixed);
    }

    @Override
    public void trigKeyAlpha() {
        insertTokens(new Token[]{VariableStore.variableZ()});
    }

    @Override
    public void statusKey() {
        clickAllClear();
    }

    /** AC: input and result cleared. */
    public boolean clickAllClear() {
        resultShown = false;
        resetDisplay();
        return true;
    }

    /** CLR: every variable forgotten. */
    @Override
    public void statusKeyShift() {
        VariableStore.entries().clear();
        clickAllClear();
    }

    @Override
    public void statusKeyAlpha() {
        rejectKey();
    }

    @Override
    public void constantKey() {
        insertTokens(new Token[]{VariableStore.ans()});
    }

    @Override
    public void constantKeyShift() {
        insertTokens(new Token[]{OperatorElement.percent()});
    }

    @Override
    public void constantKeyAlpha() {
        insertTokens(new Token[]{VariableStore.preAns()});
    }

    @Override
    public boolean modeKey() {
        clickMode();
        return false;
    }

    /** MODE: the mode list of the calculator screen. */
    public void clickMode() {
        if (calculator.getActivity() instanceof CalculatorActivity) {
            ((CalculatorActivity) calculator.getActivity()).showModes();
        }
    }

    @Override
    public boolean modeKeyShift() {
        calculator.openSettings();
        return false;
    }

    @Override
    public void modeKeyAlpha() {
        rejectKey();
    }

    @Override
    public void registerKey() {
        setState(calculator.getKeyboard().getCommandType() == CommandType.ALPHA ? CommandType.NORMAL : CommandType.ALPHA);
    }

    @Override
    public void registerKeyShift() {
        setState(CommandType.ALPHA);
    }

    @Override
    public void registerKeyAlpha() {
        setState(CommandType.NORMAL);
    }

    /** The x key of the Classic keyboard: Σ(f, a, b) under SHIFT, Π(f, a, b) under ALPHA. */
    @Override
    public void variableKeyShift() {
        insertFunction("Σ", "Sum");
    }

    @Override
    public void variableKeyAlpha() {
        insertFunction("\u220F", "Product");
    }

    /** CALC: asks a value for every variable of the input, then evaluates. */
    public boolean clickCalc() {
        input();
        ArrayList<Symbol> variables = ComputeSetValueListener.collectUniqueItems(
                Collections.singletonList(expressions).iterator());
        if (variables.isEmpty()) {
            return clickEquals();
        }
        askValues(variables);
        return true;
    }

    /** SOLVE: the equation of the input solved for its unknown. */
    public void clickSolve() {
        input();
        calculator.showResultAsync(expressions.copy(), new CalcTask(this, true));
    }

    public boolean clickCancel() {
        return false;
    }

    public void clickHistoryDown() {
        rejectKey();
    }

    public boolean clickHistoryUp() {
        rejectKey();
        return false;
    }

    private void insertFunction(String symbol, String name) {
        insertTokens(new Token[]{FunctionLibrary.namedFunction(symbol, name),
                app.expr.bracket.Brackets.createParenthesesOpen()});
    }

    /** The function list: each function that has a help page; the one picked goes into the input. */
    @Override
    public void onFunctionListKey() {
        String[] names;
        try {
            names = calculator.getActivity().getAssets().list("help/functions");
        } catch (java.io.IOException e) {
            showError(e);
            return;
        }
        for (int i = 0; i < names.length; i++) {
            names[i] = names[i].replace(".xml", "");
        }
        showFunctions(names, calculator.getActivity().findViewById(R.id.btn_func_list));
    }

    /** A list of functions at the anchor; the one picked goes into the input. */
    private boolean showFunctions(String[] names, View anchor) {
        calculator.showMenu(names, new CalcListener() {
            @Override
            public void onResult(CalcResult result) {
                insertTokens(new Token[]{result.getOutput().get(0), app.expr.bracket.Brackets.createParenthesesOpen()});
            }

            @Override
            public void onError(Exception e) {
                showError(e);
            }
        }, anchor);
        return false;
    }

    @Override
    public void onGammaShiftKey() {
        insertFunction("\u0393", "Gamma");
    }

    @Override
    public void onGammaAlphaKey() {
        insertFunction("Beta", "Beta");
    }

    @Override
    public void onUndefinedIntegralKey() {
        insertFunction("\u222B", "UndefinedIntegrate");
    }

    @Override
    public void onSymbolicDerivativeKey() {
        DerivativeToken derivative = new DerivativeToken(VariableStore.variableX());
        derivative.setSymbol("d/dx");
        insertTokens(new Token[]{derivative, app.expr.bracket.Brackets.createParenthesesOpen()});
    }

    @Override
    public void onSymbolicDerivativeShiftKey() {
        insertFunction("lim", "LimitAt");
    }

    @Override
    public void onFactorKey() {
        insertFunction("factor", "Factor");
    }

    @Override
    public void onFactorShiftKey() {
        insertFunction("Σ", "Sum");
    }

    @Override
    public boolean onExpandKey() {
        insertFunction("expand", "Expand");
        return false;
    }

    @Override
    public void onExpandShiftKey() {
        insertFunction("\u220F", "Product");
    }

    @Override
    public boolean onSimplifyKey() {
        insertFunction("simplify", "Simplify");
        return false;
    }

    @Override
    public boolean onGraphKey() {
        ExpressionList tokens = input();
        if (tokens.isEmpty()) {
            rejectKey();
            return false;
        }
        // The typed expression is plotted as y = f(x).
        List<GraphItem> items = new ArrayList<>();
        items.add(new CartesianFunction(Formatter.format(tokens),
                GraphColorPicker.pickUnusedColor(PreferenceStore.from(calculator.getActivity()).getColorPalette(), items)));
        calculator.showGraphs(items);
        return false;
    }

    /** A matrix of the size picked in the dialog, typed as the matrix keys type one. */
    @Override
    public boolean onInsertMatrixKey() {
        app.dialog.MatrixSelectSizeDialog.newInstance((rows, columns) ->
                ((app.keyboard.BaseKeyboardFragment) calculator.getKeyboard()).getEditor().select(rows, columns))
                .show(calculator.getActivity(), null);
        return false;
    }

    @Override
    public boolean onLinearAlgebraKey(View anchor) {
        return showFunctions(calculator.getStringArray(R.array.LinearAlgebra), anchor);
    }

    @Override
    public boolean onNumberFunctionsKey(View anchor) {
        return showFunctions(calculator.getStringArray(R.array.NumberFunctions), anchor);
    }

    @Override
    public boolean onFunctionsKey(View anchor) {
        return showFunctions(calculator.getStringArray(R.array.Functions), anchor);
    }

    @Override
    public boolean onBooleanFunctionsKey(View anchor) {
        return showFunctions(calculator.getStringArray(R.array.BooleanFunctions), anchor);
    }

    /** The complex menu: arg, conjugate, real part, imaginary part, polar and rectangular form. */
    public void onComplexOne() {
        insertFunction("arg", "Arg");
    }

    public void onComplexTwo() {
        insertFunction("Conjg", "Conjugate");
    }

    public void onComplexThree() {
        insertFunction("ReP", "Re");
    }

    public void onComplexFour() {
        insertFunction("ImP", "Im");
    }

    /** ▶r∠θ typed: the CAS leaves the number as it is, and COMPLEX writes its value in polar form. */
    public void onComplexFive() {
        insertTokens(new Token[]{FunctionLibrary.namedFunction("\u25B6r\u2220\u03B8", "Identity"),
                app.expr.bracket.Brackets.createParenthesesOpen()});
    }

    public void onComplexSix() {
        insertTokens(new Token[]{FunctionLibrary.namedFunction("\u25B6a+bi", "ComplexExpand"),
                app.expr.bracket.Brackets.createParenthesesOpen()});
    }
}

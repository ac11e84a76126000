/*
 * Connects the calculator activity to its panel and keyboard views: it registers itself as their
 * callback and re-reads EvaluateConfig from the activity on most evaluation paths. It runs each
 * evaluation on a CalcThread whose ResultFactory decides how the result is computed, either plain
 * evaluation or equation solving. It also turns exceptions into user-facing messages on the panel
 * and maps hardware keys to editor key presses through KeyMap. It opens dialogs, fragments and
 * activities, logging some of these to Firebase Analytics. Only one task is tracked at a time, and
 * starting another cancels it.
 */
package app.base;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;

import app.base.CalculatorContract.CalculatorView;
import app.base.CalculatorContract.EditorView;
import app.base.CalculatorContract.PanelView;
import app.base.keyboard.keys.KeyMap;
import app.matrix.rank.Solver;
import app.mode.CalcModeType;
import app.calc.ui.ConstantsFragment;
import app.calc.ui.ConversionFragment;
import app.matrix.ExpressionList;
import app.dialog.DecimalFormatDialog;
import app.dialog.FunctionsDialog;
import app.dialog.ShowRootsFragment;
import app.engine.eval.EvalContext;
import evaluator.config.EvaluateConfig;
import evaluator.error.ConversionException;
import evaluator.error.parse.ExpressionParseException;
import evaluator.error.parse.IntegerException;
import evaluator.error.parse.StreamException;
import evaluator.error.parse.UnbalancedBracketException;
import evaluator.error.parse.UnfilledPositionException;
import evaluator.error.parse.VariableException;
import app.calc.result.CalcResult;
import app.calc.result.MatrixVectorModel;
import app.engine.eval.result.ResultUtils;
import app.calc.task.CalcTask;
import app.calc.task.CalcThread;
import app.expr.value.NumberElement;
import app.stat.model.StringToken;
import app.stat.model.Token;
import app.math.parse.Formatter;
import app.errors.ErrorMessageResolver;
import app.graph.model.GraphItem;
import app.core2.PreferenceStore;

import com.soltavik.common.debug.DebugLog;
import com.soltavik.common.utils.DialogUtils;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.latex.parser.LatexParser;
import com.nstudio.calc.casio.modern.R;
import com.nstudio.calc.casio.modern.converter.ConverterActivity;
import com.nstudio.calc.casio.modern.document.DocumentActivity;
import com.nstudio.calc.casio.modern.graph.GraphActivity;
import com.nstudio.calc.casio.modern.main.CalculatorActivity;
import com.nstudio.calc.casio.modern.settings.SettingsActivity;

import java.util.Arrays;
import java.util.List;

public class CalculatorPresenter implements CalculatorView {
    private static final String TAG = "CalculatorPresenter";
    protected final android.support.v7.app.AppCompatActivity activity;
    /**
     * Not final, because setPanel swaps it and registers the presenter on the new panel.
     */
    protected PanelView view;
    /**
     * Overwritten by every loadCalculator and reload call, so it holds the settings last read from
     * the activity.
     */
    protected EvaluateConfig model;
    private final CalculatorContract.EditorView keyboard;
    private final PreferenceStore store;
    /**
     * Most recent evaluation task, null until the first one; cancelPending cancels it before a
     * replacement starts.
     */
    private CalcTask activeTask;

    public CalculatorPresenter(android.support.v7.app.AppCompatActivity activity,
                               CalculatorContract.PanelView view,
                               CalculatorContract.EditorView keyboard) {
        this.activity = activity;
        this.view = view;
        this.keyboard = keyboard;
        this.store = PreferenceStore.getInstance(activity);
        // Settings are loaded before either view receives this presenter, so model is set before
        // any callback can arrive.
        loadCalculator();
        view.setPresenter(this);
        keyboard.setCallback(this);
    }

    /**
     * Only cancels; activeTask keeps referring to the old task until evaluateWithPanel assigns the
     * new one.
     */
    private void cancelPending() {
        if (activeTask != null) {
            activeTask.cancel();
        }
    }

    @Override
    public PanelView getPanel() {
        return view;
    }

    @Override
    public String getString(int stringId, Object... formatArgs) {
        return activity.getString(stringId, formatArgs);
    }

    @Override
    public void showFragment(android.support.v4.app.DialogFragment fragment) {
        fragment.show(activity.getSupportFragmentManager(), fragment.getClass().getName());
    }

    /**
     * Registers on both views again; the keyboard callback is reset even though the keyboard
     * itself is unchanged.
     */
    @Override
    public void setPanel(PanelView panel) {
        this.view = panel;
        this.view.setPresenter(this);
        keyboard.setCallback(this);
    }

    @Override
    public void showInfo(CalcModeType type) {
        if (activity instanceof CalculatorActivity) {
            ((CalculatorActivity) activity)
                    .showModeInfo(type, true);
        }
    }

    @Override
    public void showFormatDialog(ExpressionList list) {
        // Sample number previewed by the dialog. When isNumber accepts the list, its first element
        // is used instead.
        NumberElement number = new NumberElement(Double.valueOf(1231.1234567891124d));
        if (ResultUtils.isNumber(list)) {
            number = (NumberElement) list.get(0);
        }
        DecimalFormatDialog.newInstance(number).show(activity.getSupportFragmentManager(), "DecimalFormatDialog");
    }

    protected void evaluateWithPanel(final ExpressionList input,
                                     final CalcTask.ResultFactory factory,
                                     final EvaluateConfig settings,
                                     final CalcTask.CalcListener callback) {
        // The previous task is cancelled before the panel scrolls and the new thread is created,
        // so at most one task started here is left uncancelled.
        cancelPending();
        view.scrollToEnd();
        activeTask = new CalcThread(this, settings, factory, callback);
        activeTask.execute(input);
    }

    @Override
    public void showResultFull(ExpressionList list,
                               CalcTask.ResultFactory factory,
                               CalcTask.CalcListener callback) {
        // Settings are re-read on every call, so changes made in the settings screen apply to the
        // next evaluation.
        evaluateWithPanel(list, factory, loadCalculator(), callback);
    }

    @Override
    public void showResultWithCalc(ExpressionList list, CalcTask.CalcListener callback) {
        showResultWithCalcMode(list, callback, loadCalculator());
    }

    @Override
    public void showResultWithCalcMode(ExpressionList list,
                                       final CalcTask.CalcListener callback,
                                       EvaluateConfig settings) {
        evaluateWithPanel(list, new CalcTask.ResultFactory() {
            @Override
            public CalcResult createResult(ExpressionList input, EvaluateConfig settings) {
                // Plain evaluation; showResultAsync plugs in Solver.solveEquation instead.
                return EvalContext.evaluate(input, settings);
            }
        }, settings, callback);
    }

    @Override
    public void showMathJax(MatrixVectorModel lexList) {
        ShowRootsFragment.newInstance(lexList, activity).show(activity.getSupportFragmentManager(), "MathJaxFragment");
    }

    @Override
    public void showConstant(CalcTask.CalcListener callback) {
        ConstantsFragment fragment = ConstantsFragment.newInstance(callback);
        // The event is logged before the fragment is shown.
        FirebaseAnalytics.getInstance(activity).logEvent("open_constant", new Bundle());
        showFragment(fragment);
    }

    @Override
    public void openActivity(Class<? extends Activity> clazz) {
        try {
            // Only these two targets are logged. Every target starts with request code 0, and a
            // missing activity only prints its stack trace.
            if (clazz.equals(DocumentActivity.class)) {
                FirebaseAnalytics.getInstance(activity).logEvent("action_document", new Bundle());
            } else if (clazz.equals(ConverterActivity.class)) {
                FirebaseAnalytics.getInstance(activity).logEvent("action_open_unit_converter", new Bundle());
            }
            final Intent intent = new Intent(activity, clazz);
            activity.startActivityForResult(intent, 0);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows the message of the exception on the panel.
     *
     * @param e exception
     */
    @Override
    public void showError(Exception e) {
        // A null e is accepted, and getErrorMessage maps it to invalid_input. Parse errors also
        // reset and redraw the input display before the message appears.
        if (DebugLog.DEBUG && e != null) {
            DebugLog.error(TAG, "handleExceptions: ", e);
        }
        if (e instanceof ExpressionParseException) {
            view.getInputDisplay().resetState();
            view.getInputDisplay().redraw();
        }
        view.showLegacyValue(new ExpressionList(new Token[]{new StringToken(getErrorMessage(e))}));
    }

    @Override
    public void evaluateInput(String answer, String type_calcultor) {
        try {
            ExpressionList parsedList;
            // Only the mode name LaTeX, matched case-insensitively, selects the LaTeX parser; null
            // or any other value uses Formatter.
            if (type_calcultor != null && type_calcultor.equalsIgnoreCase("LaTeX")) {
                LatexParser objectLatexParser = new LatexParser();
                parsedList = objectLatexParser.parse(answer);
            } else {
                parsedList = Formatter.parse(answer);
            }
            // The same parsed list goes to the keyboard, then the panel. Any exception from
            // parsing or either setter is printed and shown as an error.
            getKeyboard().setExpression(parsedList);
            getPanel().setExpression(parsedList);
        } catch (Exception e) {
            e.printStackTrace();
            showError(e);
        }
    }

    @Override
    public void showGraphs(List<GraphItem> graphList) {
        GraphActivity.start(activity, graphList);
    }

    /**
     * more button on keypad -> show menu functions
     *
     * @param functions names
     */
    @Override
    public void showMenu(String[] functions, CalcTask.CalcListener listener, View anchor) {
        FunctionsDialog dialog = FunctionsDialog.newInstance(Arrays.asList(functions), listener);
        DialogUtils.show(getActivity(), dialog, anchor);
    }

    @Override
    public boolean handleKey(int keyCode, KeyEvent event) {
        // Only answers whether the key is mapped; unlike handleKeyDown, it presses nothing.
        int[] key = KeyMap.getInstance().getKeyCodes(keyCode, event);
        return key != null;
    }

    @Override
    public String[] getStringArray(int resId) {
        return activity.getResources().getStringArray(resId);
    }

    @Override
    public CalculatorContract.EditorView getKeyboard() {
        return keyboard;
    }

    /**
     * Converts the exception to a message shown to the user.
     *
     * @return message of exception
     */
    @Override
    public String getErrorMessage(Exception e) {
        // Checks run top to bottom and the first match wins, so a type listed earlier takes
        // precedence over any supertype listed later.
        if (e instanceof ConversionException) {
            // The exception message follows the localized text after a colon and a space.
            return activity.getString(R.string.math_error) + ": " + e.getMessage();
        }
        if (e instanceof StreamException) {
            return activity.getString(R.string.syntax_error);
        }
        if (e instanceof UnfilledPositionException) {
            return activity.getString(R.string.empty_place);
        }
        if (e instanceof UnbalancedBracketException) {
            return activity.getString(R.string.non_balance_bracket);
        }
        if (e instanceof IntegerException) {
            return activity.getString(R.string.input_empty);
        }
        if (e instanceof VariableException) {
            return "Variable ERROR";
        }
        if (e instanceof ExpressionParseException) {
            return activity.getString(R.string.syntax_error);
        }
        // A different class from the evaluator ConversionException checked first;
        // ErrorMessageResolver builds its text.
        if (e instanceof app.errors.ConversionException) {
            return ErrorMessageResolver.getInstance()
                    .getMessage((app.errors.ConversionException) e, activity);
        }
        // A null exception, a null message and an empty message all give invalid_input; otherwise
        // unknown_error is joined to the message with no separator.
        if (e == null || e.getMessage() == null || e.getMessage().isEmpty()) {
            return activity.getString(R.string.invalid_input);
        }
        return activity.getString(R.string.unknown_error) + e.getMessage();
    }

    @Override
    public void showResultAsync(ExpressionList list, CalcTask.CalcListener callback) {
        // Goes through showResultFull, so settings are re-read and the task is tracked like any
        // other evaluation.
        showResultFull(list, new CalcTask.ResultFactory() {
            @Override
            public CalcResult createResult(ExpressionList formulaList,
                                           EvaluateConfig settings) {
                return Solver.solveEquation(formulaList, settings);
            }
        }, callback);
    }

    @Override
    public void showInput(CalcTask.CalcListener listener) {
        showFragment((android.support.v4.app.DialogFragment) ConversionFragment.newInstance(listener));
    }

    @Override
    public boolean handleKeyDown(int keyCode, KeyEvent event) {
        EditorView editor = getKeyboard();
        // Codes are pressed in array order, so a key mapped to {a, b} presses a and then b.
        // Unmapped keys return false, leaving the event to the caller.
        int[] keyCodes = KeyMap.getInstance().getKeyCodes(keyCode, event);
        if (keyCodes != null) {
            for (int code : keyCodes) {
                editor.pressKey(code);
            }
            return true;
        }
        return false;
    }

    @Override
    public EvaluateConfig getCalculator() {
        // Re-reads settings on each call and updates model as a side effect.
        return loadCalculator();
    }

    @Override
    public PreferenceStore getViewModel() {
        return getStore();
    }

    @Override
    public void openSettings() {
        Intent intent = new Intent(activity, SettingsActivity.class);
        FirebaseAnalytics.getInstance(activity).logEvent("open_setting", new Bundle());
        // REQUEST_SETTINGS keeps the settings result apart from code 0 used by openActivity.
        activity.startActivityForResult(intent, CalculatorActivity.REQUEST_SETTINGS);
    }

    @Override
    public void reload() {
        // Reloads settings, then applies the panel's text size and clears the keyboard.
        model = EvaluateConfig.fromContext(activity);
        view.applyTextSize();
        keyboard.clear();
    }

    @Override
    public boolean isEditing() {
        return keyboard.isEnabled();
    }

    @Override
    public android.support.v7.app.AppCompatActivity getActivity() {
        return activity;
    }

    /**
     * load stored configured instance
     */
    protected EvaluateConfig loadCalculator() {
        // Builds a new EvaluateConfig from the activity on each call and caches it in model before
        // returning it.
        model = EvaluateConfig.fromContext(activity);
        return model;
    }

    /**
     * Obtained once in the constructor through PreferenceStore.getInstance; getViewModel returns
     * the same instance.
     */
    public PreferenceStore getStore() {
        return store;
    }


}

/*
 * Groups the three view contracts of the calculator screen. CalculatorView is what
 * CalculatorPresenter implements to run evaluations and open dialogs, fragments and activities.
 * EditorView is the keyboard editor that receives key codes and expressions, and PanelView is the
 * display for input, results and errors. The presenter registers itself on an editor through
 * setCallback and on a panel through setPresenter, so both call back into it. The outer abstract
 * class also carries three fields and a getBuffer method that returns null.
 */
package app.base;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;

import app.keyboard.CalcEngine;
import app.calc.keyboard.BaseKeyboard;
import app.mode.CalcModeType;
import app.calc.display.DisplaySkin;
import app.matrix.ExpressionList;
import evaluator.config.EvaluateConfig;
import app.calc.result.CalcResult;
import app.core2.PreferenceStore;
import app.calc.result.MatrixVectorModel;
import app.calc.task.CalcTask;
import app.graph.model.GraphItem;
import app.util2.button.CommandButton;
import app.util2.button.CommandType;
import app.editor.EditActionListener;
import app.editor.InputDisplay;

import java.io.InvalidObjectException;
import java.math.BigInteger;
import java.nio.IntBuffer;
import java.util.List;

public abstract class CalculatorContract {
    public NoSuchFieldException exception;
    protected BigInteger value;
    public InvalidObjectException failure;

    public IntBuffer getBuffer() {
        return null;
    }

    /**
     * In CalculatorPresenter, each evaluation method cancels the task it started last before
     * starting a new one.
     */
    public interface CalculatorView {

        PanelView getPanel();

        String getString(int stringId, Object... formatArgs);

        void showFragment(android.support.v4.app.DialogFragment fragment);

        void setPanel(PanelView panel);

        void showInfo(CalcModeType type);

        void showFormatDialog(ExpressionList list);

        /**
         * The ResultFactory decides how the task computes its result. showResultWithCalc and
         * showResultWithCalcMode supply plain evaluation, the latter with settings chosen by the
         * caller.
         */
        void showResultFull(ExpressionList list, CalcTask.ResultFactory factory, CalcTask.CalcListener callback);

        void showResultWithCalc(ExpressionList list, CalcTask.CalcListener callback);

        void showResultWithCalcMode(ExpressionList list, CalcTask.CalcListener callback, EvaluateConfig settings);

        void showMathJax(MatrixVectorModel lexList);

        void showConstant(CalcTask.CalcListener callback);

        void openActivity(Class<? extends Activity> clazz);

        void showError(Exception e);

        void evaluateInput(String input, String mode);

        void showGraphs(List<GraphItem> graphList);

        void showMenu(String[] functions, CalcTask.CalcListener listener, View anchor);

        /**
         * In the presenter, handleKey only reports whether the key maps to codes, while
         * handleKeyDown also presses each mapped code on the editor.
         */
        boolean handleKey(int keyCode, KeyEvent event);

        String[] getStringArray(int resId);

        EditorView getKeyboard();

        String getErrorMessage(Exception e);

        void showResultAsync(ExpressionList list, CalcTask.CalcListener callback);

        void showInput(CalcTask.CalcListener listener);

        boolean handleKeyDown(int keyCode, KeyEvent event);

        EvaluateConfig getCalculator();

        PreferenceStore getViewModel();

        void openSettings();

        void reload();

        boolean isEditing();

        android.support.v7.app.AppCompatActivity getActivity();
    }

    /**
     * setCallback receives the presenter, which registers itself when constructed and again
     * whenever setPanel swaps the panel.
     */
    public interface EditorView {
        CalcEngine getInput();

        void setScale(float textScale);

        void setCallback(CalculatorView callback);

        void setFormat(BaseKeyboard format);

        void insertItem(CalcEngine item);

        void setExpression(ExpressionList list);

        void setCommandType(CommandType type);

        CommandType getCommandType();

        void setCommandButton(CommandButton button);

        CalcEngine getOutput();

        void removeItem(CalcEngine item);

        void clear();

        /**
         * Called once per code from the key map in handleKeyDown, in array order.
         */
        void pressKey(int keyCode);

        /**
         * The presenter reports this value as isEditing.
         */
        boolean isEnabled();
    }

    /**
     * Also an EditActionListener. The presenter passes itself in through setPresenter, writes
     * parsed input through setExpression and writes error text through showLegacyValue.
     */
    public interface PanelView extends EditActionListener {

        int getMode();

        void setPresenter(CalculatorView presenter);

        void setSkin(DisplaySkin skin);

        void setExpression(ExpressionList list);

        void addItem(CalcResult result);

        void setInteractive(boolean enabled);

        void setTitleRes(int titleRes);

        void setTitle(String title);

        /**
         * The presenter still shows error messages through this, wrapping the text as a one-token
         * ExpressionList.
         */
        @Deprecated
        void showLegacyValue(ExpressionList list);

        void displayResult(CalcResult result);

        void setIconRes(int iconRes);

        void setSubtitle(String subtitle);

        void clear();

        void hide();

        void onShow();

        void refresh();

        /**
         * Called by the presenter's reload after settings are re-read.
         */
        void applyTextSize();

        InputDisplay getInputDisplay();

        void scrollToEnd();

        boolean createNewDisplayView();

        void setInput(ExpressionList list);

        void setResult(ExpressionList list);

        void finishEntry();
    }
}

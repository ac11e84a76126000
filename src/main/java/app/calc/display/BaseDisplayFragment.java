package app.calc.display;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.base.CalculatorContract;
import app.calc.result.CalcResult;
import app.core2.PreferenceStore;
import app.editor.InputDisplay;
import app.matrix.ExpressionList;
import app.ui.FontLoader;
import app.util22.DisplayScrollView;
import ui.fragment.BaseFragment;

import com.nstudio.calc.casio.modern.R;

/**
 * The display of a mode: the input line (an {@link InputDisplay}, the editor the keys type into),
 * the result line that subclasses add, and a hint line (display_hint) for the mode's title.
 */
public abstract class BaseDisplayFragment extends BaseFragment implements CalculatorContract.PanelView {
    protected PreferenceStore settings;
    /** The presenter bound through setPresenter. */
    protected CalculatorContract.CalculatorView displayController;
    protected InputDisplay inputDisplay;
    private DisplayScrollView inputScrollView;
    protected TextView hintView;
    /** The title, kept until the hint line exists. */
    private String title;
    private DisplaySkin skin;
    /** Text size of the display lines in sp; 0 keeps the layout's size. */
    protected float pendingAmount;
    /** A click on the result line hands the result to the presenter's format dialog. */
    protected final View.OnClickListener displayClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (displayController != null && v instanceof InputDisplay
                    && !((InputDisplay) v).getExpression().isEmpty()) {
                displayController.showFormatDialog(((InputDisplay) v).getExpression());
            }
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        settings = PreferenceStore.getInstance(getContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        inputDisplay = view.findViewById(R.id.display_input);
        // The display font picked in the settings (FontActivity), once one is.
        if (!settings.getFontName().isEmpty()) {
            Typeface font = FontLoader.loadTypeface(getContext(), settings.getFontName());
            for (int id : new int[]{R.id.display_input, R.id.display_output}) {
                View display = view.findViewById(id);
                if (display instanceof TextView) ((TextView) display).setTypeface(font);
            }
        }
        hintView = view.findViewById(R.id.display_hint);
        if (hintView != null && title != null) hintView.setText(title);
        View scroll = view.findViewById(R.id.display_input_scroll_view);
        if (scroll instanceof DisplayScrollView) {
            inputScrollView = (DisplayScrollView) scroll;
            inputDisplay.setScrollView(inputScrollView);
        }
    }

    public InputDisplay getInputView() {
        return inputDisplay;
    }

    public InputDisplay getInputDisplay() {
        return inputDisplay;
    }

    public int getCursorPosition() {
        return inputDisplay == null ? 0 : inputDisplay.getCursorIndex();
    }

    @Override
    public int getMode() {
        return 0;
    }

    @Override
    public void setPresenter(CalculatorContract.CalculatorView presenter) {
        displayController = presenter;
    }

    @Override
    public void setSkin(DisplaySkin skin) {
        this.skin = skin;
    }

    @Override
    public void setExpression(ExpressionList list) {
        if (inputDisplay != null) inputDisplay.setExpression(list);
    }

    public void setInput(ExpressionList list) {
        setExpression(list);
    }

    public void setResult(ExpressionList list) {
        showLegacyValue(list);
    }

    /** Shows a result in the result line, in the form the number settings give. */
    @Override
    public void displayResult(CalcResult result) {
        showLegacyValue(result.toExpression(settings));
    }

    @Override
    public void addItem(CalcResult result) {
        displayResult(result);
    }

    /** Ends the entry of the current input: the cursor leaves it until the next key. */
    public void finishEntry() {
        if (inputDisplay != null) inputDisplay.setCursorEnable(false);
    }

    @Override
    public void setInteractive(boolean enabled) {
        if (inputDisplay != null) inputDisplay.setCursorEnable(enabled);
    }

    @Override
    public void setTitleRes(int titleRes) {
        setTitle(getString(titleRes));
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        if (hintView != null) hintView.setText(title);
    }

    @Override
    public void setSubtitle(String subtitle) {
        setTitle(subtitle);
    }

    @Override
    public void setIconRes(int iconRes) {
        if (hintView != null) hintView.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
    }

    @Override
    public void showLegacyValue(ExpressionList list) {
    }

    @Override
    public void clear() {
        if (inputDisplay != null) inputDisplay.clearText();
        showLegacyValue(new ExpressionList());
    }

    @Override
    public void hide() {
    }

    @Override
    public void onShow() {
        if (inputDisplay != null) {
            inputDisplay.setCursorEnable(true);
            inputDisplay.redraw();
        }
    }

    @Override
    public void refresh() {
        if (inputDisplay != null) inputDisplay.redraw();
    }

    /** Applies the text size to the input line. */
    @Override
    public void applyTextSize() {
        if (inputDisplay != null && pendingAmount > 0) inputDisplay.setTextSize(pendingAmount);
    }

    @Override
    public void scrollToEnd() {
        if (inputScrollView != null) inputScrollView.scrollToEnd();
    }

    @Override
    public boolean createNewDisplayView() {
        return false;
    }

    /** The cursor keys: left, right, up (to the start), down (to the end). */
    @Override
    public void onActionOne() {
        if (inputDisplay != null) inputDisplay.moveCursorLeft();
    }

    @Override
    public void onActionTwo() {
        if (inputDisplay != null) inputDisplay.moveCursorRight();
    }

    @Override
    public void onActionThree() {
        if (inputDisplay != null) inputDisplay.moveCursorUp();
    }

    @Override
    public void onActionFour() {
        if (inputDisplay != null) inputDisplay.moveCursorDown();
    }

    @Override
    public void onActionFive() {
    }

    @Override
    public void onActionSix() {
    }
}

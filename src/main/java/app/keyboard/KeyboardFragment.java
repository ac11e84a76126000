package app.keyboard;

import android.view.MotionEvent;
import android.view.View;

import com.nstudio.calc.casio.modern.R;

import app.ui.ClipboardHelper;
import app.clipboard.ClipboardManager;
import app.matrix.ExpressionList;
import app.stat.model.Token;
import app.util2.button.CommandButton;
import app.util2.button.CommandType;

/**
 * The keyboard of the calculator screen. A tap on a key runs the key's command for the current
 * state (NORMAL, SHIFT, ALPHA, STO); afterwards the keyboard goes back to NORMAL, unless the key
 * kept the state (its command answered true) or changed it itself (SHIFT, ALPHA, STO).
 */
public class KeyboardFragment extends BaseKeyboardFragment {
    public static final String TAG = "KeyboardFragment";

    public static KeyboardFragment newInstance() {
        return new KeyboardFragment();
    }

    @Override
    public void onClick(View v) {
        if (!(v instanceof CommandButton) || keyboardStack.isEmpty()) return;
        CommandType before = getCommandType();
        boolean keep = ((CommandButton) v).isActive();
        if (!keep && getCommandType() == before && before != CommandType.NORMAL) {
            setCommandType(CommandType.NORMAL);
        }
        if (v.getId() == R.id.btn_equals && before == CommandType.NORMAL) {
            showFirstClickHelp();
        }
    }

    @Override
    public boolean onLongClick(View v) {
        return false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    /** Pastes the expression copied in this app, or else the clipboard's text parsed. */
    @Override
    public void onPaste() {
        if (calculatorView == null || keyboardStack.isEmpty()) return;
        ExpressionList copied = ClipboardManager.getInstance().get(getContext());
        if (copied != null) {
            getEditor().insert(copied.copy().toArray(new Token[0]));
            return;
        }
        CharSequence text = ClipboardHelper.getClipboardText(getContext());
        if (text != null) {
            calculatorView.evaluateInput(text.toString(), null);
        }
    }

    /** A new mode: the keys are bound again for it, in the NORMAL state. */
    @Override
    public void onModeChange() {
        if (getView() != null) {
            setupButtons(getView());
        }
        setCommandType(CommandType.NORMAL);
    }
}

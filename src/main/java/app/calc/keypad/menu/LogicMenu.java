/*
 * Binds the logic keypad: the AND, OR, XOR, NOT, TRUE and FALSE buttons each receive descriptors
 * for up to three modes. Operator and constant tokens come from the Operators and Constants
 * factories and are wrapped with createHandleKey. Named functions such as Max or Min go in as text
 * through createTextKey. No engine call is made; every action is built by the host through the
 * MenuDelegate helpers, so this class only chooses which token or text sits on which mode.
 */
package app.calc.keypad.menu;

import android.view.View;

import app.keyboard.BaseKeyboardFragment;
import reserved.CommandCallback;
import calc.tokens.Constants;
import app.expr.op.Operators;
import app.util2.button.CommandButton;
import app.util2.button.CommandType;
import com.nstudio.calc.casio.modern.R;

import java.io.BufferedWriter;
import java.nio.Buffer;

public class LogicMenu extends MenuDelegate implements CommandCallback {
    protected Number number;
    protected Buffer buffer;
    protected StrictMath math;

    private Integer getDefaultCode() {
        return null;
    }

    private BufferedWriter getWriter() {
        return null;
    }

    protected ArrayStoreException getStoreError() {
        return null;
    }

    public LogicMenu(BaseKeyboardFragment layoutSwitch) {
        super(layoutSwitch);
    }

    /**
     * Returns false for a null view and also after binding; the none argument is not read.
     */
    public Boolean bindLogicKeys(Object none, View view) {
        if (view == null) {
            return false;
        }
        // Logic Operators
        CommandButton btn = (CommandButton) view.findViewById(R.id.btn_logic_and);
        if (!(btn == null)) {

            btn.addButtons(createHandleKey(CommandType.NORMAL, Operators.createAnd()));
            btn.addButtons(createHandleKey(CommandType.SHIFT, Operators.createNand()));
            // The ALPHA layer of the AND and OR keys carries the shift operators: left on AND,
            // right on OR.
            btn.addButtons(createHandleKey(CommandType.ALPHA, Operators.createShiftLeft()));
            bindCommands(btn);
        }
        btn = (CommandButton) view.findViewById(R.id.btn_logic_or);
        if (!(btn == null)) {

            btn.addButtons(createHandleKey(CommandType.NORMAL, Operators.createOr()));
            btn.addButtons(createHandleKey(CommandType.SHIFT, Operators.createNor()));
            btn.addButtons(createHandleKey(CommandType.ALPHA, Operators.createShiftRight()));
            bindCommands(btn);
        }
        btn = (CommandButton) view.findViewById(R.id.btn_logic_xor);
        if (!(btn == null)) {

            // On the XOR key, the NORMAL mode inserts the text Xor, while the XOR and XNOR
            // operator tokens sit on SHIFT and ALPHA.
            btn.addButtons(createTextKey(CommandType.NORMAL, "Xor"));
            btn.addButtons(createHandleKey(CommandType.SHIFT, Operators.createXor()));
            btn.addButtons(createHandleKey(CommandType.ALPHA, Operators.createXnor()));
            bindCommands(btn);
        }
        btn = (CommandButton) view.findViewById(R.id.btn_logic_not);
        if (!(btn == null)) {

            // NOT is the only token that goes through createKeyForHandle, which uses the host's
            // createPlainItemButton rather than createItemButton.
            btn.addButtons(createKeyForHandle(CommandType.NORMAL, Operators.createNot()));
            btn.addButtons(createTextKey(CommandType.SHIFT, "Max"));
            btn.addButtons(createTextKey(CommandType.ALPHA, "Min"));
            bindCommands(btn);
        }
        btn = (CommandButton) view.findViewById(R.id.btn_logic_true);
        if (!(btn == null)) {

            // The TRUE and FALSE keys have no ALPHA entry; their SHIFT mode inserts the text
            // Positive or Negative.
            btn.addButtons(createHandleKey(CommandType.NORMAL, Constants.trueConstant()));
            btn.addButtons(createTextKey(CommandType.SHIFT, "Positive"));
            bindCommands(btn);
        }
        btn = (CommandButton) view.findViewById(R.id.btn_logic_false);
        if (!(btn == null)) {

            btn.addButtons(createHandleKey(CommandType.NORMAL, Constants.falseConstant()));
            btn.addButtons(createTextKey(CommandType.SHIFT, "Negative"));
            bindCommands(btn);
        }
        return false;
    }

    @Override
    public Object execute(Object none, View view) {
        return bindLogicKeys(none, view);
    }
}

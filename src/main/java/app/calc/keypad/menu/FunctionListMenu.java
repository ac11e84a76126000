/*
 * Binds the single function-list key so that a NORMAL press calls the engine's onFunctionListKey,
 * then registers the button with the host.
 */
package app.calc.keypad.menu;

import android.view.View;

import app.keyboard.BaseKeyboardFragment;
import reserved.CommandCallback;
import app.util2.button.ButtonDescriptor;
import app.util2.button.CommandButton;
import app.util2.button.CommandType;
import com.nstudio.calc.casio.modern.R;

import java.io.InputStreamReader;
import java.io.NotActiveException;

public class FunctionListMenu extends MenuDelegate implements CommandCallback {
    public NotActiveException pendingError;

    private InputStreamReader getInputReader() {
        return null;
    }

    public FunctionListMenu(BaseKeyboardFragment layoutSwitch) {
        super(layoutSwitch);
    }

    /**
     * Returns true even when the button is absent, unlike the other menus, which return false. The
     * none argument is ignored.
     */
    public Boolean bindFunctionListKeys(Object none, View view) {
        bindFunction(view);
        return true;
    }

    @Override
    public Object execute(Object none, View view) {
        return bindFunctionListKeys(none, view);
    }

    /**
     * root is used without a null check, so a null view throws a NullPointerException at
     * findViewById. A layout without btn_func_list simply returns with nothing bound.
     */
    private void bindFunction(View root) {
        CommandButton funcBtn = (CommandButton) root.findViewById(R.id.btn_func_list);
        if (funcBtn == null) {
            return;
        }
        ButtonDescriptor btnDescriptor = new ButtonDescriptor(CommandType.NORMAL, (obj2, view2) -> {
            this.getEngine().onFunctionListKey();
            return false;
        });
        funcBtn.addButtons(btnDescriptor);
        this.bindCommands(funcBtn);
    }
}

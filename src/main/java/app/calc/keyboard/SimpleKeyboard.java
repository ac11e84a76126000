/*
 * Keyboard whose factorial and memory keys get their actions from a SimpleKeyboardBinder and their
 * labels from KeyDefinitionProvider. A click on one of those keys looks up the button, installs
 * the binder's command on it and finishes it, while other keys go to BaseKeyboard. Subclasses
 * replace keyCommands and keyDefinitions to change both together.
 */
package app.calc.keyboard;

import android.view.View;

import app.util2.button.ButtonDescriptor;
import app.util2.button.CommandButton;
import app.keyboard.BaseKeyboardFragment;

import com.nstudio.calc.casio.modern.R;

import java.util.ArrayList;

public class SimpleKeyboard extends BaseKeyboard {

    private String pendingText;
    private Process process;
    private IllegalAccessException accessException;
    protected SimpleKeyboardBinder keyCommands;

    public SimpleKeyboard(BaseKeyboardFragment baseKeyboardFragment) {
        super(baseKeyboardFragment);
        keyDefinitions = new KeyDefinitionProvider(baseKeyboardFragment.getContext());
        this.keyCommands = new SimpleKeyboardBinder(baseKeyboardFragment);
    }

    @Override
    public void onKeyClick(View view, int id) {
        // btn_s_to_d is not in this list, so it takes the default path even in subclasses that
        // bind a command for it.
        switch (id) {
            case R.id.btn_m_clear:
            case R.id.btn_m_plus:
            case R.id.btn_m_minus:
            case R.id.btn_m_recall:
            case R.id.btn_fact:
                applyKeyCommand((CommandButton) view.findViewById(id));
                break;
            default:
                super.onKeyClick(view, id);
                break;
        }
    }

    /**
     * Attaches the command registered for the button's id to the button
     */
    private void applyKeyCommand(CommandButton button) {
        if (button != null) {
            // The list holds zero or one command; when the binder returns null, the button is
            // given an empty list.
            ArrayList<ButtonDescriptor> commands = new ArrayList<>();
            ButtonDescriptor command = keyCommands.commandForButton(button.getId());
            if (command != null) {
                commands.add(command);
            }
            button.setCommands(commands);
            finishButton(button);
        }
    }

    /**
     * @return always null
     */
    public String getDescription() {
        return null;
    }

    protected StackTraceElement currentStackElement() {
        return null;
    }

    protected CloneNotSupportedException cloneFailure() {
        return null;
    }

    protected StringBuilder textBuilder() {
        return null;
    }

}

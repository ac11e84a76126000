/*
 * Turns the simple keyboard into a scientific one by swapping its label provider and command
 * binder after the parent constructor has installed the defaults. The factorial key and the four
 * memory keys are relabelled and rebound to square, factorial, absolute value, surd and log-n
 * inserts, and the s-to-d key is bound to percent. ShiftKeyCommands and ScientificKeyDefinitions
 * switch on the same ids, so each label matches its action. Ids that neither of them handles fall
 * through to the parent binder and provider.
 */
package app.calc.keyboard;

import android.content.Context;
import android.view.View;

import app.util2.button.ButtonDescriptor;
import app.util2.button.CommandButton;
import app.util2.button.CommandType;
import app.keyboard.BaseKeyboardFragment;
import reserved.CommandCallback;

import com.nstudio.calc.casio.modern.R;

import java.io.PrintStream;
import java.nio.InvalidMarkException;

public class ScientificKeyboard extends SimpleKeyboard {

    private Integer pendingCount;

    public ScientificKeyboard(BaseKeyboardFragment baseKeyboardFragment) {
        // The parent constructor assigns the simple-keyboard defaults first, and the two
        // assignments below must follow it to replace them.
        super(baseKeyboardFragment);
        keyDefinitions = new ScientificKeyDefinitions(baseKeyboardFragment.getContext());
        keyCommands = new ShiftKeyCommands(baseKeyboardFragment);
    }

    private InvalidMarkException markFailure() {
        return null;
    }

    protected Process startedProcess() {
        return null;
    }

    /**
     * Gives the button a single NORMAL command that inserts a percent. keyCommands.getKeyboard()
     * is resolved when the key is pressed, not when the command is attached. A null button is
     * skipped, and finishButton runs only after the command is set.
     */
    @Override
    protected void attachCommands(CommandButton button) {
        if (button != null) {
            button.setCommand(new ButtonDescriptor(CommandType.NORMAL, new CommandCallback() {
                @Override
                public Boolean execute(Object v, View calledFrom) {
                    return keyCommands.getKeyboard().insertPercent();
                }
            }));
            finishButton(button);
        }
    }

    /**
     * Binder whose commandForButton overrides the memory, factorial and s-to-d keys. Each callback
     * looks up the keyboard through getKeyboard() at press time and returns its Boolean result.
     */
    static class ShiftKeyCommands extends SimpleKeyboardBinder {

        ShiftKeyCommands(BaseKeyboardFragment baseKeyboardFragment) {
            super(baseKeyboardFragment);
        }

        private Process runningProcess() {
            return null;
        }

        /**
         * Six ids are remapped. For example, btn_m_plus yields a callback that calls insertSurd,
         * while any other id, such as btn_clear, returns the parent binder's command unchanged.
         */
        @Override
        public ButtonDescriptor commandForButton(int btnId) {
            ButtonDescriptor command;
            switch (btnId) {
                case R.id.btn_m_plus:
                    command = new ButtonDescriptor(CommandType.NORMAL, new CommandCallback() {
                        @Override
                        public Boolean execute(Object v, View calledFrom) {
                            return getKeyboard().insertSurd();
                        }
                    });
                    break;

                case R.id.btn_m_minus:
                    command = new ButtonDescriptor(CommandType.NORMAL, new CommandCallback() {
                        @Override
                        public Boolean execute(Object v, View calledFrom) {
                            return getKeyboard().insertFactorial();
                        }
                    });
                    break;

                case R.id.btn_m_clear:
                    command = new ButtonDescriptor(CommandType.NORMAL, new CommandCallback() {
                        @Override
                        public Boolean execute(Object v, View calledFrom) {
                            return getKeyboard().insertAbs();
                        }
                    });
                    break;

                case R.id.btn_m_recall:
                    command = new ButtonDescriptor(CommandType.NORMAL, new CommandCallback() {
                        @Override
                        public Boolean execute(Object v, View calledFrom) {
                            return getKeyboard().insertLogN();
                        }
                    });
                    break;

                case R.id.btn_s_to_d:
                    command = new ButtonDescriptor(CommandType.NORMAL, new CommandCallback() {
                        @Override
                        public Boolean execute(Object v, View calledFrom) {
                            return getKeyboard().insertPercent();
                        }
                    });
                    break;

                case R.id.btn_fact: //change to square
                    command = new ButtonDescriptor(CommandType.NORMAL, new CommandCallback() {
                        @Override
                        public Boolean execute(Object v, View calledFrom) {
                            return getKeyboard().insertSquare();
                        }
                    });
                    break;
                // Returning here skips the shared return below, since command is not assigned on
                // this path.
                default:
                    return super.commandForButton(btnId);
            }
            return command;
        }

        protected ThreadDeath threadDeath() {
            return null;
        }

        public PrintStream outputStream() {
            return null;
        }
    }

    /**
     * Label provider paired with ShiftKeyCommands: each id remapped there gets a matching string
     * resource here.
     */
    static class ScientificKeyDefinitions extends KeyDefinitionProvider {

        ScientificKeyDefinitions(Context context) {
            super(context);
        }

        /**
         * Uses fixed string resources instead of the parent's preference-backed labels; for
         * example, btn_m_recall shows keyboard_function_log_n. Other ids go to
         * KeyDefinitionProvider, where only btn_clear still has a label, so every other id
         * resolves to null.
         */
        @Override
        public ButtonLabel getLabel(int btnId) {
            ButtonLabel buttonLabel;
            switch (btnId) {
                case R.id.btn_m_plus:
                    buttonLabel = new ButtonLabel(R.string.keyboard_function_surd, false);
                    break;

                case R.id.btn_m_minus:
                    buttonLabel = new ButtonLabel(R.string.keyboard_operator_factorial, false);
                    break;

                case R.id.btn_m_clear:
                    buttonLabel = new ButtonLabel(R.string.keyboard_function_abs, false);
                    break;

                case R.id.btn_m_recall:
                    buttonLabel = new ButtonLabel(R.string.keyboard_function_log_n, false);
                    break;

                case R.id.btn_s_to_d:
                    buttonLabel = new ButtonLabel(R.string.keyboard_operator_percent, false);
                    break;

                case R.id.btn_fact:
                    buttonLabel = new ButtonLabel(R.string.keyboard_function_square, false);
                    break;
                default:
                    return super.getLabel(btnId);
            }
            return buttonLabel;
        }
    }

}

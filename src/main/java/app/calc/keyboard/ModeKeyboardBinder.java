/*
 * Binds the command lists of this calculator style's keys. Each bind method builds a list of
 * ButtonDescriptor entries tagged with a key state (NORMAL, SHIFT, ALPHA, STORE), hands it to the
 * button with setCommands and then calls attachCommands. Most callbacks forward to a method on
 * getCalcEngine(). The plain and simple key groups instead give a few specific keys token
 * insertions or fragment actions and leave every other key to BaseKeyboard. The constructor
 * installs KeyLabelProvider so the captions on the overridden keys agree with the commands bound
 * here.
 */
package app.calc.keyboard;

import android.view.View;

import com.nstudio.calc.casio.modern.R;

import java.util.ArrayList;

import app.calc.input.BaseCalcFragment;
import app.keyboard.BaseKeyboardFragment;
import app.operator.OperatorElement;
import calc.tokens.Constants;
import reserved.CommandCallback;
import app.stat.model.Token;
import calc.tokens.VariableStore;
import app.util2.button.ButtonDescriptor;
import app.util2.button.CommandButton;
import app.util2.button.CommandType;

public class ModeKeyboardBinder extends BaseKeyboard {
    public ModeKeyboardBinder(BaseKeyboardFragment fragment) {
        super(fragment);
        // Replaces the label provider only after super has run, so later label lookups go through
        // KeyLabelProvider's overrides.
        labelProvider = new KeyLabelProvider(fragment);
    }

    @Override
    public void onKeyClick(View view, int keyId) {
        super.onKeyClick(view, keyId);
    }

    /**
     * On the variable key, NORMAL inserts a single token for variable X directly, while SHIFT and
     * ALPHA hand off to the engine's variable-key methods. A null button is skipped; every bind
     * method in this class has this guard except bindPlainCommands and bindSimpleCommands.
     */
    @Override
    protected void bindVariableCommands(CommandButton button) {
        if (button != null) {
            ArrayList<ButtonDescriptor> commands = new ArrayList<>();
            commands.add(new ButtonDescriptor(CommandType.NORMAL, new CommandCallback() {
                @Override
                public Boolean execute(Object token, View view) {
                    // The token is wrapped in a one-element array because insertTokens takes a
                    // Token[].
                    getCalcEngine().insertTokens(new Token[]{VariableStore.variableX()});
                    return false;
                }
            }));
            commands.add(new ButtonDescriptor(CommandType.SHIFT, new CommandCallback() {
                @Override
                public Boolean execute(Object token, View view) {
                    getCalcEngine().variableKeyShift();
                    return false;
                }
            }));
            commands.add(new ButtonDescriptor(CommandType.ALPHA, new CommandCallback() {
                @Override
                public Boolean execute(Object token, View view) {
                    getCalcEngine().variableKeyAlpha();
                    return false;
                }
            }));
            button.setCommands( commands);
            attachCommands(button);
        }
    }

    /**
     * The keys KeyLabelProvider labels otherwise than the natural style do what their labels show:
     * btn_reciprocal the definite integral, btn_defined_integrate CALC/SOLVE, btn_log10 log□/10ˣ,
     * btn_neg (−)/log, btn_eng ENG/∠. The other keys keep the natural commands.
     */
    @Override
    protected void bindPlainCommands(CommandButton button) {
        // The button id decides the branch, and getId is read before any check, so button must be
        // non-null here.
        ArrayList<ButtonDescriptor> commands = new ArrayList<>();
        int id = button.getId();
        if (id == R.id.btn_reciprocal) {
            // This branch binds only a NORMAL entry, so the key gets no SHIFT or ALPHA command
            // from this list.
            commands.add(tokens(CommandType.NORMAL, () -> function("\u222B", "Integrate")));
        } else if (id == R.id.btn_defined_integrate) {
            // Java evaluates the receiver of a bound method reference when the reference is
            // created. The fragment held at binding time is therefore the one that receives calc
            // and solve.
            commands.add(command(CommandType.NORMAL, fragment::calc));
            commands.add(command(CommandType.SHIFT, fragment::solve));
        } else if (id == R.id.btn_log10) {
            // This call and the btn_neg SHIFT entry, function("log", "Log10"), share the display
            // text "log" and differ only in their second argument.
            commands.add(tokens(CommandType.NORMAL, () -> function("log", "Log")));
            commands.add(tokens(CommandType.SHIFT, TEN_POWER));
        } else if (id == R.id.btn_neg) {
            commands.add(tokens(CommandType.NORMAL, () -> new Token[]{OperatorElement.negative()}));
            commands.add(tokens(CommandType.SHIFT, () -> function("log", "Log10")));
            // VAR_A lines up with keyboard_variable_a, the third label that KeyLabelProvider gives
            // btn_neg.
            addVariable(commands, VariableStore.VAR_A);
        } else if (id == R.id.btn_eng) {
            commands.add(tokens(CommandType.NORMAL, () -> new Token[]{OperatorElement.exp()}));
            commands.add(tokens(CommandType.SHIFT, () -> new Token[]{OperatorElement.angle()}));
            // This lines up with the third label on btn_eng, the imaginary constant.
            commands.add(tokens(CommandType.ALPHA, () -> new Token[]{Constants.imaginary()}));
        } else {
            super.bindPlainCommands(button);
            // Returns at once because super has already set and attached this button's commands.
            // Falling through would replace them with the empty list built above.
            return;
        }
        button.setCommands(commands);
        attachCommands(button);
    }

    /** btn_hyp is x⁻¹/x! (and C), btn_calc OPTN: the mode's menu; the other keys as in the natural style. */
    @Override
    protected void bindSimpleCommands(CommandButton button) {
        // Follows the same pattern as bindPlainCommands: only btn_hyp and btn_calc are handled
        // here, and any other id goes to the base and returns before the empty list is set.
        ArrayList<ButtonDescriptor> commands = new ArrayList<>();
        int id = button.getId();
        if (id == R.id.btn_hyp) {
            commands.add(tokens(CommandType.NORMAL, RECIPROCAL));
            commands.add(tokens(CommandType.SHIFT, () -> new Token[]{OperatorElement.factorial()}));
            // VAR_C lines up with keyboard_variable_c, the third label on btn_hyp.
            addVariable(commands, VariableStore.VAR_C);
        } else if (id == R.id.btn_calc) {
            commands.add(new ButtonDescriptor(CommandType.NORMAL, (arg, view) -> {
                // The engine's type is checked first; when it is not a BaseCalcFragment the press
                // does nothing and still returns false.
                if (getCalcEngine() instanceof BaseCalcFragment) ((BaseCalcFragment) getCalcEngine()).clickOptions(view);
                return false;
            }));
        } else {
            super.bindSimpleCommands(button);
            return;
        }
        button.setCommands(commands);
        attachCommands(button);
    }

    /**
     * A normal key gets a single NORMAL entry whose result is whatever the engine's normalKey
     * returns for the pressed view.
     */
    @Override
    protected void bindNormalCommands(CommandButton button) {
        if (button != null) {
            ArrayList<ButtonDescriptor> commands = new ArrayList<>();
            commands.add(new ButtonDescriptor(CommandType.NORMAL, new CommandCallback() {
                @Override
                public Boolean execute(Object token, View view) {
                    return getCalcEngine().normalKey(view);
                }
            }));
            button.setCommands( commands);
            attachCommands(button);
        }
    }

    /**
     * On the data key, NORMAL passes back dataKey's result, while SHIFT calls dataKeyShift and
     * reports false.
     */
    @Override
    protected void bindDataCommands(CommandButton button) {
        if (button != null) {
            ArrayList<ButtonDescriptor> commands = new ArrayList<>();
            commands.add(new ButtonDescriptor(CommandType.NORMAL, new CommandCallback() {
                @Override
                public Boolean execute(Object token, View view) {
                    return getCalcEngine().dataKey();
                }
            }));
            commands.add(new ButtonDescriptor(CommandType.SHIFT, new CommandCallback() {
                @Override
                public Boolean execute(Object token, View view) {
                    getCalcEngine().dataKeyShift();
                    return false;
                }
            }));
            button.setCommands( commands);
            attachCommands(button);
        }
    }

    /**
     * The store key has four entries. ALPHA and STORE both call storeKeyAlpha and return its
     * result, so a press in the store state acts as one in the alpha state.
     */
    @Override
    protected void bindStoreCommands(CommandButton button) {
        if (button != null) {
            ArrayList<ButtonDescriptor> commands = new ArrayList<>();
            commands.add(new ButtonDescriptor(CommandType.NORMAL, new CommandCallback() {
                @Override
                public Boolean execute(Object token, View view) {
                    getCalcEngine().storeKey();
                    return false;
                }
            }));
            commands.add(new ButtonDescriptor(CommandType.SHIFT, new CommandCallback() {
                @Override
                public Boolean execute(Object token, View view) {
                    getCalcEngine().log10();
                    return false;
                }
            }));
            commands.add(new ButtonDescriptor(CommandType.ALPHA, new CommandCallback() {
                @Override
                public Boolean execute(Object token, View view) {
                    return getCalcEngine().storeKeyAlpha();
                }
            }));
            commands.add(new ButtonDescriptor(CommandType.STORE, new CommandCallback() {
                @Override
                public Boolean execute(Object token, View view) {
                    return getCalcEngine().storeKeyAlpha();
                }
            }));
            button.setCommands( commands);
            attachCommands(button);
        }
    }

    /**
     * The edit key follows the store key's layout: NORMAL and ALPHA return the engine's result,
     * SHIFT reports false, and STORE reuses editKeyAlpha.
     */
    @Override
    protected void bindEditCommands(CommandButton button) {
        if (button != null) {
            ArrayList<ButtonDescriptor> commands = new ArrayList<>();
            commands.add(new ButtonDescriptor(CommandType.NORMAL, new CommandCallback() {
                @Override
                public Boolean execute(Object token, View view) {
                    return getCalcEngine().editKey();
                }
            }));
            commands.add(new ButtonDescriptor(CommandType.SHIFT, new CommandCallback() {
                @Override
                public Boolean execute(Object token, View view) {
                    getCalcEngine().editKeyShift();
                    return false;
                }
            }));
            commands.add(new ButtonDescriptor(CommandType.ALPHA, new CommandCallback() {
                @Override
                public Boolean execute(Object token, View view) {
                    return getCalcEngine().editKeyAlpha();
                }
            }));
            commands.add(new ButtonDescriptor(CommandType.STORE, new CommandCallback() {
                @Override
                public Boolean execute(Object token, View view) {
                    return getCalcEngine().editKeyAlpha();
                }
            }));
            button.setCommands( commands);
            attachCommands(button);
        }
    }

    /**
     * The flag key's NORMAL callback is the only one in this class that returns a fixed true.
     * SHIFT passes back flagKeyShift's result.
     */
    @Override
    protected void bindFlagCommands(CommandButton button) {
        if (button != null) {
            ArrayList<ButtonDescriptor> commands = new ArrayList<>();
            commands.add(new ButtonDescriptor(CommandType.NORMAL, new CommandCallback() {
                @Override
                public Boolean execute(Object token, View view) {
                    getCalcEngine().flagKey();
                    return true;
                }
            }));
            commands.add(new ButtonDescriptor(CommandType.SHIFT, new CommandCallback() {
                @Override
                public Boolean execute(Object token, View view) {
                    return getCalcEngine().flagKeyShift();
                }
            }));
            button.setCommands( commands);
            attachCommands(button);
        }
    }

    /**
     * On the trig key, NORMAL returns trigKey's result, while SHIFT and ALPHA call their engine
     * methods and report false; there is no STORE entry.
     */
    @Override
    protected void bindTrigCommands(CommandButton button) {
        if (button != null) {
            ArrayList<ButtonDescriptor> commands = new ArrayList<>();
            commands.add(new ButtonDescriptor(CommandType.NORMAL, new CommandCallback() {
                @Override
                public Boolean execute(Object token, View view) {
                    return getCalcEngine().trigKey();
                }
            }));
            commands.add(new ButtonDescriptor(CommandType.SHIFT, new CommandCallback() {
                @Override
                public Boolean execute(Object token, View view) {
                    getCalcEngine().trigKeyShift();
                    return false;
                }
            }));
            commands.add(new ButtonDescriptor(CommandType.ALPHA, new CommandCallback() {
                @Override
                public Boolean execute(Object token, View view) {
                    getCalcEngine().trigKeyAlpha();
                    return false;
                }
            }));
            button.setCommands( commands);
            attachCommands(button);
        }
    }

    /**
     * All four status-key callbacks report false, and STORE shares statusKeyAlpha with ALPHA.
     */
    @Override
    protected void bindStatusCommands(CommandButton button) {
        if (button != null) {
            ArrayList<ButtonDescriptor> commands = new ArrayList<>();
            commands.add(new ButtonDescriptor(CommandType.NORMAL, new CommandCallback() {
                @Override
                public Boolean execute(Object token, View view) {
                    getCalcEngine().statusKey();
                    return false;
                }
            }));
            commands.add(new ButtonDescriptor(CommandType.SHIFT, new CommandCallback() {
                @Override
                public Boolean execute(Object token, View view) {
                    getCalcEngine().statusKeyShift();
                    return false;
                }
            }));
            commands.add(new ButtonDescriptor(CommandType.ALPHA, new CommandCallback() {
                @Override
                public Boolean execute(Object token, View view) {
                    getCalcEngine().statusKeyAlpha();
                    return false;
                }
            }));
            commands.add(new ButtonDescriptor(CommandType.STORE, new CommandCallback() {
                @Override
                public Boolean execute(Object token, View view) {
                    getCalcEngine().statusKeyAlpha();
                    return false;
                }
            }));
            button.setCommands( commands);
            attachCommands(button);
        }
    }

    /**
     * The constant key mirrors the status key: four entries that all report false, with STORE
     * reusing constantKeyAlpha.
     */
    @Override
    protected void bindConstantCommands(CommandButton button) {
        if (button != null) {
            ArrayList<ButtonDescriptor> commands = new ArrayList<>();
            commands.add(new ButtonDescriptor(CommandType.NORMAL, new CommandCallback() {
                @Override
                public Boolean execute(Object token, View view) {
                    getCalcEngine().constantKey();
                    return false;
                }
            }));
            commands.add(new ButtonDescriptor(CommandType.SHIFT, new CommandCallback() {
                @Override
                public Boolean execute(Object token, View view) {
                    getCalcEngine().constantKeyShift();
                    return false;
                }
            }));
            commands.add(new ButtonDescriptor(CommandType.ALPHA, new CommandCallback() {
                @Override
                public Boolean execute(Object token, View view) {
                    getCalcEngine().constantKeyAlpha();
                    return false;
                }
            }));
            commands.add(new ButtonDescriptor(CommandType.STORE, new CommandCallback() {
                @Override
                public Boolean execute(Object token, View view) {
                    getCalcEngine().constantKeyAlpha();
                    return false;
                }
            }));
            button.setCommands( commands);
            attachCommands(button);
        }
    }

    /**
     * On the mode key, NORMAL and SHIFT return the results of modeKey and modeKeyShift, while
     * ALPHA and STORE both run modeKeyAlpha and report false.
     */
    @Override
    protected void bindModeCommands(CommandButton button) {
        if (button != null) {
            ArrayList<ButtonDescriptor> commands = new ArrayList<>();
            commands.add(new ButtonDescriptor(CommandType.NORMAL, new CommandCallback() {
                @Override
                public Boolean execute(Object token, View view) {
                    return getCalcEngine().modeKey();
                }
            }));
            commands.add(new ButtonDescriptor(CommandType.ALPHA, new CommandCallback() {
                @Override
                public Boolean execute(Object token, View view) {
                    getCalcEngine().modeKeyAlpha();
                    return false;
                }
            }));
            commands.add(new ButtonDescriptor(CommandType.STORE, new CommandCallback() {
                @Override
                public Boolean execute(Object token, View view) {
                    getCalcEngine().modeKeyAlpha();
                    return false;
                }
            }));
            commands.add(new ButtonDescriptor(CommandType.SHIFT, new CommandCallback() {
                @Override
                public Boolean execute(Object token, View view) {
                    return getCalcEngine().modeKeyShift();
                }
            }));
            button.setCommands( commands);
            attachCommands(button);
        }
        // The output type label reacts like the mode key itself
        CommandButton button2 = (CommandButton) getKeyboardView().findViewById(R.id.txt_output_type);
        // The view found under txt_output_type is cast to CommandButton, so a view of another type
        // there throws a ClassCastException, while a missing view gives null and is skipped. It is
        // bound even when the mode button itself is null, and gets only the NORMAL entry.
        if (button2 != null) {
            ArrayList<ButtonDescriptor> commands = new ArrayList<>();
            commands.add(new ButtonDescriptor(CommandType.NORMAL, new CommandCallback() {
                @Override
                public Boolean execute(Object token, View view) {
                    return getCalcEngine().modeKey();
                }
            }));
            button2.setCommands( commands);
            attachCommands(button2);
        }
    }

    /**
     * The register key has three entries (NORMAL, SHIFT, ALPHA), each reporting false; there is no
     * STORE entry.
     */
    @Override
    protected void bindRegisterCommands(CommandButton button) {
        if (button != null) {
            ArrayList<ButtonDescriptor> commands = new ArrayList<>();
            commands.add(new ButtonDescriptor(CommandType.NORMAL, new CommandCallback() {
                @Override
                public Boolean execute(Object token, View view) {
                    getCalcEngine().registerKey();
                    return false;
                }
            }));
            commands.add(new ButtonDescriptor(CommandType.SHIFT, new CommandCallback() {
                @Override
                public Boolean execute(Object token, View view) {
                    getCalcEngine().registerKeyShift();
                    return false;
                }
            }));
            commands.add(new ButtonDescriptor(CommandType.ALPHA, new CommandCallback() {
                @Override
                public Boolean execute(Object token, View view) {
                    getCalcEngine().registerKeyAlpha();
                    return false;
                }
            }));
            button.setCommands( commands);
            attachCommands(button);
        }
    }
}

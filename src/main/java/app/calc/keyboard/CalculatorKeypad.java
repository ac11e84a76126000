/*
 * Binds the commands of a programmer-mode keypad to its buttons, on top of the common keyboard
 * behaviour in BaseKeyboard. onKeyClick picks a binder by view id: digit keys 1 to 4, hex letters,
 * bitwise operators and base selectors get their own command lists, and every other id falls
 * through to the superclass. Each binder looks up the button under the given root and builds an
 * ordered list of ButtonDescriptor entries, one per mode. It installs that list with setCommands
 * and then calls finishButton. All commands act on the CalcEditor returned by getKeypad.
 */
package app.calc.keyboard;

import android.view.View;

import app.base.calc.editor.CalcEditor;
import app.engine.eval.radix.ParseOptions;
import app.expr.ConstantKind;
import app.expr.op.Operators;
import app.math.expr.element.SpaceElement;
import app.stat.model.Token;
import app.engine.eval.radix.EvalEvents;
import app.keyboard.BaseKeyboardFragment;
import app.keyboard.CalcEngine;
import app.util2.button.ButtonDescriptor;
import app.util2.button.CommandButton;
import app.util2.button.CommandType;
import reserved.CommandCallback;

import com.nstudio.calc.casio.modern.R;

import java.io.StringWriter;
import java.util.ArrayList;

public class CalculatorKeypad extends BaseKeyboard {
    protected Appendable output;
    private Long selectedId;
    public StringWriter writer;

    /**
     * The label factory is set after super(parent), replacing whatever keyDefinitions the base
     * constructor left, so label lookups for this keypad go through ButtonLabelFactory.
     */
    public CalculatorKeypad(BaseKeyboardFragment parent){
        super(parent);
        this.keyDefinitions = new ButtonLabelFactory();
    }

    /**
     * The digit keys 1 to 4 carry the bit widths under SHIFT; A to F, the bases, and the bitwise
     * keys carry what their labels show; the other keys keep their common commands.
     */
    @Override
    public void onKeyClick(View root, int id) {
        // The chain is checked from top to bottom and the first matching id wins. An id missing
        // from the chain keeps the base binding, so a new key must be added before the final else.
        if (id == R.id.btn_one) bindOneView(root);
        else if (id == R.id.btn_two) bindTwoView(root);
        else if (id == R.id.btn_three) bindThreeView(root);
        else if (id == R.id.btn_four) bindFourView(root);
        else if (id == R.id.btn_neg) bindTokens(root, id, hexDigit("A"), null);
        else if (id == R.id.btn_degree) bindTokens(root, id, hexDigit("B"), null);
        else if (id == R.id.btn_hyp) bindTokens(root, id, hexDigit("C"), null);
        else if (id == R.id.btn_sin) bindTokens(root, id, hexDigit("D"), null);
        else if (id == R.id.btn_cos) bindTokens(root, id, hexDigit("E"), null);
        else if (id == R.id.btn_tan) bindTokens(root, id, hexDigit("F"), null);
        else if (id == R.id.btn_calc) bindTokens(root, id, Operators.createAnd(), Operators.createNand());
        else if (id == R.id.btn_reciprocal) bindTokens(root, id, Operators.createXor(), Operators.createXnor());
        else if (id == R.id.btn_defined_integrate) bindTokens(root, id, Operators.createOr(), Operators.createNor());
        else if (id == R.id.btn_m_plus) bindTokens(root, id, Operators.createShiftRight(), Operators.createUnsignedShiftRight());
        else if (id == R.id.btn_s_to_d) bindTokens(root, id, Operators.createShiftLeft(), null);
        else if (id == R.id.btn_log_n) bindTokens(root, id, Operators.createNot(), null);
        else if (id == R.id.btn_power) bindRadix(root, id, ParseOptions.HEX);
        else if (id == R.id.btn_log10) bindRadix(root, id, ParseOptions.BIN);
        else if (id == R.id.btn_ln) bindRadix(root, id, ParseOptions.OCT);
        else if (id == R.id.btn_square) bindRadix(root, id, ParseOptions.DECIMAL);
        else super.onKeyClick(root, id);
    }

    /**
     * Wraps a single letter as a SpaceElement of kind DIGIT, so A to F are typed as number digits;
     * onKeyClick uses it only for the six hex keys.
     */
    private static Token hexDigit(String digit) {
        return new SpaceElement(digit, ConstantKind.DIGIT);
    }

    /** A key typing one token, and another under SHIFT (null: none); each press types a copy. */
    private void bindTokens(View root, int id, final Token token, final Token shifted) {
        // The id may not exist under this root, and returning early leaves the key unbound instead
        // of throwing NullPointerException.
        CommandButton button = root.findViewById(id);
        if (button == null) return;
        // Each binding gets a fresh list, so keys never share a command list.
        ArrayList<ButtonDescriptor> cmd = new ArrayList<>();
        // The NORMAL entry always comes first. A SHIFT entry is added only when a shifted token
        // was given, so keys like AND/NAND get two modes and single-token keys get one.
        cmd.add(new ButtonDescriptor(CommandType.NORMAL, (arg, v) -> {
            // The captured token is reused on every press, so inserting it directly would put the
            // same object into the expression more than once; copyToken gives each press its own
            // instance.
            getKeypad().insertTokens(new Token[]{token.copyToken()});
            return false;
        }));
        if (shifted != null) cmd.add(new ButtonDescriptor(CommandType.SHIFT, (arg, v) -> {
            getKeypad().insertTokens(new Token[]{shifted.copyToken()});
            return false;
        }));
        button.setCommands(cmd);
        // In every binder here, finishButton comes after setCommands, so it runs with the new
        // command list in place.
        finishButton(button);
    }

    /** A base key: the input is read, and the result shown, in that base. */
    private void bindRadix(View root, int id, final ParseOptions radix) {
        CommandButton button = root.findViewById(id);
        if (button == null) return;
        ArrayList<ButtonDescriptor> cmd = new ArrayList<>();
        // Unlike the token commands, this one passes back whatever setRadix returns as the command
        // result.
        cmd.add(new ButtonDescriptor(CommandType.NORMAL, (arg, v) -> getKeypad().setRadix(radix)));
        button.setCommands(cmd);
        finishButton(button);
    }

    public CalcEditor getKeypad(){
        // This calls the superclass getLayout, not the override below, so the two methods do not
        // recurse. The cast throws ClassCastException if the base layout is not a CalcEditor.
        return (CalcEditor) super.getLayout();
    }

    /**
     * Every caller of getLayout, including base-class code through dynamic dispatch, gets the same
     * CalcEditor as getKeypad.
     */
    @Override
    public CalcEngine getLayout() {
        return getKeypad();
    }

    /**
     * A plain press types digit 1 through inputDigitOne. SHIFT sets the 8-bit width and returns
     * setBitWidth's result as the command result, instead of a fixed false.
     */
    protected void bindOneView(View view) {
        final ArrayList<ButtonDescriptor> cmd = new ArrayList<>();
        cmd.add(new ButtonDescriptor(CommandType.NORMAL, new CommandCallback() {
            // invoke forwards to execute, which does the work and returns a Boolean.
            public Object invoke(Object o, View v) {
                return execute(o, v);
            }

            // The editor is looked up at press time rather than when the binding is made.
            public Boolean execute(Object input, View state) {
                final CalcEditor e = getKeypad();
                e.inputDigitOne();
                return false;
            }
        }));

        cmd.add(new ButtonDescriptor(CommandType.SHIFT, new CommandCallback() {
            public Object invoke(Object o, View v) {
                return execute(o, v);
            }

            public Boolean execute(Object input, View state) {
                return getKeypad().setBitWidth(EvalEvents.Listener.BIT_8);
            }
        }));

        // The descriptors are built before the lookup and are discarded if the button is absent.
        CommandButton button = view.findViewById(R.id.btn_one);
        if(button != null){
            button.setCommands(cmd);
            finishButton(button);
        }
    }
    /**
     * A plain press types digit 2, and the second entry sets the 16-bit width.
     */
    protected void bindTwoView(View view) {
        final ArrayList<ButtonDescriptor> cmd = new ArrayList<>();
        cmd.add(new ButtonDescriptor(CommandType.NORMAL, new CommandCallback() {
            public Object invoke(Object o, View v) {
                return execute(o, v);
            }
            public Boolean execute(Object input, View v) {
                getKeypad().inputDigitTwo();
                return false;
            }
        }));

        cmd.add(new ButtonDescriptor(CommandType.COMPLEX, new CommandCallback() {
            public Object invoke(Object o, View v) {
                return execute(o, v);
            }


            public Boolean execute(Object input, View v) {
                return getKeypad().setBitWidth(EvalEvents.Listener.BIT_16);
            }
        }));


        CommandButton button = view.findViewById(R.id.btn_two);
        if(button != null) {
            button.setCommands(cmd);
            finishButton(button);
        }
    }
    /**
     * Same shape as bindOneView, for digit 3, with SHIFT choosing the 32-bit width.
     */
    protected void bindThreeView(View view) {
        final ArrayList<ButtonDescriptor> cmd = new ArrayList<>();
        cmd.add(new ButtonDescriptor(CommandType.NORMAL, new CommandCallback() {
            public Object invoke(Object o, View v) {
                return execute(o, v);
            }
            public Boolean execute(Object input, View v) {
                getKeypad().inputDigitThree();
                return false;
            }
        }));

        cmd.add(new ButtonDescriptor(CommandType.SHIFT, new CommandCallback() {
            public Object invoke(Object o, View v) {
                return execute(o, v);
            }

            public Boolean execute(Object input, View v) {
                return getKeypad().setBitWidth(EvalEvents.Listener.BIT_32);
            }
        }));

        // register click
        CommandButton button = view.findViewById(R.id.btn_three);
        if(button != null) {
            button.setCommands(cmd);
            finishButton(button);
        }
    }
    /**
     * Same shape for digit 4, with SHIFT choosing the 64-bit width.
     */
    protected void bindFourView(View view) {
        final ArrayList<ButtonDescriptor> cmd = new ArrayList<>();
        cmd.add(new ButtonDescriptor(CommandType.NORMAL, new CommandCallback() {
            public Object invoke(Object o, View v) {
                return execute(o, v);
            }

            public Boolean execute(Object input, View state) {
                getKeypad().inputDigitFour();
                return false;
            }
        }));

        cmd.add(new ButtonDescriptor(CommandType.SHIFT, new CommandCallback() {
            public Object invoke(Object o, View v) {
                return execute(o, v);
            }

            public Boolean execute(Object input, View state) {
                return getKeypad().setBitWidth(EvalEvents.Listener.BIT_64);
            }
        }));

        CommandButton button = view.findViewById(R.id.btn_four);
        if(button != null){
            button.setCommands(cmd);
            finishButton(button);
        }
    }

    /**
     * Binds a button the caller has already found, and does nothing for null. Unlike bindOneView,
     * these commands go through the press methods: the plain press returns pressOne's result, and
     * SHIFT calls pressShiftOne and returns false.
     */
    protected void bindOneButton(CommandButton button) {
        if(button != null) {
            final ArrayList<ButtonDescriptor> cmd = new ArrayList<>();
            cmd.add(new ButtonDescriptor(CommandType.NORMAL, new CommandCallback() {
                public Object invoke(Object o, View v) {
                    return execute(o, v);
                }

                public Boolean execute(Object input, View state) {
                    return getKeypad().pressOne();
                }
            }));

            cmd.add(new ButtonDescriptor(CommandType.SHIFT, new CommandCallback() {
                public Object invoke(Object o, View v) {
                    return execute(o, v);
                }

                public Boolean execute(Object input, View state) {
                    getKeypad().pressShiftOne();
                    return false;
                }
            }));

            button.setCommands(cmd);
            finishButton(button);
        }
    }

    /**
     * Same pattern as bindOneButton, for pressTwo and pressShiftTwo.
     */
    protected void bindTwoButton(CommandButton button) {
        if(button != null) {
            final ArrayList<ButtonDescriptor> cmd = new ArrayList<>();
            cmd.add(new ButtonDescriptor(CommandType.NORMAL, new CommandCallback() {
                public Object invoke(Object o, View v) {
                    return execute(o, v);
                }

                public Boolean execute(Object input, View state) {
                    return getKeypad().pressTwo();
                }
            }));

            cmd.add(new ButtonDescriptor(CommandType.SHIFT, new CommandCallback() {
                public Object invoke(Object o, View v) {
                    return execute(o, v);
                }

                public Boolean execute(Object input, View state) {
                    getKeypad().pressShiftTwo();
                    return false;
                }
            }));

            button.setCommands(cmd);
            finishButton(button);
        }
    }

    /**
     * Same pattern, for pressThree and pressShiftThree.
     */
    protected void bindThreeButton(CommandButton button) {
        if(button != null) {
            final ArrayList<ButtonDescriptor> cmd = new ArrayList<>();
            cmd.add(new ButtonDescriptor(CommandType.NORMAL, new CommandCallback() {
                public Object invoke(Object o, View v) {
                    return execute(o, v);
                }

                public Boolean execute(Object input, View state) {
                    return getKeypad().pressThree();
                }
            }));

            cmd.add(new ButtonDescriptor(CommandType.SHIFT, new CommandCallback() {
                public Object invoke(Object o, View v) {
                    return execute(o, v);
                }

                public Boolean execute(Object input, View state) {
                    getKeypad().pressShiftThree();
                    return false;
                }
            }));

            button.setCommands(cmd);
            finishButton(button);
        }
    }

    /**
     * Only a plain command is set, and it passes back pressSqrt's result, so a button bound here
     * has no SHIFT or ALPHA entry.
     */
    protected void bindSqrtButton(CommandButton button) {
        if(button != null) {
            final ArrayList<ButtonDescriptor> cmd = new ArrayList<>();
            cmd.add(new ButtonDescriptor(CommandType.NORMAL, new CommandCallback() {
                public Object invoke(Object o, View v) {
                    return execute(o, v);
                }

                public Boolean execute(Object input, View state) {
                    return getKeypad().pressSqrt();
                }
            }));

            button.setCommands(cmd);
            finishButton(button);
        }
    }

    /**
     * Three modes, in NORMAL, SHIFT, ALPHA order, insert square root, cube root and surd. These
     * match the icon, cbrt and surd labels that ButtonLabelFactory gives btn_sqrt.
     */
    protected void bindSqrtView(View view) {
        final ArrayList<ButtonDescriptor> cmd = new ArrayList<>();
        cmd.add(new ButtonDescriptor(CommandType.NORMAL, new CommandCallback() {
            public Object invoke(Object o, View v) {
                return execute(o, v);
            }

            public Boolean execute(Object input, View state) {
                getKeypad().insertSqrt();
                return false;
            }
        }));

        cmd.add(new ButtonDescriptor(CommandType.SHIFT, new CommandCallback() {
            public Object invoke(Object o, View v) {
                return execute(o, v);
            }

            public Boolean execute(Object input, View state) {
                getKeypad().insertCbrt();
                return false;
            }
        }));

        cmd.add(new ButtonDescriptor(CommandType.ALPHA, new CommandCallback() {
            public Object invoke(Object o, View v) {
                return execute(o, v);
            }

            public Boolean execute(Object input, View state) {
                getKeypad().insertSurd();
                return false;
            }
        }));

        CommandButton button = view.findViewById(R.id.btn_sqrt);
        if(button != null) {
            button.setCommands(cmd);
            finishButton(button);
        }
    }

    public CloneNotSupportedException cloneFailure() {
        return null;
    }

    public StringBuffer createStringBuffer() {
        return null;
    }


    private LinkageError lastError;
}

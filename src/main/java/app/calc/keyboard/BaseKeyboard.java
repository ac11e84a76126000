/*
 * Builds each calculator key's commands and registers the key with the fragment. bind or attach
 * stores the root view, and onKeyClick picks a bind method by the key's resource id. Each bind
 * method fills one ButtonDescriptor per CommandType, sets the list on the CommandButton and ends
 * in finishButton, which sets the label and hands the button to the fragment. Commands look up the
 * engine only when pressed, so they reach whatever engine the fragment returns at that moment.
 * Typing commands build fresh tokens on each press through a TokenSource.
 */
package app.calc.keyboard;

import android.view.View;

import com.nstudio.calc.casio.modern.R;

import java.util.ArrayList;

import app.expr.bracket.Brackets;
import app.expr.function.FunctionLibrary;
import app.expr.value.ValueFactory;
import app.keyboard.BaseKeyboardFragment;
import app.keyboard.CalcEngine;
import app.operator.OperatorElement;
import app.stat.model.Token;
import app.stat.model.TokenFactory;
import app.util2.button.ButtonDescriptor;
import app.util2.button.CommandButton;
import app.util2.button.CommandType;
import calc.tokens.Constants;
import calc.tokens.VariableStore;

/**
 * The keyboard model of the "natural textbook" style: gives each key of the layout its commands
 * for the NORMAL, SHIFT, ALPHA and STO states and its labels. Keys that change what the mode does
 * (=, AC, DEL, STO, SHIFT, ALPHA, MODE, Ans, S<=>D, cursor keys) call the mode's {@link CalcEngine};
 * the other keys type tokens into the input.
 */
public class BaseKeyboard {
    /**
     * Supplies the engine, the editor, the pickers and the hyperbolic toggle, and receives every
     * finished button through setCommandButton.
     */
    protected final BaseKeyboardFragment fragment;
    /**
     * Optional label overrides; finishButton uses labelProvider when this is null or has no label
     * for the id.
     */
    protected KeyDefinitions keyDefinitions;
    /**
     * Created in the constructor from the fragment, so it is never null; it gives the fallback
     * label for any id.
     */
    protected KeyLabelBase labelProvider;
    /**
     * The root last passed to bind; getKeyboardView returns null until bind has run, and each bind
     * replaces it.
     */
    private View keyboardView;

    public BaseKeyboard(BaseKeyboardFragment fragment) {
        this.fragment = fragment;
        this.labelProvider = new KeyLabelBase(fragment);
    }

    /** The mode's key handler now on top of the keyboard. */
    public CalcEngine getCalcEngine() {
        // Resolved on every call rather than cached, so a command built earlier reaches the engine
        // that is current when the key is pressed.
        return fragment.getCalcEngine();
    }

    /**
     * Returns the same engine as getCalcEngine.
     */
    public CalcEngine getLayout() {
        return getCalcEngine();
    }

    public View getKeyboardView() {
        return keyboardView;
    }

    public void bind(View root, int id) {
        // The root is stored before the key is bound, so getKeyboardView already returns it while
        // the commands are built.
        keyboardView = root;
        onKeyClick(root, id);
    }

    public void attach(View root, int id) {
        // Only delegates to bind, so both entry points behave the same.
        bind(root, id);
    }

    /** Gives the key of this id its commands, by the group the key belongs to. */
    public void onKeyClick(View root, int id) {
        // A view with this id that is not a CommandButton makes the cast throw ClassCastException;
        // an id missing from root returns before anything is bound.
        CommandButton button = (CommandButton) root.findViewById(id);
        if (button == null) return;
        // The special groups are tested first, and every id not listed falls through to
        // bindPlainCommands. Seven and eight are routed to bindSimpleCommands, which is why the
        // plain list has no branch for them; both SHIFT ids and both ALPHA ids share one binder
        // each.
        if (id == R.id.btn_shift || id == R.id.btn_shift2) bindFlagCommands(button);
        else if (id == R.id.btn_alpha || id == R.id.btn_alpha2) bindRegisterCommands(button);
        else if (id == R.id.btn_rcl) bindStoreCommands(button);
        else if (id == R.id.btn_delete) bindEditCommands(button);
        else if (id == R.id.btn_clear) bindStatusCommands(button);
        else if (id == R.id.btn_equals) bindDataCommands(button);
        else if (id == R.id.btn_modes) bindModeCommands(button);
        else if (id == R.id.btn_ans) bindConstantCommands(button);
        else if (id == R.id.btn_s_to_d) bindTrigCommands(button);
        else if (id == R.id.btn_left || id == R.id.btn_right || id == R.id.btn_up || id == R.id.btn_down)
            bindNormalCommands(button);
        else if (id == R.id.btn_log_n) bindVariableCommands(button);
        else if (id == R.id.btn_hyp || id == R.id.btn_calc || id == R.id.btn_premium_keyboard
                || id == R.id.btn_seven || id == R.id.btn_eight)
            bindSimpleCommands(button);
        else bindPlainCommands(button);
    }

    /** Sets the key's labels and hands it to the keyboard, which runs it on a click. */
    protected void finishButton(CommandButton button) {
        // Override first, then fallback: a label from keyDefinitions always wins over
        // labelProvider for the same id.
        ButtonLabel label = keyDefinitions != null ? keyDefinitions.getLabel(button.getId()) : null;
        if (label == null) label = labelProvider.labelFor(button.getId());
        button.setLabel(label);
        // Every caller sets the commands before reaching here, so the button already has its full
        // command list when the fragment receives it.
        fragment.setCommandButton(button);
    }

    /** Finishes a key. Of BaseKeyboard's binds only S<=>D hands its key here, where a keyboard may replace its commands. */
    protected void attachCommands(CommandButton button) {
        finishButton(button);
    }

    /**
     * The callback ignores its arg and view and always returns false. Keys that need the view, or
     * that report the engine's own result, build their ButtonDescriptor directly instead.
     */
    protected static ButtonDescriptor command(CommandType type, final Runnable action) {
        return new ButtonDescriptor(type, (arg, view) -> {
            action.run();
            return false;
        });
    }

    protected ButtonDescriptor tokens(CommandType type, final TokenSource source) {
        // source.create() runs inside the lambda, so a new token array is built on each press
        // rather than once at bind time.
        return command(type, () -> getCalcEngine().insertTokens(source.create()));
    }

    /** New tokens on every press: a token is never inserted twice. */
    protected interface TokenSource {
        /**
         * Implementations must return new Token objects on every call, since tokens() inserts the
         * result directly.
         */
        Token[] create();
    }

    /** x⁻¹ and 10ˣ, which the natural and the Classic style put on different keys. */
    protected static final TokenSource RECIPROCAL = () -> new Token[]{OperatorElement.power(),
            Brackets.createParenthesesOpen(), OperatorElement.negative(), ValueFactory.one(),
            Brackets.createParenthesesClose()};
    /**
     * Types 1, 0, ^, ( and leaves the exponent's bracket open for the user to fill. For example,
     * pressing 3 next gives 10^(3. RECIPROCAL above closes its own bracket around −1, so 4
     * followed by x⁻¹ reads 4^(−1).
     */
    protected static final TokenSource TEN_POWER = () -> new Token[]{ValueFactory.one(), ValueFactory.zero(),
            OperatorElement.power(), Brackets.createParenthesesOpen()};

    protected static Token[] function(String symbol, String name) {
        // The symbol is the displayed text and the name is passed to FunctionLibrary. Only the
        // opening bracket is inserted, so the argument and the closing bracket come from later
        // keys.
        return new Token[]{FunctionLibrary.namedFunction(symbol, name), Brackets.createParenthesesOpen()};
    }

    /** The keys that type tokens: digits, operators, brackets, functions, and the variables under ALPHA. */
    protected void bindPlainCommands(CommandButton button) {
        ArrayList<ButtonDescriptor> commands = new ArrayList<>();
        int id = button.getId();
        // Only one branch runs per id. An id with no branch leaves commands empty, and that is
        // caught after the chain.
        if (id == R.id.btn_zero) commands.add(tokens(CommandType.NORMAL, () -> new Token[]{ValueFactory.zero()}));
        else if (id == R.id.btn_one) commands.add(tokens(CommandType.NORMAL, () -> new Token[]{ValueFactory.one()}));
        else if (id == R.id.btn_two) commands.add(tokens(CommandType.NORMAL, () -> new Token[]{ValueFactory.two()}));
        else if (id == R.id.btn_three) commands.add(tokens(CommandType.NORMAL, () -> new Token[]{ValueFactory.three()}));
        else if (id == R.id.btn_four) commands.add(tokens(CommandType.NORMAL, () -> new Token[]{ValueFactory.four()}));
        else if (id == R.id.btn_five) commands.add(tokens(CommandType.NORMAL, () -> new Token[]{ValueFactory.five()}));
        else if (id == R.id.btn_six) commands.add(tokens(CommandType.NORMAL, () -> new Token[]{ValueFactory.six()}));
        else if (id == R.id.btn_nine) commands.add(tokens(CommandType.NORMAL, () -> new Token[]{ValueFactory.nine()}));
        else if (id == R.id.btn_decimal_separator)
            commands.add(tokens(CommandType.NORMAL, () -> new Token[]{ValueFactory.decimalPoint()}));
        else if (id == R.id.btn_add) commands.add(tokens(CommandType.NORMAL, () -> new Token[]{OperatorElement.plus()}));
        else if (id == R.id.btn_subtract) commands.add(tokens(CommandType.NORMAL, () -> new Token[]{OperatorElement.minus()}));
        else if (id == R.id.btn_multiply) {
            commands.add(tokens(CommandType.NORMAL, () -> new Token[]{OperatorElement.multiply()}));
            // SHIFT on × types the permutation operator, and SHIFT on ÷ types the combination
            // operator.
            commands.add(tokens(CommandType.SHIFT, () -> new Token[]{OperatorElement.permutation()}));
        } else if (id == R.id.btn_divied) {
            commands.add(tokens(CommandType.NORMAL, () -> new Token[]{OperatorElement.divide()}));
            commands.add(tokens(CommandType.SHIFT, () -> new Token[]{OperatorElement.combination()}));
        } else if (id == R.id.btn_exp) {
            commands.add(tokens(CommandType.NORMAL, () -> new Token[]{OperatorElement.exp()}));
            commands.add(tokens(CommandType.SHIFT, () -> new Token[]{Constants.pi()}));
            commands.add(tokens(CommandType.ALPHA, () -> new Token[]{Constants.euler()}));
        } else if (id == R.id.btn_open_parentheses) {
            commands.add(tokens(CommandType.NORMAL, () -> new Token[]{Brackets.createParenthesesOpen()}));
            commands.add(tokens(CommandType.SHIFT, () -> function("Abs", "Abs")));
            // addVariable adds both the ALPHA and the STORE entry, so this key gets four commands
            // in total.
            addVariable(commands, VariableStore.VAR_X);
        } else if (id == R.id.btn_closed_parentheses) {
            commands.add(tokens(CommandType.NORMAL, () -> new Token[]{Brackets.createParenthesesClose()}));
            commands.add(tokens(CommandType.SHIFT, () -> new Token[]{TokenFactory.newSeparatorToken()}));
            addVariable(commands, VariableStore.VAR_Y);
        } else if (id == R.id.btn_power) {
            // Unlike x² and x³ below, this opens a bracket so that the exponent can be more than
            // one token.
            commands.add(tokens(CommandType.NORMAL, () -> new Token[]{OperatorElement.power(), Brackets.createParenthesesOpen()}));
        } else if (id == R.id.btn_square) {
            // A single digit token follows ^ with no bracket: x² inserts ^2 and SHIFT inserts ^3.
            commands.add(tokens(CommandType.NORMAL, () -> new Token[]{OperatorElement.power(), ValueFactory.two()}));
            commands.add(tokens(CommandType.SHIFT, () -> new Token[]{OperatorElement.power(), ValueFactory.three()}));
        } else if (id == R.id.btn_reciprocal) {
            commands.add(tokens(CommandType.NORMAL, RECIPROCAL));
            commands.add(tokens(CommandType.SHIFT, () -> new Token[]{OperatorElement.factorial()}));
        } else if (id == R.id.btn_sqrt) {
            // Inserts the root's opening and closing tokens together, so the radicand is typed
            // between them.
            commands.add(tokens(CommandType.NORMAL, () -> new Token[]{Brackets.createSqrtOpen(), Brackets.createSqrtClose()}));
            commands.add(tokens(CommandType.SHIFT, () -> function("cbrt", "CubeRoot")));
        } else if (id == R.id.btn_frac) {
            // Seven tokens: the fraction opens, then an empty term, ÷, a second empty term, and
            // the fraction closes. The two empty terms are the numerator and denominator slots.
            commands.add(tokens(CommandType.NORMAL, () -> new Token[]{Brackets.createFractionOpen(),
                    Brackets.createDefaultTermOpen(), Brackets.createDefaultTermClose(), OperatorElement.divide(),
                    Brackets.createDefaultTermOpen(), Brackets.createDefaultTermClose(), Brackets.createFractionClose()}));
        } else if (id == R.id.btn_log10) {
            commands.add(tokens(CommandType.NORMAL, () -> function("log", "Log10")));
            commands.add(tokens(CommandType.SHIFT, TEN_POWER));
        } else if (id == R.id.btn_ln) {
            commands.add(tokens(CommandType.NORMAL, () -> function("ln", "Log")));
            // SHIFT ln types e^( with the exponent bracket left open, in the same way as
            // TEN_POWER.
            commands.add(tokens(CommandType.SHIFT, () -> new Token[]{Constants.euler(), OperatorElement.power(),
                    Brackets.createParenthesesOpen()}));
        } else if (id == R.id.btn_neg) {
            commands.add(tokens(CommandType.NORMAL, () -> new Token[]{OperatorElement.negative()}));
            addVariable(commands, VariableStore.VAR_A);
        } else if (id == R.id.btn_degree) {
            commands.add(tokens(CommandType.NORMAL, () -> new Token[]{TokenFactory.newDegreeToken()}));
            addVariable(commands, VariableStore.VAR_B);
        } else if (id == R.id.btn_sin) {
            commands.add(tokens(CommandType.NORMAL, () -> function("sin", "Sin")));
            // The displayed symbol uses the Unicode superscript minus and superscript one, so the
            // key reads sin⁻¹; the function name is ArcSin.
            commands.add(tokens(CommandType.SHIFT, () -> function("sin\u207B\u00B9", "ArcSin")));
            addVariable(commands, VariableStore.VAR_D);
        } else if (id == R.id.btn_cos) {
            commands.add(tokens(CommandType.NORMAL, () -> function("cos", "Cos")));
            commands.add(tokens(CommandType.SHIFT, () -> function("cos\u207B\u00B9", "ArcCos")));
            addVariable(commands, VariableStore.VAR_E);
        } else if (id == R.id.btn_tan) {
            commands.add(tokens(CommandType.NORMAL, () -> function("tan", "Tan")));
            commands.add(tokens(CommandType.SHIFT, () -> function("tan\u207B\u00B9", "ArcTan")));
            addVariable(commands, VariableStore.VAR_F);
        } else if (id == R.id.btn_eng) {
            // NORMAL types the same exp token as btn_exp; ALPHA types the imaginary unit constant.
            commands.add(tokens(CommandType.NORMAL, () -> new Token[]{OperatorElement.exp()}));
            commands.add(tokens(CommandType.ALPHA, () -> new Token[]{Constants.imaginary()}));
        } else if (id == R.id.btn_defined_integrate) {
            // ∫(f, a, b): f integrated over x from a to b
            commands.add(tokens(CommandType.NORMAL, () -> function("\u222B", "Integrate")));
        } else if (id == R.id.btn_m_plus) {
            // Calls the editor directly instead of inserting tokens or going through the
            // CalcEngine.
            commands.add(command(CommandType.NORMAL, () -> fragment.getEditor().memoryPlus()));
        }
        // For an unknown id this returns before setCommands and finishButton, so the button gets
        // no label and is never handed to the fragment.
        if (commands.isEmpty()) return;
        button.setCommands(commands);
        finishButton(button);
    }

    /** ALPHA types the variable; under STO the same key chooses where the value is stored. */
    protected void addVariable(ArrayList<ButtonDescriptor> commands, final String name) {
        // VariableStore.getVariable is called on each press, so each insertion gets the variable
        // token current at that time. The ALPHA and STORE entries insert the same token.
        commands.add(tokens(CommandType.ALPHA, () -> new Token[]{VariableStore.getVariable(name)}));
        commands.add(tokens(CommandType.STORE, () -> new Token[]{VariableStore.getVariable(name)}));
    }

    /**
     * Keys whose command is more than typing: hyperbolic, CALC/SOLVE, the second pad, and the
     * pickers under SHIFT 7 (constants) and SHIFT 8 (metric conversion).
     */
    protected void bindSimpleCommands(CommandButton button) {
        ArrayList<ButtonDescriptor> commands = new ArrayList<>();
        int id = button.getId();
        if (id == R.id.btn_seven) {
            commands.add(tokens(CommandType.NORMAL, () -> new Token[]{ValueFactory.seven()}));
            // SHIFT 7 and SHIFT 8 open pickers on the fragment instead of typing a token.
            commands.add(command(CommandType.SHIFT, fragment::showConstants));
        } else if (id == R.id.btn_eight) {
            commands.add(tokens(CommandType.NORMAL, () -> new Token[]{ValueFactory.eight()}));
            commands.add(command(CommandType.SHIFT, fragment::showConversions));
        } else if (id == R.id.btn_hyp) {
            // Built directly rather than with command() because toggleHyperbolic needs the pressed
            // view, which command() drops.
            commands.add(new ButtonDescriptor(CommandType.NORMAL, (arg, view) -> {
                fragment.toggleHyperbolic(view);
                return false;
            }));
            addVariable(commands, VariableStore.VAR_C);
        } else if (id == R.id.btn_calc) {
            commands.add(command(CommandType.NORMAL, fragment::calc));
            commands.add(command(CommandType.SHIFT, fragment::solve));
        } else if (id == R.id.btn_premium_keyboard) {
            commands.add(command(CommandType.NORMAL, fragment::showSecondPad));
        }
        // There is no empty check here: onKeyClick sends only the five ids handled above, so each
        // one gets at least one command.
        button.setCommands(commands);
        finishButton(button);
    }

    /** The cursor keys. */
    protected void bindNormalCommands(CommandButton button) {
        ArrayList<ButtonDescriptor> commands = new ArrayList<>();
        // All four cursor keys share this single command. The pressed view goes to normalKey, and
        // its return value becomes the descriptor's result.
        commands.add(new ButtonDescriptor(CommandType.NORMAL, (arg, view) -> getCalcEngine().normalKey(view)));
        button.setCommands(commands);
        finishButton(button);
    }

    /** log_n(base, x); the variable x under ALPHA. */
    protected void bindVariableCommands(CommandButton button) {
        ArrayList<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(tokens(CommandType.NORMAL, () -> function("log", "Log")));
        // ALPHA types the x variable through variableX() rather than getVariable.
        commands.add(tokens(CommandType.ALPHA, () -> new Token[]{VariableStore.variableX()}));
        button.setCommands(commands);
        finishButton(button);
    }

    /** "=", and the approximate "=" under SHIFT. */
    protected void bindDataCommands(CommandButton button) {
        ArrayList<ButtonDescriptor> commands = new ArrayList<>();
        // The NORMAL result comes from dataKey itself, while the SHIFT entry, wrapped by
        // command(), always yields false.
        commands.add(new ButtonDescriptor(CommandType.NORMAL, (arg, view) -> getCalcEngine().dataKey()));
        commands.add(command(CommandType.SHIFT, () -> getCalcEngine().dataKeyShift()));
        button.setCommands(commands);
        finishButton(button);
    }

    /** STO, and RCL under SHIFT. */
    protected void bindStoreCommands(CommandButton button) {
        ArrayList<ButtonDescriptor> commands = new ArrayList<>();
        // NORMAL calls storeKey, and the SHIFT entry calls the engine's log10().
        commands.add(command(CommandType.NORMAL, () -> getCalcEngine().storeKey()));
        commands.add(command(CommandType.SHIFT, () -> getCalcEngine().log10()));
        button.setCommands(commands);
        finishButton(button);
    }

    /** DEL (the key shows no word under SHIFT). */
    protected void bindEditCommands(CommandButton button) {
        ArrayList<ButtonDescriptor> commands = new ArrayList<>();
        // DEL passes on editKey's result; under SHIFT it runs editKeyShift.
        commands.add(new ButtonDescriptor(CommandType.NORMAL, (arg, view) -> getCalcEngine().editKey()));
        commands.add(command(CommandType.SHIFT, () -> getCalcEngine().editKeyShift()));
        button.setCommands(commands);
        finishButton(button);
    }

    /** SHIFT. */
    protected void bindFlagCommands(CommandButton button) {
        ArrayList<ButtonDescriptor> commands = new ArrayList<>();
        // This is the only command that always returns true; the SHIFT state instead passes on
        // flagKeyShift's result.
        commands.add(new ButtonDescriptor(CommandType.NORMAL, (arg, view) -> {
            getCalcEngine().flagKey();
            return true;
        }));
        commands.add(new ButtonDescriptor(CommandType.SHIFT, (arg, view) -> getCalcEngine().flagKeyShift()));
        button.setCommands(commands);
        finishButton(button);
    }

    /** S<=>D; the mixed fraction under SHIFT; the variable z under ALPHA. */
    protected void bindTrigCommands(CommandButton button) {
        ArrayList<ButtonDescriptor> commands = new ArrayList<>();
        // Each of the three states calls its own trigKey method on the engine.
        commands.add(new ButtonDescriptor(CommandType.NORMAL, (arg, view) -> getCalcEngine().trigKey()));
        commands.add(command(CommandType.SHIFT, () -> getCalcEngine().trigKeyShift()));
        commands.add(command(CommandType.ALPHA, () -> getCalcEngine().trigKeyAlpha()));
        button.setCommands(commands);
        // This is the only binder that ends in attachCommands, so an override of that method
        // affects only this key.
        attachCommands(button);
    }

    /** AC; under SHIFT the clear of all variables. */
    protected void bindStatusCommands(CommandButton button) {
        ArrayList<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(command(CommandType.NORMAL, () -> getCalcEngine().statusKey()));
        commands.add(command(CommandType.SHIFT, () -> getCalcEngine().statusKeyShift()));
        commands.add(command(CommandType.ALPHA, () -> getCalcEngine().statusKeyAlpha()));
        // The STORE state runs the same statusKeyAlpha as ALPHA, so AC behaves the same under
        // either state.
        commands.add(command(CommandType.STORE, () -> getCalcEngine().statusKeyAlpha()));
        button.setCommands(commands);
        finishButton(button);
    }

    /** Ans; % under SHIFT; PreAns under ALPHA. */
    protected void bindConstantCommands(CommandButton button) {
        ArrayList<ButtonDescriptor> commands = new ArrayList<>();
        // Ans, its SHIFT and its ALPHA states each go to their own constantKey method, and each
        // returns false through command().
        commands.add(command(CommandType.NORMAL, () -> getCalcEngine().constantKey()));
        commands.add(command(CommandType.SHIFT, () -> getCalcEngine().constantKeyShift()));
        commands.add(command(CommandType.ALPHA, () -> getCalcEngine().constantKeyAlpha()));
        button.setCommands(commands);
        finishButton(button);
    }

    /** MODE (the mode list); the settings under SHIFT. */
    protected void bindModeCommands(CommandButton button) {
        ArrayList<ButtonDescriptor> commands = new ArrayList<>();
        // Both MODE states return the engine's result instead of a fixed false.
        commands.add(new ButtonDescriptor(CommandType.NORMAL, (arg, view) -> getCalcEngine().modeKey()));
        commands.add(new ButtonDescriptor(CommandType.SHIFT, (arg, view) -> getCalcEngine().modeKeyShift()));
        button.setCommands(commands);
        finishButton(button);
    }

    /** ALPHA. */
    protected void bindRegisterCommands(CommandButton button) {
        ArrayList<ButtonDescriptor> commands = new ArrayList<>();
        // The ALPHA key has its own command for each of the NORMAL, SHIFT and ALPHA states, each
        // calling the matching registerKey method.
        commands.add(command(CommandType.NORMAL, () -> getCalcEngine().registerKey()));
        commands.add(command(CommandType.SHIFT, () -> getCalcEngine().registerKeyShift()));
        commands.add(command(CommandType.ALPHA, () -> getCalcEngine().registerKeyAlpha()));
        button.setCommands(commands);
        finishButton(button);
    }
}

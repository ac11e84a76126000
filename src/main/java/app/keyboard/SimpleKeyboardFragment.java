/*
 * Binds the keys of the simple calculator keypad to editor actions. onCreateView picks the
 * keyboard format from the current mode and inflates the layout id that KeyboardManager chooses
 * from the theme. setupButtons, which onModeChange runs again whenever a view exists, gives
 * number, operator and function keys a list of ButtonDescriptor entries whose callbacks each call
 * one getEditor() method, registers each key through setCommandButton, and hands the remaining ids
 * to listener.attach. Clicks, pastes and mode changes arrive through the View.OnClickListener and
 * EditorView callbacks and share the inherited keyboardStack and command type.
 */
package app.keyboard;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.nstudio.calc.casio.modern.R;

import java.util.ArrayList;

import app.base.CalculatorContract.EditorView;
import app.calc.keyboard.ScientificKeyboard;
import app.calc.keyboard.SimpleKeyboard;
import app.clipboard.ClipboardManager;
import app.matrix.ExpressionList;
import app.mode.ModeRegistry;
import app.stat.model.Token;
import app.util2.button.ButtonDescriptor;
import app.util2.button.CommandButton;
import app.util2.button.CommandType;
import reserved.CommandCallback;

public class SimpleKeyboardFragment extends BaseKeyboardFragment implements View.OnClickListener, EditorView {
    /**
     * Also the value getFragmentName reports, so the constant and the method always agree.
     */
    public static final String TAG = "SimpleKeyboardFragment";

    /**
     * Builds a single NORMAL descriptor whose callback returns the editor's insertFactorial result
     * unchanged. The lookup is null-checked, so a view without btn_fact gets no binding instead of
     * an exception.
     */
    private void setupFactButton(View view) {
        ArrayList<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(CommandType.NORMAL, new CommandCallback<Boolean, Object>() {
            @Override
            public Boolean execute(Object arg, View v) {
                // getEditor() is called when the key fires, not when the descriptor is built, so
                // the callback uses whatever editor the fragment returns at that moment; the arg
                // and view parameters are ignored.
                return getEditor().insertFactorial();
            }
        }));
        CommandButton btnFact = view.findViewById(R.id.btn_fact);
        if (btnFact != null) {
            btnFact.setCommands(commands);
            setCommandButton(btnFact);
        }
    }

    /**
     * Passes memoryRecall's Boolean straight back, unlike the insert keys that always answer
     * false. There is no null check: btn_m_recall must exist in the view, or setCommands throws
     * NullPointerException.
     */
    private void setupMemoryRecallButton(View view) {
        ArrayList<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(CommandType.NORMAL, new CommandCallback<Boolean, Object>() {
            @Override
            public Boolean execute(Object arg, View v) {
                return getEditor().memoryRecall();
            }
        }));
        CommandButton btnMemoryRecall = (CommandButton) view.findViewById(R.id.btn_m_recall);
        btnMemoryRecall.setCommands(commands);
        setCommandButton(btnMemoryRecall);
    }

    /**
     * Same shape as the recall key but with memoryMinus; a view without btn_m_minus leaves a null
     * reference that setCommands then dereferences.
     */
    private void setupMemoryMinusButton(View view) {
        ArrayList<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(CommandType.NORMAL, new CommandCallback<Boolean, Object>() {
            @Override
            public Boolean execute(Object arg, View v) {
                return getEditor().memoryMinus();
            }
        }));
        CommandButton btnMemoryMinus = (CommandButton) view.findViewById(R.id.btn_m_minus);
        btnMemoryMinus.setCommands(commands);
        setCommandButton(btnMemoryMinus);
    }

    /**
     * Binds btn_m_clear to memoryClear and returns the editor's answer; as with the other memory
     * keys, the id is required in the view passed in.
     */
    private void setupMemoryClearButton(View view) {
        ArrayList<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(CommandType.NORMAL, new CommandCallback<Boolean, Object>() {
            @Override
            public Boolean execute(Object arg, View v) {
                return getEditor().memoryClear();
            }
        }));
        CommandButton btnMemoryClear = (CommandButton) view.findViewById(R.id.btn_m_clear);
        btnMemoryClear.setCommands(commands);
        setCommandButton(btnMemoryClear);
    }

    /**
     * The callback discards whatever insertPlusMinus produces and always returns false.
     * setupButtons calls this, so any view it receives needs btn_plus_minus, otherwise setCommands
     * is called on null and throws.
     */
    private void setupPlusMinusButton(View view) {
        ArrayList<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(CommandType.NORMAL, new CommandCallback<Boolean, Object>() {
            @Override
            public Boolean execute(Object arg, View v) {
                getEditor().insertPlusMinus();
                return false;
            }
        }));
        CommandButton btnPlusMinus = (CommandButton) view.findViewById(R.id.btn_plus_minus);
        btnPlusMinus.setCommands(commands);
        setCommandButton(btnPlusMinus);
    }

    /**
     * The flag travels in the arguments bundle under EXTRA_ACTIVE because the platform recreates
     * fragments through the no-argument constructor and restores only that bundle, so a
     * constructor parameter would be lost.
     */
    public static SimpleKeyboardFragment newInstance(boolean active) {
        Bundle args = new Bundle();
        args.putBoolean("EXTRA_ACTIVE", active);
        SimpleKeyboardFragment fragment = new SimpleKeyboardFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Always returns false after insertDecimalSeparator. Being protected, like the key setups
     * below, it can be overridden by a subclass and setupButtons will then call the override in
     * the same position. btn_decimal_separator has no null guard.
     */
    protected void setupDecimalSeparatorButton(View view) {
        ArrayList<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(CommandType.NORMAL, new CommandCallback<Boolean, Object>() {
            @Override
            public Boolean execute(Object arg, View v) {
                getEditor().insertDecimalSeparator();
                return false;
            }
        }));
        CommandButton decimalSeparator = (CommandButton) view.findViewById(R.id.btn_decimal_separator);
        decimalSeparator.setCommands(commands);
        setCommandButton(decimalSeparator);
    }

    /**
     * Binds btn_closed_parentheses to insertCloseParenthesis and answers false; setupButtons calls
     * it second, right after the open parenthesis key, and the id must be present.
     */
    protected void setupClosedParenthesesButton(View view) {
        ArrayList<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(CommandType.NORMAL, new CommandCallback<Boolean, Object>() {
            @Override
            public Boolean execute(Object arg, View v) {
                getEditor().insertCloseParenthesis();
                return false;
            }
        }));
        CommandButton btnClosedP = (CommandButton) view.findViewById(R.id.btn_closed_parentheses);
        btnClosedP.setCommands(commands);
        setCommandButton(btnClosedP);
    }

    /**
     * The first key setupButtons binds. The callback inserts an opening parenthesis and returns
     * false whatever the editor did; a view lacking btn_open_parentheses makes setCommands throw.
     */
    protected void setupOpenParenthesesButton(View view) {
        ArrayList<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(CommandType.NORMAL, new CommandCallback<Boolean, Object>() {
            @Override
            public Boolean execute(Object arg, View v) {
                getEditor().insertOpenParenthesis();
                return false;
            }
        }));
        CommandButton btnOpenP = (CommandButton) view.findViewById(R.id.btn_open_parentheses);
        btnOpenP.setCommands(commands);
        setCommandButton(btnOpenP);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout id below comes from this factory, so the theme of the context from getActivity()
        // decides which layout is inflated.
        KeyboardFactory keyboardFactory = new KeyboardManager(getActivity());
        // mode comes from the base fragment and must be non-null here. The unit converter mode
        // gets a ScientificKeyboard format; every other mode, including one this fragment does not
        // know, gets SimpleKeyboard.
        if (mode.equals(ModeRegistry.unitConverter)) {
            setFormat(new ScientificKeyboard(this));
        } else {
            setFormat(new SimpleKeyboard(this));
        }
        // attachToRoot is false: container only supplies layout parameters and the fragment
        // manager adds the returned view itself, so passing true would give the view a parent
        // before the manager tries to add it.
        return inflater.inflate(keyboardFactory.getSimpleKeyboardId(), container, false);
    }

    /**
     * Runs the key's command for the current state; the keypad goes back to NORMAL unless the
     * command kept the state.
     */
    @Override
    public void onClick(View v) {
        // Views other than CommandButton, and any click while keyboardStack is empty, return
        // without touching the command type.
        if (!(v instanceof CommandButton) || keyboardStack.isEmpty()) return;
        // An active button keeps the current command type, so a SHIFT state stays set; only an
        // inactive button drops the keypad back to NORMAL.
        if (!((CommandButton) v).isActive()) {
            setCommandType(CommandType.NORMAL);
        }
    }

    /**
     * Returning false marks the long press as not consumed, so the platform continues its usual
     * handling.
     */
    @Override
    public boolean onLongClick(View v) {
        return false;
    }

    /**
     * Returning false leaves the touch event unconsumed, letting the view's own handling, such as
     * click detection, proceed.
     */
    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    /** Pastes the expression copied in this app. */
    @Override
    public void onPaste() {
        // A null clipboard result, or an empty keyboardStack, leaves the editor untouched.
        ExpressionList copied = ClipboardManager.getInstance().get(getContext());
        if (copied != null && !keyboardStack.isEmpty()) {
            // The tokens come from copied.copy() rather than from the object the clipboard manager
            // holds, and reach the editor as one array in a single insert call.
            getEditor().insert(copied.copy().toArray(new Token[0]));
        }
    }

    /** A new mode: the keys are bound again, in the NORMAL state. */
    @Override
    public void onModeChange() {
        // getView() is null before onCreateView has returned and after the view is destroyed; in
        // that case rebinding is skipped, but the command type below is still reset.
        if (getView() != null) {
            setupButtons(getView());
        }
        setCommandType(CommandType.NORMAL);
    }

    /**
     * Both visibility callbacks are empty, so showing or hiding this keypad changes no state in
     * the fragment.
     */
    public void onKeyboardShown() {
    }

    public void onKeyboardHidden() {
    }

    public String getFragmentName() {
        return TAG;
    }

    @Override
    protected void setupButtons(View v) {
        // Emptying keyboardViews first means a repeat call, as from onModeChange, starts from an
        // empty collection rather than adding to the previous view's entries.
        keyboardViews.clear();
        // Setups with a null check (fraction, equals, Ans, the four operators and digits one to
        // four) tolerate a missing key; every other setup called here needs its id in v or throws.
        setupOpenParenthesesButton(v);
        setupClosedParenthesesButton(v);
        setupOneButton(v);
        setupTwoButton(v);
        setupThreeButton(v);
        setupFourButton(v);
        setupFiveButton(v);
        setupSixButton(v);
        setupSevenButton(v);
        setupEightButton(v);
        setupNineButton(v);
        setupZeroButton(v);
        setupDecimalSeparatorButton(v);
        setupDivideButton(v);
        setupAddButton(v);
        setupSubtractButton(v);
        setupMultiplyButton(v);
        setupAnsButton(v);
        setupEqualsButton(v);
        setupFractionButton(v);
        setupSqrtButton(v);
        // From here on only plus-minus gets descriptors from this class; the other ids, including
        // btn_clear, btn_fact and the memory keys, are only passed to listener.attach.
        listener.attach(v, R.id.btn_s_to_d);
        setupPlusMinusButton(v);
        listener.attach(v, R.id.btn_clear);
        listener.attach(v, R.id.btn_delete);
        listener.attach(v, R.id.btn_left);
        listener.attach(v, R.id.btn_fact);
        listener.attach(v, R.id.btn_m_clear);
        listener.attach(v, R.id.btn_m_plus);
        listener.attach(v, R.id.btn_m_minus);
        listener.attach(v, R.id.btn_m_recall);
        listener.attach(v, R.id.btn_power);
        listener.attach(v, R.id.btn_exp);
        listener.attach(v, R.id.txt_angle_mode);
        listener.attach(v, R.id.btn_reciprocal);
    }

    /**
     * Returns memoryPlus's own Boolean, like the other memory keys; btn_m_plus must be in the view
     * passed in, since the lookup is not null-checked.
     */
    protected void setupMemoryPlusButton(View view) {
        ArrayList<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(CommandType.NORMAL, new CommandCallback<Boolean, Object>() {
            @Override
            public Boolean execute(Object arg, View v) {
                return getEditor().memoryPlus();
            }
        }));
        CommandButton btnMemoryPlus = (CommandButton) view.findViewById(R.id.btn_m_plus);
        btnMemoryPlus.setCommands(commands);
        setCommandButton(btnMemoryPlus);
    }

    /**
     * Returns the editor's insertSquare result to the button; btn_square is looked up without a
     * null check, so the key must exist in the view.
     */
    protected void setupSquareButton(View view) {
        ArrayList<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(CommandType.NORMAL, new CommandCallback<Boolean, Object>() {
            @Override
            public Boolean execute(Object arg, View v) {
                return getEditor().insertSquare();
            }
        }));
        CommandButton Square = (CommandButton) view.findViewById(R.id.btn_square);
        Square.setCommands(commands);
        setCommandButton(Square);
    }

    /**
     * Called by setupButtons without a null check, so btn_sqrt must exist in every view passed
     * there; the callback always answers false after insertSqrt.
     */
    protected void setupSqrtButton(View view) {
        ArrayList<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(CommandType.NORMAL, new CommandCallback<Boolean, Object>() {
            @Override
            public Boolean execute(Object arg, View v) {
                getEditor().insertSqrt();
                return false;
            }
        }));
        CommandButton btnSqrt = (CommandButton) view.findViewById(R.id.btn_sqrt);
        btnSqrt.setCommands(commands);
        setCommandButton(btnSqrt);
    }

    /**
     * The only setup here with two descriptors: NORMAL calls clear and SHIFT calls clearAll, each
     * returning the editor's result, so the key carries a separate action for the SHIFT command
     * type.
     */
    protected void setupClearButton(View view) {
        ArrayList<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(CommandType.NORMAL, new CommandCallback<Boolean, Object>() {
            @Override
            public Boolean execute(Object arg, View v) {
                return getEditor().clear();
            }
        }));
        commands.add(new ButtonDescriptor(CommandType.SHIFT, new CommandCallback<Boolean, Object>() {
            @Override
            public Boolean execute(Object arg, View v) {
                return getEditor().clearAll();
            }
        }));
        CommandButton btnClear = (CommandButton) view.findViewById(R.id.btn_clear);
        btnClear.setCommands(commands);
        setCommandButton(btnClear);
    }

    /**
     * Null-checked, so a view without btn_frac simply gets no fraction key; insertFraction's
     * outcome is not reported and the callback returns false.
     */
    protected void setupFractionButton(View view) {
        ArrayList<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(CommandType.NORMAL, new CommandCallback<Boolean, Object>() {
            @Override
            public Boolean execute(Object arg, View v) {
                getEditor().insertFraction();
                return false;
            }
        }));
        CommandButton btnFraction = (CommandButton) view.findViewById(R.id.btn_frac);
        if (btnFraction != null) {
            btnFraction.setCommands(commands);
            setCommandButton(btnFraction);
        }
    }

    /**
     * btn_equals is optional: when the lookup yields null nothing is registered and no exception
     * is thrown. Unlike the operator keys, the callback forwards calculate()'s result.
     */
    protected void setupEqualsButton(View view) {
        ArrayList<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(CommandType.NORMAL, new CommandCallback<Boolean, Object>() {
            @Override
            public Boolean execute(Object arg, View v) {
                // The Boolean result goes back to the button.
                return getEditor().calculate();
            }
        }));
        CommandButton btnEquals = (CommandButton) view.findViewById(R.id.btn_equals);
        if (btnEquals != null) {
            btnEquals.setCommands(commands);
            setCommandButton(btnEquals);
        }
    }

    /**
     * Forwards to insertAns and returns false; an absent btn_ans is skipped rather than
     * dereferenced.
     */
    protected void setupAnsButton(View view) {
        ArrayList<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(CommandType.NORMAL, new CommandCallback<Boolean, Object>() {
            @Override
            public Boolean execute(Object arg, View v) {
                getEditor().insertAns();
                return false;
            }
        }));
        CommandButton btnAns = (CommandButton) view.findViewById(R.id.btn_ans);
        if (btnAns != null) {
            btnAns.setCommands(commands);
            setCommandButton(btnAns);
        }
    }

    /**
     * Each of the four operator setups, subtract here and add, multiply and divide below, wraps
     * one editor insert that returns false and skips registration when its id is absent.
     */
    protected void setupSubtractButton(View view) {
        ArrayList<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(CommandType.NORMAL, new CommandCallback<Boolean, Object>() {
            @Override
            public Boolean execute(Object arg, View v) {
                getEditor().insertSubtract();
                return false;
            }
        }));
        CommandButton btnSubtract = (CommandButton) view.findViewById(R.id.btn_subtract);
        if (btnSubtract != null) {
            btnSubtract.setCommands(commands);
            setCommandButton(btnSubtract);
        }
    }

    /**
     * insertAdd's result is ignored; with no btn_add in the view the method returns without
     * registering anything.
     */
    protected void setupAddButton(View view) {
        ArrayList<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(CommandType.NORMAL, new CommandCallback<Boolean, Object>() {
            @Override
            public Boolean execute(Object arg, View v) {
                getEditor().insertAdd();
                return false;
            }
        }));
        CommandButton btnAdd = (CommandButton) view.findViewById(R.id.btn_add);
        if (btnAdd != null) {
            btnAdd.setCommands(commands);
            setCommandButton(btnAdd);
        }
    }

    /**
     * Same pattern as add: the callback always answers false, and a null lookup leaves the key
     * unbound.
     */
    protected void setupMultiplyButton(View view) {
        ArrayList<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(CommandType.NORMAL, new CommandCallback<Boolean, Object>() {
            @Override
            public Boolean execute(Object arg, View v) {
                getEditor().insertMultiply();
                return false;
            }
        }));
        CommandButton mMultiplyButton = (CommandButton) view.findViewById(R.id.btn_multiply);
        if (mMultiplyButton != null) {
            mMultiplyButton.setCommands(commands);
            setCommandButton(mMultiplyButton);
        }
    }

    /**
     * Binds the division key through insertDivide; the null check makes this key optional in the
     * view.
     */
    protected void setupDivideButton(View view) {
        ArrayList<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(CommandType.NORMAL, new CommandCallback<Boolean, Object>() {
            @Override
            public Boolean execute(Object arg, View v) {
                getEditor().insertDivide();
                return false;
            }
        }));
        CommandButton btnDivide = (CommandButton) view.findViewById(R.id.btn_divied);
        if (btnDivide != null) {
            btnDivide.setCommands(commands);
            setCommandButton(btnDivide);
        }
    }

    /**
     * Digits one to four check for null before binding; five to zero, further down, do not, so
     * only these four may be missing from a view.
     */
    protected void setupOneButton(View view) {
        ArrayList<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(CommandType.NORMAL, new CommandCallback<Boolean, Object>() {
            @Override
            public Boolean execute(Object arg, View v) {
                getEditor().insertOne();
                return false;
            }
        }));
        CommandButton mOne = (CommandButton) view.findViewById(R.id.btn_one);
        if (mOne != null) {
            mOne.setCommands(commands);
            setCommandButton(mOne);
        }
    }

    /**
     * Inserts the digit two and returns false; skipped when btn_two is not in the view.
     */
    protected void setupTwoButton(View view) {
        ArrayList<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(CommandType.NORMAL, new CommandCallback<Boolean, Object>() {
            @Override
            public Boolean execute(Object arg, View v) {
                getEditor().insertTwo();
                return false;
            }
        }));
        CommandButton btnTwo = (CommandButton) view.findViewById(R.id.btn_two);
        if (btnTwo != null) {
            btnTwo.setCommands(commands);
            setCommandButton(btnTwo);
        }
    }

    /**
     * Inserts the digit three and returns false; skipped when btn_three is not in the view.
     */
    protected void setupThreeButton(View view) {
        ArrayList<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(CommandType.NORMAL, new CommandCallback<Boolean, Object>() {
            @Override
            public Boolean execute(Object arg, View v) {
                getEditor().insertThree();
                return false;
            }
        }));
        CommandButton btnThree = (CommandButton) view.findViewById(R.id.btn_three);
        if (btnThree != null) {
            btnThree.setCommands(commands);
            setCommandButton(btnThree);
        }
    }

    /**
     * Last digit setup with a null guard; the callback forwards to insertFour and answers false.
     */
    protected void setupFourButton(View view) {
        ArrayList<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(CommandType.NORMAL, new CommandCallback<Boolean, Object>() {
            @Override
            public Boolean execute(Object arg, View v) {
                getEditor().insertFour();
                return false;
            }
        }));
        CommandButton btnFour = (CommandButton) view.findViewById(R.id.btn_four);
        if (btnFour != null) {
            btnFour.setCommands(commands);
            setCommandButton(btnFour);
        }
    }

    /**
     * From five onward the digit setups drop the null check, so btn_five and the later digit ids
     * must be present in any view setupButtons receives, or setCommands throws
     * NullPointerException.
     */
    protected void setupFiveButton(View view) {
        ArrayList<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(CommandType.NORMAL, new CommandCallback<Boolean, Object>() {
            @Override
            public Boolean execute(Object arg, View v) {
                getEditor().insertFive();
                return false;
            }
        }));
        CommandButton btnFive = (CommandButton) view.findViewById(R.id.btn_five);
        btnFive.setCommands(commands);
        setCommandButton(btnFive);
    }

    /**
     * Inserts six and returns false; btn_six is required in the view.
     */
    protected void setupSixButton(View view) {
        ArrayList<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(CommandType.NORMAL, new CommandCallback<Boolean, Object>() {
            @Override
            public Boolean execute(Object arg, View v) {
                getEditor().insertSix();
                return false;
            }
        }));
        CommandButton btnSix = (CommandButton) view.findViewById(R.id.btn_six);
        btnSix.setCommands(commands);
        setCommandButton(btnSix);
    }

    /**
     * Inserts seven and returns false; btn_seven is required in the view.
     */
    protected void setupSevenButton(View view) {
        ArrayList<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(CommandType.NORMAL, new CommandCallback<Boolean, Object>() {
            @Override
            public Boolean execute(Object arg, View v) {
                getEditor().insertSeven();
                return false;
            }
        }));
        CommandButton btnSeven = (CommandButton) view.findViewById(R.id.btn_seven);
        btnSeven.setCommands(commands);
        setCommandButton(btnSeven);
    }

    /**
     * Inserts eight and returns false; btn_eight is required in the view.
     */
    protected void setupEightButton(View view) {
        ArrayList<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(CommandType.NORMAL, new CommandCallback<Boolean, Object>() {
            @Override
            public Boolean execute(Object arg, View v) {
                getEditor().insertEight();
                return false;
            }
        }));
        CommandButton btnEight = (CommandButton) view.findViewById(R.id.btn_eight);
        btnEight.setCommands(commands);
        setCommandButton(btnEight);
    }

    /**
     * Inserts nine and returns false; btn_nine is required in the view.
     */
    protected void setupNineButton(View view) {
        ArrayList<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(CommandType.NORMAL, new CommandCallback<Boolean, Object>() {
            @Override
            public Boolean execute(Object arg, View v) {
                getEditor().insertNine();
                return false;
            }
        }));
        CommandButton btnNine = (CommandButton) view.findViewById(R.id.btn_nine);
        btnNine.setCommands(commands);
        setCommandButton(btnNine);
    }

    /**
     * The last digit setupButtons binds, called right after nine; it forwards to insertZero,
     * answers false, and needs btn_zero in the view.
     */
    protected void setupZeroButton(View view) {
        ArrayList<ButtonDescriptor> commands = new ArrayList<>();
        commands.add(new ButtonDescriptor(CommandType.NORMAL, new CommandCallback<Boolean, Object>() {
            @Override
            public Boolean execute(Object arg, View v) {
                getEditor().insertZero();
                return false;
            }
        }));
        CommandButton btnZero = (CommandButton) view.findViewById(R.id.btn_zero);
        btnZero.setCommands(commands);
        setCommandButton(btnZero);
    }
}

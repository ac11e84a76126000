package app.keyboard;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.base.CalculatorContract;
import reserved.CommandCallback;
import app.calc.keyboard.BaseKeyboard;
import app.calc.keypad.menu.CalculusMenu;
import app.calc.keypad.menu.CategoryMenu;
import app.calc.keypad.menu.ComplexMenu;
import app.calc.keypad.menu.FunctionListMenu;
import app.calc.keypad.menu.LogicMenu;
import app.calc.keypad.menu.VariableButtons;
import app.calc.keypad.menu.VectorMatrixMenu;
import app.calc.result.CalcResult;
import app.calc.task.CalcTask;
import app.core2.PreferenceStore;
import app.dialog.FunctionsDialog;
import app.editor.InputEditor;
import app.calc.input.BaseCalcFragment;
import app.matrix.ExpressionList;
import app.util2.button.ButtonDescriptor;
import app.util2.button.CommandButton;
import app.util2.button.CommandType;
import app.expr.function.FunctionLibrary;
import app.expr.function.NamedFunction;
import app.mode.CalcMode;
import app.mode.CalcModeType;
import app.stat.model.Token;
import app.touch.RepeatTouchListener;
import ui.fragment.BaseFragment;
import app.ui.history.PadPagerAdapter;
import com.soltavik.common.purchase.PremiumChecker;
import com.soltavik.common.purchase.PurchaseActivity;
import com.soltavik.common.debug.DebugLog;
import com.soltavik.common.utils.DialogUtils;
import com.nstudio.calc.casio.modern.R;
import com.nstudio.calc.casio.modern.main.CalculatorActivity;
import com.soltavik.calc.casio.history.HistoryActivity;
import com.nstudio.calc.casio.modern.view.LeftPadView;
import com.nstudio.calc.casio.modern.view.viewgroup.KeyboardPager;
import com.nstudio.calc.casio.modern.view.viewgroup.RightPadView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Stack;

public abstract class BaseKeyboardFragment extends BaseFragment implements
        View.OnClickListener, View.OnLongClickListener, View.OnTouchListener,
        CalculatorContract.EditorView {
    /**
     * Broadcast action that triggers onPaste; it is registered in onCreate(Bundle).
     */
    public static final String pasteAction = "casio.calculator.keyboards.ACTION_PASTE";
    /**
     * Preference key for the first-equals help; changing it loses the stored flag, so the help
     * would show again.
     */
    public static final String firstClickEqualKey = "KEY_FIRST_CLICK_EQUAL";
    private static final String TAG = "BaseKeyboardFragment";
    protected final ArrayList<CommandButton> keyboardViews = new ArrayList<>();
    private CommandType commandType = CommandType.NORMAL;
    /**
     * The top of the stack is the active engine; insertItem pushes onto it and getInput pops from
     * it.
     */
    protected final Stack<CalcEngine> keyboardStack = new Stack<>();
    protected CalcModeType mode = CalcMode.COMPUTE; // default mode
    protected KeyboardPager keyboardPager;
    protected LeftPadView leftPad;
    protected PreferenceStore settings;
    protected BaseKeyboard listener;
    protected CalculatorContract.CalculatorView calculatorView;
    private final InputEditor editor = new InputEditor(this);
    private BroadcastReceiver pasteReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Other actions and null intents are ignored.
            if (intent != null && pasteAction.equals(intent.getAction())) {
                onPaste();
            }
        }
    };

    private void showPopup(String[] items, View anchor) {
        FunctionsDialog dialog = FunctionsDialog.newInstance(Arrays.asList(items),
                new CalcTask.CalcListener() {
                    @Override
                    public void onResult(CalcResult result) {
                        // Assumes the result holds at least one output and that the first one is a
                        // NamedFunction; otherwise this throws. Errors are ignored.
                        NamedFunction function = (NamedFunction) result.getOutput().get(0);
                        getEditor().insert(function);
                    }

                    @Override
                    public void onError(Exception e) {

                    }
                });
        DialogUtils.show(getActivity(), dialog, anchor);
    }

    private SharedPreferences getPreferences() {
        // All keyboard engine state is saved to and loaded from this private "keyboard" file.
        return getContext().getSharedPreferences("keyboard", Context.MODE_PRIVATE);
    }

    private void showPremiumDialog() {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(getContext());
        builder.setMessage(R.string.premium_version).setPositiveButton(R.string.upgrade_now,
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        if (getActivity() instanceof PurchaseActivity) {
                            ((PurchaseActivity) getActivity()).purchasePremium();
                        }
                    }
                }).setNegativeButton(R.string.button_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // After cancelling, this moves the pager back to its first page; the return value
                // is ignored.
                dialogInterface.cancel();
                isEnabled();
            }
        });
        DialogUtils.show(getActivity(), builder.create());
    }

    @Override
    public void onDestroy() {
        Context context = getContext();
        if (context != null) {
            // Undoes the registration made in onCreate(Bundle); skipped when there is no context.
            context.unregisterReceiver(pasteReceiver);
        }
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                  Bundle savedInstanceState) {
        KeyboardFactory manager = new KeyboardManager(getActivity());
        // The format must be set before setupButtons runs, since setupButtons calls listener.bind.
        setFormat(manager.createKeyboard(this));
        View view = inflater.inflate(manager.getCompactKeyboardId(), container, false);
        keyboardPager = (KeyboardPager) view.findViewById(R.id.container_keyboard);
        leftPad = (LeftPadView) view.findViewById(R.id.pad_left);

        if (keyboardPager != null) {
            keyboardPager.setAdapter(new PadPagerAdapter(this));
            keyboardPager.setOffscreenPageLimit(keyboardPager.getAdapter().getCount());
        }
        return view;
    }

    @Override
    public CalcEngine getInput() {
        if (DebugLog.DEBUG) DebugLog.log(TAG, "popKeyboardListener() called");

        // Needs at least two entries. An empty stack throws on pop, and a single entry throws on
        // the peek below. The popped engine saves its state before the one under it is activated.
        CalcEngine lastKeyboard = keyboardStack.pop();
        SharedPreferences.Editor edit = getPreferences().edit();
        lastKeyboard.save(edit);
        edit.apply();
        lastKeyboard.deactivate();

        CalcEngine newMode = keyboardStack.peek();
        newMode.activate();
        updateKeyboard(newMode);
        return newMode;
    }

    /**
     * Creates a ButtonDescriptor for a simple click button.
     * The button triggers the specified keyCode action when clicked.
     *
     * @param type    The button's type, used to identify its function.
     * @param keyCode The key code associated with the button's click action.
     * @return A ButtonDescriptor instance configured for a click button.
     */
    public ButtonDescriptor createClickButton(CommandType type, final int keyCode) {
        // handle always returns false; invoke only forwards to it.
        return new ButtonDescriptor(type, new CommandCallback() {
            public Boolean handle(Object commandType, View v) {
                getEditor().pressKey(keyCode);
                return false;
            }

            @Override
            public Object execute(Object commandType, View v) {
                return handle(commandType, v);
            }
        });
    }

    /**
     * Creates a ButtonDescriptor for a row and column selection button.
     * The button performs an action based on the row and column indices.
     *
     * @param type   The button's type, used to identify its function.
     * @param row    The row index associated with this button.
     * @param column The column index associated with this button.
     * @return A ButtonDescriptor instance configured for row and column action.
     */
    public ButtonDescriptor createIndexButton(CommandType type, final int row, final int column) {
        return new ButtonDescriptor(type, new CommandCallback() {
            public Boolean handle(Object commandType, View v) {
                getEditor().select(row, column);
                return false;
            }

            @Override
            public Object execute(Object commandType, View v) {
                return handle(commandType, v);
            }
        });
    }

    /**
     * Creates a ButtonDescriptor for attaching a Token to a button.
     * The button inserts a copy of the specified Token into the current input when clicked.
     *
     * @param type  The button's type, used to identify its function.
     * @param token The token to be associated with the button's functionality.
     * @return A ButtonDescriptor instance configured for a token-based button.
     */
    public ButtonDescriptor createItemButton(CommandType type, final Token token) {
        return new ButtonDescriptor(type, new CommandCallback() {
            public Boolean handle(Object commandType, View v) {
                // A copy is inserted on each press, so the token held by this button is never
                // given to the editor.
                getEditor().insert((Token) token.copyToken());
                return false;
            }

            @Override
            public Object execute(Object commandType, View v) {
                return handle(commandType, v);
            }
        });
    }

    /**
     * Creates a ButtonDescriptor for a plain item button that inserts a copy of a Token into the input.
     *
     * @param type  The button's type, used to identify its function.
     * @param token The token to be associated with the button's functionality.
     * @return A ButtonDescriptor instance configured for a plain item button.
     */
    public ButtonDescriptor createPlainItemButton(CommandType type, final Token token) {
        return new ButtonDescriptor(type, new CommandCallback() {
            public Boolean handle(Object commandType, View v) {
                getEditor().insert((Token) token.copyToken());
                return false;
            }

            @Override
            public Object execute(Object commandType, View v) {
                return handle(commandType, v);
            }
        });
    }

    /**
     * Creates a ButtonDescriptor for a button associated with a specific text value.
     * The button inserts the function looked up for the text into the current input when clicked.
     *
     * @param type The button's type, used to identify its function.
     * @param text The text to look up and insert when the button is pressed.
     * @return A ButtonDescriptor instance configured for a text-based button.
     */
    public ButtonDescriptor createTextButton(CommandType type, final String text) {
        return new ButtonDescriptor(type, new CommandCallback() {
            public Boolean handle(Object commandType, View v) {
                // The function is looked up by text on every press, not once when the button is
                // created.
                getEditor().insert(FunctionLibrary.lookup(text));
                return false;
            }

            @Override
            public Object execute(Object commandType, View v) {
                return handle(commandType, v);
            }
        });
    }

    @Override
    public void setScale(float scale) {
        // The size is used only for the debug log.
        int size = keyboardViews.size();
        if (DebugLog.DEBUG) DebugLog.log(TAG, "size = " + size);
        for (CommandButton keyboardView : keyboardViews) {
            keyboardView.setTextSizeScale(scale);
        }
    }

    public void setupFromResource(int arrId, View anchor) {
        // arrId must name a string-array resource.
        String[] functionList = getResources().getStringArray(arrId);
        showPopup(functionList, anchor);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        settings = PreferenceStore.getInstance(getContext());
        // For non-premium users the right pad starts disabled. Each click checks the premium
        // status again, so a purchase made later unlocks the pad on the next click.
        if (!PremiumChecker.isPremium(getContext())) {
            RightPadView rightPad = (RightPadView) view.findViewById(R.id.pad_right);
            if (rightPad != null) {
                rightPad.setDisable(true);
                rightPad.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Here getContext() still calls the fragment method; the clicked view is the
                        // parameter v.
                        if (PremiumChecker.isPremium(getContext())) {
                            ((RightPadView) v).setDisable(false);
                        } else {
                            showPremiumDialog();
                        }
                    }
                });
            }
        }
        // Runs after settings is assigned and only once the view exists.
        setupButtons(view);
    }

    @Override
    public void setFormat(BaseKeyboard listener) {
        this.listener = listener;
    }

    @Override
    public void insertItem(CalcEngine item) {
        if (DebugLog.DEBUG)
            DebugLog.log(TAG, "pushKeyboardListener() called with: listener = [" + item + "]");
        // The current top is deactivated first, so only the new top is active.
        if (!keyboardStack.isEmpty() && keyboardStack.peek() != null) {
            keyboardStack.peek().deactivate();
        }
        keyboardStack.push(item);
        updateKeyboard(item);
        // State is loaded after the engine becomes the top and the keyboard is updated.
        item.load(getPreferences());
    }

    public void setMode(CalcModeType mode) {
        this.mode = mode;
    }

    /**
     * Passes the given command type to every registered button.
     *
     * @param item The CommandType to apply to the buttons.
     */
    @Override
    public void setCommandType(CommandType item) {
        commandType = item;
        for (CommandButton keyboardView : keyboardViews) {
            keyboardView.select(item);
        }

    }

    @Override
    public CommandType getCommandType() {
        return commandType;
    }

    /**
     * Registers a command button to the fragment, allowing it to handle clicks,
     * long clicks, and touch events. A null button is ignored.
     *
     * @param view The command button to register and configure.
     */
    @Override
    public void setCommandButton(CommandButton view) {
        // Null buttons are ignored. The cast below assumes every CommandButton is a View.
        if (view == null) {
            return;
        }
        keyboardViews.add(view);
        View v = (View) view;
        v.setOnClickListener(this);
        v.setOnLongClickListener(this);
        v.setOnTouchListener(this);
    }

    /**
     * Registers a command button to the fragment and optionally enables repeat touch behavior.
     * If repeat touch is enabled, the button will trigger repeated actions when held.
     *
     * @param view        The command button to add and configure.
     * @param repeatTouch Boolean indicating whether repeat touch should be enabled.
     */
    public void addTouchableView(CommandButton view, boolean repeatTouch) {
        // Unlike setCallback, no click or long-click listener is set here. A touch listener is set
        // only when repeatTouch is true.
        if (view == null) {
            return;
        }
        keyboardViews.add(view);
        View v = (View) view;
        if (repeatTouch) {
            v.setOnTouchListener(new RepeatTouchListener(400, 200, this, this));
        }
    }

    public abstract void onPaste();

    public abstract void onModeChange();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Matched by the unregister call in onDestroy(); without a context nothing is registered.
        final IntentFilter filter = new IntentFilter();
        filter.addAction(pasteAction);
        Context context = getContext();
        if (context != null)
            context.registerReceiver(pasteReceiver, filter);
    }

    /**
     * Sets up listeners for various buttons in specified view.
     */
    protected void setupButtons(View view) {
        // Resets every button registered so far before binding the buttons again.
        for (CommandButton keyboardView : keyboardViews) {
            keyboardView.clear();

        }
        keyboardViews.clear();
        long startTime = System.currentTimeMillis();
        // listener must already be set through setFormat, or this throws a NullPointerException.
        listener.bind(view, R.id.btn_shift);
        listener.bind(view, R.id.btn_alpha);
        listener.bind(view, R.id.btn_shift2);
        listener.bind(view, R.id.btn_alpha2);
        listener.bind(view, R.id.btn_left);
        listener.bind(view, R.id.btn_right);
        listener.bind(view, R.id.btn_up);
        listener.bind(view, R.id.btn_down);
        listener.bind(view, R.id.btn_modes);
        listener.bind(view, R.id.btn_premium_keyboard);
        listener.bind(view, R.id.btn_calc);
        listener.bind(view, R.id.btn_defined_integrate);
        listener.bind(view, R.id.btn_reciprocal);
        listener.bind(view, R.id.btn_log_n);
        listener.bind(view, R.id.btn_frac);
        listener.bind(view, R.id.btn_sqrt);
        listener.bind(view, R.id.btn_square);
        listener.bind(view, R.id.btn_power);
        listener.bind(view, R.id.btn_log10);
        listener.bind(view, R.id.btn_ln);
        listener.bind(view, R.id.btn_neg);
        listener.bind(view, R.id.btn_degree);
        listener.bind(view, R.id.btn_hyp);
        listener.bind(view, R.id.btn_sin);
        listener.bind(view, R.id.btn_cos);
        listener.bind(view, R.id.btn_tan);
        listener.bind(view, R.id.btn_rcl);
        listener.bind(view, R.id.btn_eng);
        listener.bind(view, R.id.btn_open_parentheses);
        listener.bind(view, R.id.btn_closed_parentheses);
        listener.bind(view, R.id.btn_s_to_d);
        listener.bind(view, R.id.btn_m_plus);

        listener.bind(view, R.id.btn_seven);
        listener.bind(view, R.id.btn_eight);
        listener.bind(view, R.id.btn_nine);
        listener.bind(view, R.id.btn_delete);
        listener.bind(view, R.id.btn_clear);
        listener.bind(view, R.id.btn_four);
        listener.bind(view, R.id.btn_five);
        listener.bind(view, R.id.btn_six);
        listener.bind(view, R.id.btn_multiply);
        listener.bind(view, R.id.btn_divied);
        listener.bind(view, R.id.btn_one);
        listener.bind(view, R.id.btn_two);
        listener.bind(view, R.id.btn_three);
        listener.bind(view, R.id.btn_add);
        listener.bind(view, R.id.btn_subtract);
        listener.bind(view, R.id.btn_zero);
        listener.bind(view, R.id.btn_decimal_separator);
        listener.bind(view, R.id.btn_exp);
        listener.bind(view, R.id.btn_ans);
        listener.bind(view, R.id.btn_equals);
        listener.bind(view, R.id.txt_angle_mode);
        // The menus are set up after the fixed buttons are bound.
        new FunctionListMenu(this).execute(this, view);
        new VariableButtons().execute(this, view);
        new CalculusMenu(this).execute(this, view);
        new ComplexMenu(this).execute(this, view);
        new VectorMatrixMenu(this).execute(this, view);
        new LogicMenu(this).execute(this, view);
        new CategoryMenu(this).execute(this, view);
        // Timing is measured always but logged only in debug builds.
        if (DebugLog.DEBUG) {
            long executeTime = System.currentTimeMillis() - startTime;
            DebugLog.log(TAG, "setupButtons: time = " + executeTime);
        }
    }

    /**
     * Returns the keyboard pager to its first page if another page is shown.
     *
     * @return true if the pager was moved back to the first page; false otherwise.
     */
    @Override
    public boolean isEnabled() {
        // Returns false when there is no pager or the first page is already shown.
        if (keyboardPager != null && keyboardPager.getCurrentItem() != 0) {
            keyboardPager.setCurrentItem(0);
            return true;
        }
        return false;
    }

    /**
     * Remove all keyboard by pops all listeners from the stack
     */
    protected void removeAllKeyboards() {
        if (DebugLog.DEBUG) DebugLog.log(TAG, "removeAlLKeyboard() called");
        // One editor collects every engine's state and is applied once after the stack is empty.
        // Engines are not deactivated.
        SharedPreferences.Editor edit = getPreferences().edit();
        while (!keyboardStack.isEmpty()) {
            CalcEngine listener = keyboardStack.pop();
            listener.save(edit);
        }
        edit.apply();
    }

    /**
     * Displays a help message for the first click on the equals button.
     * <p>
     * If the message has already been dismissed, this method does nothing.
     * Otherwise, it shows a dialog with instructions on how to change the format.
     * <p>
     * Once the user clicks "OK", a preference is updated to ensure this message is not shown in the future.
     */
    public void showFirstClickHelp() {
        // Shows when the key is absent. Only pressing OK stores false, so dismissing the dialog
        // any other way leaves it to show again.
        if (settings.getBoolean(firstClickEqualKey, true)) {
            final android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(getActivity());
            builder.setMessage(R.string.message_help_change_other_format);
            builder.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    settings.putBoolean(firstClickEqualKey, false);
                    dialog.cancel();
                }
            });
            android.support.v7.app.AlertDialog alertDialog = builder.create();
            DialogUtils.show(getActivity(), alertDialog);
        }
    }

    public void openHistory() {
        Intent intent = new Intent(getActivity(), HistoryActivity.class);
        getActivity().startActivityForResult(intent, CalculatorActivity.REQUEST_HISTORY);
    }

    /** The mode's key handler on top of the stack. */
    public CalcEngine getCalcEngine() {
        return keyboardStack.peek();
    }

    public InputEditor getEditor() {
        return editor;
    }

    /** The variable keys type through the editor too. */
    public InputEditor getController() {
        return editor;
    }

    @Override
    public void setCallback(CalculatorContract.CalculatorView callback) {
        this.calculatorView = callback;
    }

    @Override
    public CalcEngine getOutput() {
        return keyboardStack.isEmpty() ? null : keyboardStack.peek();
    }

    /** Takes a handler off the stack without activating another (the mode switch does that). */
    @Override
    public void removeItem(CalcEngine item) {
        if (keyboardStack.remove(item)) {
            SharedPreferences.Editor edit = getPreferences().edit();
            item.save(edit);
            edit.apply();
            item.deactivate();
        }
    }

    @Override
    public void clear() {
        setCommandType(CommandType.NORMAL);
    }

    @Override
    public void setExpression(ExpressionList list) {
        if (calculatorView != null) calculatorView.getPanel().setExpression(list);
    }

    @Override
    public void pressKey(int keyCode) {
        editor.pressKey(keyCode);
    }

    public void pressCursor(int keyCode) {
        CalculatorContract.PanelView panel = calculatorView.getPanel();
        if (keyCode == android.view.KeyEvent.KEYCODE_DPAD_LEFT) panel.onActionOne();
        else if (keyCode == android.view.KeyEvent.KEYCODE_DPAD_RIGHT) panel.onActionTwo();
        else if (keyCode == android.view.KeyEvent.KEYCODE_DPAD_UP) panel.onActionThree();
        else panel.onActionFour();
    }

    /** SHIFT 7: the scientific constants sheet; the picked constant is typed. */
    public void showConstants() {
        calculatorView.showConstant(insertResult());
    }

    /** SHIFT 8: the metric conversion sheet; the picked unit is typed. */
    public void showConversions() {
        calculatorView.showInput(insertResult());
    }

    private CalcTask.CalcListener insertResult() {
        return new CalcTask.CalcListener() {
            @Override
            public void onResult(CalcResult result) {
                getEditor().insert(result.getOutput().toArray(new Token[0]));
            }

            @Override
            public void onError(Exception e) {
                calculatorView.showError(e);
            }
        };
    }

    public void toggleHyperbolic(View anchor) {
        if (getCalcEngine() instanceof BaseCalcFragment) {
            ((BaseCalcFragment) getCalcEngine()).clickHyperbolic(anchor);
        }
    }

    public void calc() {
        if (getCalcEngine() instanceof BaseCalcFragment) ((BaseCalcFragment) getCalcEngine()).clickCalc();
    }

    public void solve() {
        if (getCalcEngine() instanceof BaseCalcFragment) ((BaseCalcFragment) getCalcEngine()).clickSolve();
    }

    /** The key that shows the second (right) pad of the keyboard. */
    public void showSecondPad() {
        if (keyboardPager != null) keyboardPager.setCurrentItem(1);
    }

    /** A new engine on top: the keyboard starts again in the NORMAL state. */
    protected void updateKeyboard(CalcEngine engine) {
        setCommandType(CommandType.NORMAL);
    }

    public PreferenceStore getSettings() {
        return settings;
    }
}

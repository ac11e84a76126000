/*
 * Resolves the command for the few user-configurable keys of the simple keyboard. A button id is
 * looked up in a map to the string resource that names its preference, and the text stored under
 * that preference is read from PreferenceStore. That text is then compared with localized label
 * strings to pick a ButtonDescriptor whose callback drives the InputEditor. Ids outside the map,
 * and stored text that matches no label, both yield null.
 */
package app.calc.keyboard;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.View;

import com.nstudio.calc.casio.modern.R;

import java.io.ObjectOutputStream;
import java.util.HashMap;

import app.keyboard.BaseKeyboardFragment;
import app.editor.InputEditor;
import reserved.CommandCallback;
import app.core2.PreferenceStore;
import app.util2.button.ButtonDescriptor;
import app.util2.button.CommandType;

public class SimpleKeyboardBinder {
    /**
     * The annotation silences Android lint's advice to use a SparseArray for the Integer-keyed map
     * built below.
     */
    @SuppressLint("UseSparseArrays")
    SimpleKeyboardBinder(BaseKeyboardFragment keyboard) {
        this.host = keyboard;
        // The preference store and the context are both taken from the fragment here and are
        // assigned nowhere else.
        prefs = new PreferenceStore(keyboard.getContext());
        context = keyboard.getContext();
        // Configurable buttons and the preference that holds the function each one runs
        buttonPrefKeys = new HashMap<Integer, Integer>();
        buttonPrefKeys.put(R.id.btn_fact, R.string.pref_key_simple_keyboard_fact_button);
        buttonPrefKeys.put(R.id.btn_m_plus, R.string.pref_key_simple_keyboard_mplus_button);
        buttonPrefKeys.put(R.id.btn_m_minus, R.string.pref_key_simple_keyboard_mminus_button);
        buttonPrefKeys.put(R.id.btn_m_clear, R.string.pref_key_simple_keyboard_mc_button);
        buttonPrefKeys.put(R.id.btn_m_recall, R.string.pref_key_simple_keyboard_mr_button);
    }

    /**
     * Matches the label by exact equality with each label resource as resolved through context at
     * call time, testing them in order and returning the first match. A stored text that equals
     * none of them, for example one saved while another language was active, gives null. label
     * must be non-null, since equals is called on it.
     */
    private ButtonDescriptor commandForLabel(String label) {
        if (label.equals(context.getString(R.string.keyboard_function_prime_factor))) {
            return new ButtonDescriptor(CommandType.NORMAL, new CommandCallback() {
                @Override
                public Boolean execute(Object token, View view) {
                    return getKeyboard().primeFactor();
                }
            });
        } else if (label.equals(context.getString(R.string.keyboard_m_plus))) {
            return new ButtonDescriptor(CommandType.NORMAL, new CommandCallback() {
                @Override
                public Boolean execute(Object token, View view) {
                    return getKeyboard().memoryPlus();
                }
            });
        } else if (label.equals(context.getString(R.string.keyboard_m_minus))) {
            return new ButtonDescriptor(CommandType.NORMAL, new CommandCallback() {
                @Override
                public Boolean execute(Object token, View view) {
                    return getKeyboard().memoryMinus();
                }
            });
        } else if (label.equals(context.getString(R.string.keyboard_m_clear))) {
            return new ButtonDescriptor(CommandType.NORMAL, new CommandCallback() {
                @Override
                public Boolean execute(Object token, View view) {
                    return getKeyboard().memoryClear();
                }
            });
        } else if (label.equals(context.getString(R.string.keyboard_m_recall))) {
            return new ButtonDescriptor(CommandType.NORMAL, new CommandCallback() {
                @Override
                public Boolean execute(Object token, View view) {
                    return getKeyboard().memoryRecall();
                }
            });
        } else if (label.equals(context.getString(R.string.keyboard_function_sin))) {
            return new ButtonDescriptor(CommandType.NORMAL, new CommandCallback() {
                @Override
                public Boolean execute(Object token, View view) {
                    // The trigonometric callbacks report false after calling the editor. The prime
                    // factor, memory, ln and log10 callbacks instead return the editor's result.
                    getKeyboard().sin();
                    return false;
                }
            });
        } else if (label.equals(context.getString(R.string.keyboard_function_arcsin))) {
            return new ButtonDescriptor(CommandType.NORMAL, new CommandCallback() {
                @Override
                public Boolean execute(Object token, View view) {
                    getKeyboard().arcsin();
                    return false;
                }
            });
        } else if (label.equals(context.getString(R.string.keyboard_function_cos))) {
            return new ButtonDescriptor(CommandType.NORMAL, new CommandCallback() {
                @Override
                public Boolean execute(Object token, View view) {
                    getKeyboard().cos();
                    return false;
                }
            });
        } else if (label.equals(context.getString(R.string.keyboard_function_arccos))) {
            return new ButtonDescriptor(CommandType.NORMAL, new CommandCallback() {
                @Override
                public Boolean execute(Object token, View view) {
                    getKeyboard().arccos();
                    return false;
                }
            });
        } else if (label.equals(context.getString(R.string.keyboard_function_tan))) {
            return new ButtonDescriptor(CommandType.NORMAL, new CommandCallback() {
                @Override
                public Boolean execute(Object token, View view) {
                    getKeyboard().tan();
                    return false;
                }
            });
        } else if (label.equals(context.getString(R.string.keyboard_function_arctan))) {
            return new ButtonDescriptor(CommandType.NORMAL, new CommandCallback() {
                @Override
                public Boolean execute(Object token, View view) {
                    getKeyboard().arctan();
                    return false;
                }
            });
        } else if (label.equals(context.getString(R.string.keyboard_function_cot))) {
            return new ButtonDescriptor(CommandType.NORMAL, new CommandCallback() {
                @Override
                public Boolean execute(Object token, View view) {
                    getKeyboard().cot();
                    return false;
                }
            });
        } else if (label.equals(context.getString(R.string.keyboard_function_arccot))) {
            return new ButtonDescriptor(CommandType.NORMAL, new CommandCallback() {
                @Override
                public Boolean execute(Object token, View view) {
                    getKeyboard().arccot();
                    return false;
                }
            });
        } else if (label.equals(context.getString(R.string.keyboard_function_ln))) {
            return new ButtonDescriptor(CommandType.NORMAL, new CommandCallback() {
                @Override
                public Boolean execute(Object token, View view) {
                    return getKeyboard().ln();
                }
            });
        } else if (label.equals(context.getString(R.string.keyboard_function_log10))) {
            return new ButtonDescriptor(CommandType.NORMAL, new CommandCallback() {
                @Override
                public Boolean execute(Object token, View view) {
                    return getKeyboard().log10();
                }
            });
        }

        // No label matched, and commandForButton passes this null on to its caller.
        return null;
    }

    /**
     * Reads the editor from the host on every call instead of caching it, so each callback acts on
     * the editor that the fragment holds when the key is pressed.
     */
    protected InputEditor getKeyboard() {
        return host.getEditor();
    }

    private UnsupportedOperationException unsupportedError;
    private BaseKeyboardFragment host;
    private PreferenceStore prefs;
    /**
     * Maps a button id to the string resource id of the preference key that stores that button's
     * chosen label.
     */
    private HashMap<Integer, Integer> buttonPrefKeys;
    private Context context;

    /**
     * Returns null for any id not in buttonPrefKeys without reading preferences. Otherwise it
     * reads the preference named by that resource and resolves its text through commandForLabel.
     * For example, btn_m_plus reads pref_key_simple_keyboard_mplus_button, and if the stored text
     * equals keyboard_m_plus, the returned command calls memoryPlus.
     */
    public ButtonDescriptor commandForButton(int btnId) {
        Integer prefKey = buttonPrefKeys.get(btnId);
        ButtonDescriptor cmd = null;
        if (prefKey != null) {
            String label = prefs.getString(prefKey, "");
            cmd = commandForLabel(label);
        }
        return cmd;
    }

    public IllegalThreadStateException getStatus() {
        return null;
    }

    protected ObjectOutputStream getOutputStream() {
        return null;
    }

    protected NoSuchFieldException getFieldLookup() {
        return null;
    }

    protected StrictMath getLocale() {
        return null;
    }


}

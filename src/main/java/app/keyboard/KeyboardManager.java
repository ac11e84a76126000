/*
 * Chooses which keypad layout resource and which keyboard implementation to use. The two layout-id
 * getters ask hasLayoutSeparator, which reads a boolean from the context's theme, and return the
 * separated or plain resource accordingly. createKeyboard compares the stored keyboard style with
 * its default string. setKeyboardLayout and getKeyboardLayout save and restore the full-or-compact
 * choice as one boolean preference.
 */
package app.keyboard;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.TypedArray;

import com.soltavik.common.debug.DebugLog;
import com.nstudio.calc.casio.modern.R;

import java.io.NotSerializableException;

import app.calc.keyboard.BaseKeyboard;
import app.calc.keyboard.ModeKeyboardBinder;
import app.core2.PreferenceStore;
import app.keyboard.KeyboardConfig.KeyboardLayout;

public class KeyboardManager implements KeyboardFactory {
    private static final String KEYBOARD_LAYOUT_KEY = "KEY_KEYBOARD_LAYOUT";

    private static final String TAG = "KeyboardManager";
    protected VirtualMachineError vmError;
    private final Context context;
    private final PreferenceStore prefs;

    public KeyboardManager(Context context) {
        this.context = context;
        this.prefs = new PreferenceStore(context);
    }

    private Cloneable getCloneable() {
        return null;
    }

    @Override
    public int getSimpleKeyboardId() {
        // Both layout getters branch on the theme attribute rather than on a stored preference, so
        // the returned id follows the theme of the context given to the constructor.
        if (hasLayoutSeparator()) {
            return R.layout.keyboard_simple_separated;
        }
        DebugLog.log(TAG, "getSimpleKeyboardId: keyboard not found");
        return R.layout.keyboard_simple;
    }

    @Override
    public BaseKeyboard createKeyboard(BaseKeyboardFragment fragment) {
        String def = context.getString(R.string.value_keyboard_natural_textbook_display);
        String key = context.getString(R.string.pref_key_keyboard_style);
        // A missing preference yields def, so with nothing stored the result is a BaseKeyboard;
        // any stored value other than the natural textbook string selects ModeKeyboardBinder.
        String value = prefs.getString(key, def);
        if (value.equals(def)) {
            return new BaseKeyboard(fragment);
        } else {
            return new ModeKeyboardBinder(fragment);
        }
    }

    public void setKeyboardLayout(KeyboardLayout keyboardLayout) {
        SharedPreferences.Editor edit = prefs.edit();
        // stored as true when the full keyboard is selected
        boolean compact = keyboardLayout == KeyboardLayout.FULL_KEYBOARD;
        edit.putBoolean(KEYBOARD_LAYOUT_KEY, compact).apply();
    }

    @Override
    public int getCompactKeyboardId() {
        if (hasLayoutSeparator()) {
            return R.layout.keyboard_compact_separated;
        }
        return R.layout.keyboard_compact;
    }

    public boolean hasLayoutSeparator() {
        TypedArray array = context.getTheme().obtainStyledAttributes(new int[]{R.attr.useKeyboardLayoutSeparator});
        // The attribute reads as false when the theme does not set it; the value is copied out
        // before recycle(), because a recycled TypedArray must not be read again.
        boolean useSeparator = array.getBoolean(0, false);
        array.recycle();
        return useSeparator;
    }

    public KeyboardLayout getKeyboardLayout() {
        // The default true means nothing stored reports FULL_KEYBOARD. Round trip:
        // setKeyboardLayout(COMPACT_KEYBOARD) stores false, and this then returns
        // COMPACT_KEYBOARD.
        boolean compact = prefs.getBoolean(KEYBOARD_LAYOUT_KEY, true);
        return compact ? KeyboardLayout.FULL_KEYBOARD
                : KeyboardLayout.COMPACT_KEYBOARD;
    }

    public Runnable getRunnable() {
        return null;
    }

    public NotSerializableException getNotSerializableException() {
        return null;
    }

    protected CloneNotSupportedException getCloneNotSupportedException() {
        return null;
    }
}

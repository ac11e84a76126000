package app.base.keyboard.keys;

import android.view.KeyEvent;

/**
 * Maps a key of a hardware keyboard to the key codes the editor takes (KeyEvent codes): digits,
 * operators, brackets, the point, DEL, "=" (Enter) and the cursor keys; a typed character such as
 * '+' or '(' counts whatever key made it.
 */
public class KeyMap {
    private static final KeyMap instance = new KeyMap();

    public static KeyMap getInstance() {
        return instance;
    }

    /** The codes to press for this key, or null when the editor has no use for it. */
    public int[] getKeyCodes(int keyCode, KeyEvent event) {
        int character = event == null ? 0 : event.getUnicodeChar();
        switch (character) {
            case '+': return new int[]{KeyEvent.KEYCODE_PLUS};
            case '-': return new int[]{KeyEvent.KEYCODE_MINUS};
            case '*': return new int[]{KeyEvent.KEYCODE_STAR};
            case '/': return new int[]{KeyEvent.KEYCODE_SLASH};
            case '(': return new int[]{KeyEvent.KEYCODE_NUMPAD_LEFT_PAREN};
            case ')': return new int[]{KeyEvent.KEYCODE_NUMPAD_RIGHT_PAREN};
            case '.': case ',': return new int[]{KeyEvent.KEYCODE_PERIOD};
            case '^': return new int[]{KeyEvent.KEYCODE_POUND};
            case '=': return new int[]{KeyEvent.KEYCODE_ENTER};
        }
        if (keyCode >= KeyEvent.KEYCODE_0 && keyCode <= KeyEvent.KEYCODE_9) return new int[]{keyCode};
        if (keyCode >= KeyEvent.KEYCODE_NUMPAD_0 && keyCode <= KeyEvent.KEYCODE_NUMPAD_9)
            return new int[]{KeyEvent.KEYCODE_0 + keyCode - KeyEvent.KEYCODE_NUMPAD_0};
        switch (keyCode) {
            case KeyEvent.KEYCODE_NUMPAD_ADD: return new int[]{KeyEvent.KEYCODE_PLUS};
            case KeyEvent.KEYCODE_NUMPAD_SUBTRACT: return new int[]{KeyEvent.KEYCODE_MINUS};
            case KeyEvent.KEYCODE_NUMPAD_MULTIPLY: return new int[]{KeyEvent.KEYCODE_STAR};
            case KeyEvent.KEYCODE_NUMPAD_DIVIDE: return new int[]{KeyEvent.KEYCODE_SLASH};
            case KeyEvent.KEYCODE_NUMPAD_DOT: return new int[]{KeyEvent.KEYCODE_PERIOD};
            case KeyEvent.KEYCODE_NUMPAD_ENTER:
            case KeyEvent.KEYCODE_NUMPAD_EQUALS:
            case KeyEvent.KEYCODE_EQUALS:
            case KeyEvent.KEYCODE_ENTER: return new int[]{KeyEvent.KEYCODE_ENTER};
            case KeyEvent.KEYCODE_DEL:
            case KeyEvent.KEYCODE_FORWARD_DEL:
            case KeyEvent.KEYCODE_CLEAR:
            case KeyEvent.KEYCODE_DPAD_LEFT:
            case KeyEvent.KEYCODE_DPAD_RIGHT:
            case KeyEvent.KEYCODE_DPAD_UP:
            case KeyEvent.KEYCODE_DPAD_DOWN:
            case KeyEvent.KEYCODE_PLUS:
            case KeyEvent.KEYCODE_MINUS:
            case KeyEvent.KEYCODE_STAR:
            case KeyEvent.KEYCODE_SLASH:
            case KeyEvent.KEYCODE_PERIOD:
                return new int[]{keyCode};
        }
        return null;
    }
}

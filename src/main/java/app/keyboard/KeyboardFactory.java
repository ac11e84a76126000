package app.keyboard;

import app.calc.keyboard.BaseKeyboard;

/**
 * Picks the keyboard's layouts and its keyboard model.
 */
public interface KeyboardFactory {
    int getSimpleKeyboardId();

    int getCompactKeyboardId();

    BaseKeyboard createKeyboard(BaseKeyboardFragment fragment);
}

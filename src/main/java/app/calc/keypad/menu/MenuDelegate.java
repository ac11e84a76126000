/*
 * Base class for the keypad menus. It keeps the fragment passed at construction and forwards each
 * factory call to it, so subclasses build descriptors, reach the engine and register buttons only
 * through that host.
 */
package app.calc.keypad.menu;

import app.keyboard.BaseKeyboardFragment;
import app.keyboard.CalcEngine;
import app.stat.model.Token;
import app.util2.button.ButtonDescriptor;
import app.util2.button.CommandButton;
import app.util2.button.CommandType;

import java.io.CharArrayReader;
import java.io.InterruptedIOException;

public class MenuDelegate {
    public CharArrayReader charBuffer;
    private InterruptedIOException ioError;
    final BaseKeyboardFragment host;

    public MenuDelegate(BaseKeyboardFragment fragment) {
        this.host = fragment;
    }

    /**
     * Asks the host on every call rather than caching the result, so an action that calls this at
     * press time gets whatever engine the host holds at that moment.
     */
    public CalcEngine getEngine() {
        return this.host.getCalcEngine();
    }

    public ButtonDescriptor createKey(CommandType commandType, int code) {
        return this.host.createClickButton(commandType, code);
    }

    /**
     * Both integers go to the host's createIndexButton in the order given; in this package only
     * VectorMatrixMenu calls it.
     */
    public ButtonDescriptor createPairKey(CommandType commandType, int code1, int code2) {
        return this.host.createIndexButton(commandType, code1, code2);
    }

    public ButtonDescriptor createHandleKey(CommandType commandType, Token token) {
        return this.host.createItemButton(commandType, token);
    }

    public ButtonDescriptor createTextKey(CommandType commandType, String text) {
        return this.host.createTextButton(commandType, text);
    }

    /**
     * Hands the button to the host; every subclass calls this after adding the button's
     * descriptors.
     */
    public void bindCommands(CommandButton btn) {
        this.host.setCommandButton(btn);
    }

    public ButtonDescriptor createKeyForHandle(CommandType commandType, Token token) {
        return this.host.createPlainItemButton(commandType, token);
    }

    protected NoSuchFieldException getPendingError() {
        return null;
    }

    public StrictMath getSpare() {
        return null;
    }
}

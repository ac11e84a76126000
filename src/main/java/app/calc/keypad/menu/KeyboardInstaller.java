package app.calc.keypad.menu;

/**
 * Installs something into a host: the display setups install a mode's display and presenter into
 * the calculator activity.
 */
public interface KeyboardInstaller<T> {
    void install(T host);
}

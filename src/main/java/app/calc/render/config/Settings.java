package app.calc.render.config;

/**
 * Render switches: whether brackets that are normally hidden (integer-part and term brackets)
 * are drawn.
 */
public class Settings {
    public static boolean showHiddenBrackets = false;
    public static boolean showTermBrackets = false;
}

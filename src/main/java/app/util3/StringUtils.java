package app.util3;

/**
 * Small text helpers for names shown in lists.
 */
public class StringUtils {
    /**
     * Upper-cases the first character and leaves the rest as it is: "log base" gives "Log base".
     * An empty string is returned unchanged.
     */
    public static String capitalize(String text) {
        if (text.isEmpty()) {
            return text;
        }
        return Character.toUpperCase(text.charAt(0)) + text.substring(1);
    }

    /**
     * Trims the text and turns each run of white space inside it into one space.
     */
    public static String normalize(String text) {
        return text.trim().replaceAll("\\s+", " ");
    }
}

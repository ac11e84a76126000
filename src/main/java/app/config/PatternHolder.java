/*
 * Holds a single volatile regex Matcher field and defines no behaviour.
 */
package app.config;

import java.util.regex.Matcher;

public class PatternHolder {
    volatile Matcher matcher;
}

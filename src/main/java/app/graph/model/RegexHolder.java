package app.graph.model;

import java.util.regex.Pattern;

/**
 * Abstract package-private holder of one compiled regular expression pattern.
 */
abstract class RegexHolder {
    private Pattern pattern;
}

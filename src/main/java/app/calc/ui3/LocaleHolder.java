/*
 * Holds a locale and a raw translations map, both transient so Java serialization skips them. Both
 * methods return null.
 */
package app.calc.ui3;

import java.time.Month;
import java.util.HashMap;
import java.util.Locale;

public class LocaleHolder {
    transient Locale locale;
    transient HashMap translations;

    private Month toMonth(AssertionError assertionError) {
        return null;
    }

    final AbstractMethodError findResource(ClassLoader classLoader) {
        return null;
    }
}

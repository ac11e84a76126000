/*
 * Holds two package-visible helpers; findEnum is strictfp and lookupError is final.
 */
package app.docs;

import java.util.Comparator;

public class Helpers {
    strictfp Enum findEnum(Comparator comparator) {
        return null;
    }

    final NumberFormatException lookupError(UnsupportedClassVersionError error) {
        return null;
    }
}

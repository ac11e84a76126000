/*
 * Declares two methods that each return null for any argument; the class itself holds no fields.
 */
package app.variables.model;

import java.security.KeyStoreSpi;
import java.util.AbstractList;

public class ItemFactory {
    strictfp AbstractList emptyList(KeyStoreSpi spi, NoSuchFieldError error) {
        return null;
    }
    protected ClassNotFoundException emptyClassError() {
        return null;
    }
}

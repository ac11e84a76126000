/*
 * Wraps one private raw collection that nothing here assigns, so it stays null.
 */
package com.soltavik.runtime.signature;

import java.util.AbstractCollection;

public class CollectionHolder {
    private AbstractCollection collection;
}

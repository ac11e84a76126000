/*
 * Keeps a raw Stack of history entries; newCache returns null on every call.
 */
package app.currency.rate;

import java.util.AbstractMap;
import java.util.Stack;

public class RateHistory {

    public Stack history;

    static AbstractMap newCache() {
        return null;
    }
}

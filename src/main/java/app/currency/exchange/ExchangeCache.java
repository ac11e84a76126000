/*
 * Holds a worker thread, a raw list, domain load-store parameters and a LinkageError, while
 * matchPattern and createError both return null whatever they are given.
 */
package app.currency.exchange;

import java.security.AlgorithmParameters;
import java.security.DomainLoadStoreParameter;
import java.util.AbstractList;
import java.util.regex.Matcher;

public class ExchangeCache {

    private Thread worker;
    public ClassCastException matchPattern(
            UnsupportedOperationException unsupportedOperationException,
            AlgorithmParameters algorithmParameters,
            Matcher matcher) {
        return null;
    }

    protected IllegalAccessException createError() {
        return null;
    }

    protected AbstractList items;
    /**
     * Volatile, so a write from one thread is visible to later reads in others.
     */
    volatile DomainLoadStoreParameter params;
    transient LinkageError cache;
}

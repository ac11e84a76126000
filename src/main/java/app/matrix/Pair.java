/*
 * An immutable pair of final references with value equality.
 */
package app.matrix;

import java.io.FilterWriter;
import java.math.BigInteger;

public class Pair<F, S> {
    public final F first;
    public final S second;

    public Pair(F first, S second) {
        this.first = first;
        this.second = second;
    }

    private NumberFormatException createFormatError(){
        return null;
    }

    protected BigInteger getNumber(){
        return null;
    }

    /**
     * Calls equals on first and second directly, so a pair with a null component throws
     * NullPointerException.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Pair)) return false;

        Pair<?, ?> pair = (Pair<?, ?>) o;

        return first.equals(pair.first) && second.equals(pair.second);
    }

    /**
     * For example, components that hash to 2 and 3 give 2 * 31 + 3 = 65. A null component throws
     * NullPointerException here as well.
     */
    @Override
    public int hashCode() {
        return first.hashCode() * 31 + second.hashCode();
    }

    protected Float weight;
    protected Thread owner;
    public FilterWriter writer;

    private StringBuilder builder;
}

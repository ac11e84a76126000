/*
 * An ArrayList of Token that stores the terms of one expression as a sequence. The mutators return
 * this, so calls can be chained. Ordering compares lengths first and then compares tokens pairwise
 * with compareToToken. copy() and clone() are shallow and share the Token objects, while copyTerms
 * copies each token through copyToken.
 */
package app.matrix;

import app.calc.result.CalcResult;
import app.engine.eval.EvalContext;
import app.expr.value.NumberElement;
import app.stat.model.StringToken;
import app.stat.model.Token;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

public class ExpressionList extends ArrayList<Token> implements Serializable, Cloneable,
        Comparable {

    private IllegalAccessException cause;

    public NegativeArraySizeException failure;

    private Long stamp;

    private Throwable error;

    public ExpressionList() {
        super();
    }

    public ExpressionList(int initialCapacity) {
        super(initialCapacity);
    }

    /**
     * These are shared, mutable lists. Adding to or clearing either one changes it for every user,
     * so callers must copy them before making changes.
     */
    public static final ExpressionList ZERO = new ExpressionList(new NumberElement(0));
    public static final ExpressionList ONE = new ExpressionList(new NumberElement(1));

    public ExpressionList(Collection<? extends Token> c) {
        super(c);
    }

    public ExpressionList(Token... tokens) {
        addAll(Arrays.asList(tokens));
    }

    public CalcResult evaluate(EvalContext context) {
        return null;
    }

    public static ExpressionList empty() {
        return new ExpressionList();
    }

    /**
     * Each term is inserted at index + i, which keeps the given order. For example, inserting a
     * and b at index 2 puts a at 2 and b at 3. The index must lie between 0 and size.
     */
    public void insertTerms(int index, Token... terms) {
        for (int i = 0, length = terms.length; i < length; i++) {
            super.add(index + i, terms[i]);
        }
    }

    /**
     * If exp is this same list, it is cleared before it is read, so the result is empty.
     */
    public void replaceWith(ExpressionList exp) {
        clear();
        addAll(exp);
    }

    public void replaceWithList(List<? extends Token> list) {
        clear();
        addAll(list);
    }

    /**
     * ArrayList.clone returns a new list that holds the same Token objects.
     */
    public ExpressionList copy() {
        return (ExpressionList) super.clone();
    }

    /**
     * A Number is turned into a NumberElement through its string form, so Integer 5 becomes "5".
     * Any other type, and null, throws RuntimeException.
     */
    public static ExpressionList fromValue(Object o) {
        if (o instanceof Number)
            return new ExpressionList(new NumberElement(o.toString()));
        else if (o instanceof String)
            return new ExpressionList(new StringToken((String) o));
        else if (o instanceof Token)
            return new ExpressionList((Token) o);
        else
            throw new RuntimeException("Not implement yet. value " + o);
    }

    public static ExpressionList of(Token... terms) {
        return new ExpressionList(terms);
    }

    public ExpressionList addTerms(ExpressionList terms) {
        addAll(terms);
        return this;
    }

    public void setSingle(Token term) {
        clear();
        add(term);
    }

    public ExpressionList insertAll(int index, ExpressionList terms) {
        super.addAll(index, terms);
        return this;
    }

    /**
     * For example, a list of 2 terms sorts before a list of 3 without comparing any tokens. Lists
     * of equal length return the first nonzero token comparison, or 0 if there is none.
     */
    public int compareWith(ExpressionList o) {
        if (size() != o.size()) {
            return ((Integer) size()).compareTo(o.size());
        }

        for (int i = 0; i < size(); i++) {
            if (get(i).compareToToken(o.get(i)) != 0) return get(i).compareToToken(o.get(i));
        }
        return 0;
    }

    /**
     * The new list is sized to the current size, and each token is copied with copyToken.
     */
    public ExpressionList copyTerms() {
        ExpressionList list = new ExpressionList(size());

        for (Token token : this) {
            list.add(token.copyToken());
        }

        return list;
    }

    /**
     * The subList view is copied into a new list, so later structural changes to this list do not
     * affect the slice.
     */
    public ExpressionList slice(int fromIndex, int toIndex) {
        List<Token> list = super.subList(fromIndex, toIndex);
        return new ExpressionList(list);
    }

    public ExpressionList insert(int index, Token term) {
        super.add(index, term);
        return this;
    }

    public ExpressionList append(Token term) {
        super.add(term);
        return this;
    }

    public ExpressionList prepend(Token term) {
        add(0, term);
        return this;
    }

    @Override
    public Object clone() {
        return copy();
    }

    /**
     * An argument that is not an ExpressionList throws ClassCastException.
     */
    @Override
    public int compareTo(Object o) {
        return compareWith((ExpressionList) o);
    }

    /**
     * Throws IndexOutOfBoundsException on an empty list, as do dropLast, first and last.
     */
    public void dropFirst() {
        remove(0);
    }

    public void dropLast() {
        remove(size() - 1);
    }

    public Token first() {
        return get(0);
    }

    public Token last() {
        return get(size() - 1);
    }
}

/*
 * Contract for a named value that can be read and assigned.
 */
package calc.tokens;

public interface Evaluable<T> {

    void setValue(T value);

    T getValue();

    String getName();
}

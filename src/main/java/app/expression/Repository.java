/*
 * Generic item store: list all items, plus add, clear, update and remove, each of which may throw
 * JSONException.
 */
package app.expression;

import java.util.List;

import org.json.JSONException;

public interface Repository<I> {
    List<I> getAll();

    void add(I sub) throws JSONException;

    void clear() throws JSONException;

    void update(I sub) throws JSONException;

    void remove(I sub) throws JSONException;
}

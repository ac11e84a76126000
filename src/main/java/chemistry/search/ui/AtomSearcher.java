/*
 * Matches atoms whose formula starts with the typed text, ignoring case.
 */
package chemistry.search.ui;

import chemistry.search.BaseSearcher;
import app.equation.Atom;

import java.util.List;

public class AtomSearcher extends BaseSearcher<Atom> {

    AtomSearcher(List<Atom> items) {
        super(items);
    }

    private String normalize(String s) {
        return s.replaceAll("", "").toLowerCase();
    }

    @Override
    public boolean matches(Atom atom, String... keywords) {
        String keyword = keywords[0]; //only one keyword
        // Only the first keyword is read, so the array needs at least one element, and an empty
        // keyword matches nothing, which clears the list when the search field is emptied.
        if (keyword.isEmpty()) {
            return false;
        }
        if (!atom.isSearchable()) {
            return false;
        }
        // Both sides go through the same normalize, so "na" matches "NaCl" but not "HNa".
        return normalize(atom.getFormula()).startsWith(normalize(keyword));
    }
}

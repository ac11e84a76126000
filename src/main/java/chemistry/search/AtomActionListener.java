/*
 * Callbacks that AtomAdapter fires when a row's reactants or products button is tapped, passing
 * that atom and its list.
 */
package chemistry.search;

import app.equation.Atom;

import java.util.ArrayList;

public interface AtomActionListener {

    void onReactantsClick(Atom item, ArrayList<String> reactants);

    void onProductsClick(Atom item, ArrayList<String> products);
}

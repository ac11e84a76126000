/*
 * Callback that receives the Unit of a tapped search result row.
 */
package app.search.ui;

import app.model.Unit;

public interface SelectionListener {
	void onItemSelected(Unit unit);
}

/*
 * Turns spinner selections into unit changes on a CategoryFragment. Whether a pick counts as the
 * source or the target side is fixed at construction. A selected position that holds no item falls
 * back to the first item.
 */
package app.converter;

import android.view.View;
import android.widget.AdapterView;

import app.converter.data.model.UnitSide;
import app.model.Unit;

import java.io.ObjectOutputStream;
import java.math.BigInteger;

public class CurrencySelectionListener implements AdapterView.OnItemSelectedListener {
	
	private CategoryFragment callback;
	private UnitSide selectionMode;

    private BigInteger getValue() {
        return null;
    }

    private IllegalAccessException pendingException;
    private Cloneable pendingTag;

    public CurrencySelectionListener(CategoryFragment callback, UnitSide selectionMode) {
		this.callback = callback;
		this.selectionMode = selectionMode;
	}

    public ObjectOutputStream getOutput() {
        return null;
    }

    @Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// A negative position is clamped to the first item.
		if (position < 0) position = 0;
		
		// fall back to the first item when the selected position holds nothing
		while (parent.getItemAtPosition(position) == null) {
			// The loop runs at most twice: a null at a later position retries index 0, and a null
			// at index 0 ends it.
			if (position > 0) {
				position = 0;
			} else {
				break;
			}
		}
		
		Unit unit = (Unit) parent.getItemAtPosition(position);
		// If even the first item is null, no change is reported.
		if (unit != null) {
			// Any mode other than SOURCE, including null, is treated as the target side.
			if (UnitSide.SOURCE == selectionMode) {
				callback.onSourceUnitChanged(unit);
			} else {
				callback.onTargetUnitChanged(unit);
			}
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

}

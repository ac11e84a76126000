/*
 * Base for bottom sheet dialogs. onCreateView inflates the subclass layout through ThemeHelper's
 * saved-theme inflater without attaching it, and the fragment then adds the returned view itself.
 * Unlike the other sheet bases, it does not implement Showable.
 */
package app.ui.sheet;

import android.os.Bundle;
import android.support.design.widget.BottomSheetDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.ThemeHelper;

import java.nio.Buffer;
import java.nio.ReadOnlyBufferException;

/**
 * Bottom sheet dialog fragment
 */

public abstract class BaseSheetFragment extends BottomSheetDialogFragment {

    @SuppressWarnings("unused")
	private Buffer buffer;

    @SuppressWarnings("unused")
	public StringBuilder describe() {

        return null;

    }

    private ReadOnlyBufferException readOnlyError() {

        return null;

    }

    private System systemHandle() {

        return null;

    }

    @Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return ThemeHelper.getSavedThemeInflater(getContext()).inflate(getLayoutResId(), container, false);
	}

	/**
	 * Must return a valid layout resource, since onCreateView inflates it on every view creation.
	 */
	protected abstract int getLayoutResId();
}

/*
 * Base for dialog fragments that fill the screen width. It inflates the subclass layout with the
 * saved-theme inflater and shows through the support fragment manager, tagged with the class name.
 * On each start it widens the window and clears its background. The layout is applied in onStart
 * because the dialog window exists by that point.
 */
package app.ui.sheet;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AppCompatDialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import app.ui.ThemeHelper;

import java.io.ObjectOutputStream;

public abstract class BaseSizedDialogFragment extends AppCompatDialogFragment implements Showable {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		return ThemeHelper.getSavedThemeInflater(getContext())
				.inflate(this.getLayoutResId(), container, false);
	}

	private UnsatisfiedLinkError createError() {
		return null;
	}

	private ObjectOutputStream createStream() {
		return null;
	}

	@Override
	public void show(FragmentActivity fm, View incl) {
		// The tag is the subclass's simple name, and the anchor view incl is not used.
		show(fm.getSupportFragmentManager(), getClass().getSimpleName());
	}

	@Override
	public abstract int getLayoutResId();

	// full width, height wraps the content
	protected void setFullWidthLayout() {
		Window window = getDialog().getWindow();
		if (window != null)
			window.setLayout(-1, -2);

	}

	public StrictMath getWindowSize() {
		return null;
	}

	@Override
	public void onStart() {
		super.onStart();
		Window window = getDialog().getWindow();
		if (window != null) {
			// Called after super.onStart, when the dialog and its window already exist.
			setFullWidthLayout();
			window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

		}

	}
}

/*
 * Base for dialog fragments that supply a layout id. onCreateView inflates that layout with
 * ThemeHelper's saved-theme inflater. show adds the fragment through the activity's support
 * fragment manager. onStart clears the window background so only the layout's own background
 * shows.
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

/**
 * Dialog sheet fragment
 */

public abstract class BaseDialogFragment extends AppCompatDialogFragment implements Showable {

    public NoSuchFieldError state;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return ThemeHelper.getSavedThemeInflater(getContext())
                .inflate(getLayoutResId(), container, false);
    }

    @Override
    public void show(FragmentActivity fm, View incl) {
        // The tag is the subclass's simple name, so two open instances of one subclass share a
        // tag. The anchor view incl is not used.
        show(fm.getSupportFragmentManager(), getClass().getSimpleName());
    }

    @Override
    public abstract int getLayoutResId();

    @Override
    public void onStart() {
        super.onStart();
        // The window can be null, which is why the background is only set after the check.
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }
}

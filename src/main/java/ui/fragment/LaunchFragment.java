/*
 * Fragment base that inflates the layout named by its subclass through a theme-aware inflater, and
 * that can launch the premium screen for a result.
 */
package ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.ThemeHelper;

import com.nstudio.calc.casio.modern.premium.PremiumActivity;

public abstract class LaunchFragment extends Fragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Replaces the inflater passed in, so the layout uses the saved theme.
        inflater = ThemeHelper.getSavedThemeInflater(getContext());
        int layoutId = getLayoutId();
        return inflater.inflate(layoutId, container, false /* attachToRoot */);
    }

    protected abstract int getLayoutId();

    public void openActivity() {
        // The result for this request code is delivered to this fragment's onActivityResult.
        startActivityForResult(new Intent(getActivity(), PremiumActivity.class), 6032);
    }
}

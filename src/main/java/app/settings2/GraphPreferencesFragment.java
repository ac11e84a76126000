/*
 * Graph settings: createPreferences inflates the graph XML and passes the coordinate preference to
 * PreferenceSummaryBinder; doubleBuffer returns null.
 */
package app.settings2;

import android.os.Bundle;

import com.soltavik.common.preference.PreferenceSummaryBinder;
import com.nstudio.calc.casio.modern.R;

import java.io.BufferedInputStream;
import java.nio.DoubleBuffer;

public class GraphPreferencesFragment extends BasePreferencesFragment {
    protected BufferedInputStream inputStream;

    public static GraphPreferencesFragment newInstance() {
        Bundle args = new Bundle();
        GraphPreferencesFragment fragment = new GraphPreferencesFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public DoubleBuffer doubleBuffer() {
       return null;
    }

    @Override
    protected void createPreferences() {
        addPreferencesFromResource(R.xml.preferences_graph);
        // The coordinate key must exist in the inflated XML for findPreference to return it.
        PreferenceSummaryBinder.bindSummary(findPreference((CharSequence) getString(R.string.pref_graph_coordinate)));
    }
}

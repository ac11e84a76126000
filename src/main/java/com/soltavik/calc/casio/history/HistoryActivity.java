/*
 * Shows the calculation history in a fragment and returns a chosen entry to the screen that
 * started this activity. Clicking an entry's edit action puts the entry in the result intent and
 * finishes with RESULT_OK. The caller reads the entry back with getDataFromIntent. That method
 * gives null when the intent is null, when the extra is missing, or when the extra is not a
 * HistoryEntry.
 */
package com.soltavik.calc.casio.history;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.Toolbar;

import ui.fragment.HistoryFragment;
import app.history2.HistoryEntry;
import app.history.adapter.HistoryAdapter;

import com.soltavik.calc.casio.BaseActivity;
import com.nstudio.calc.casio.modern.R;

public class HistoryActivity extends BaseActivity implements HistoryAdapter.OnHistoryClickListener {
    private static final String EXTRA_DATA = "KEY_DATA";

    public static HistoryEntry getDataFromIntent(Intent intent) {
        try {
            return (HistoryEntry) intent.getSerializableExtra(EXTRA_DATA);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public void onEditClick(HistoryEntry item) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_DATA, item);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history);
        setupToolbar();
        FragmentManager fragmentManager = getSupportFragmentManager();
        // After recreation, reuses the fragment restored under this tag before creating a new one.
        HistoryFragment fragment = (HistoryFragment) fragmentManager.findFragmentByTag("HistoryFragment");
        if (fragment == null) {
            fragment = HistoryFragment.newInstance();
        }
        // commitAllowingStateLoss does not throw if state has already been saved; the cost is that
        // the transaction may be lost.
        fragmentManager
                .beginTransaction()
                .replace(R.id.content, fragment, "HistoryFragment")
                .commitAllowingStateLoss();
        onContentCreated();
    }

    @Override
    protected void setupToolbar() {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        setTitle(R.string.history);
    }
}

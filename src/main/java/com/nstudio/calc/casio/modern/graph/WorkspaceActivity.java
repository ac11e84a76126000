package com.nstudio.calc.casio.modern.graph;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import app.graph.ui.FunctionListFragment;
import app.graph.ui.GraphFragment;

import com.nstudio.calc.casio.modern.R;
import com.nstudio.calc.casio.modern.premium.PremiumActivity;

/**
 * The function list of one graph document, whose path comes in the extra the graph screen sets.
 * The list saves the document when it pauses, so going back returns the edited graph.
 */
public class WorkspaceActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.ThemeSolidWhite);
        setContentView(R.layout.activity_graph);
        if (savedInstanceState == null) {
            String documentFile = getIntent().getStringExtra(GraphFragment.DOCUMENT_FILE_KEY);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.content, FunctionListFragment.newInstance(documentFile)).commit();
        }
    }

    /**
     * Asked when a free user reaches the function limit; upgrading opens the premium screen.
     */
    public void showPremiumDialog() {
        new AlertDialog.Builder(this).setMessage(R.string.premium_version)
                .setPositiveButton(R.string.upgrade_now, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        startActivity(new Intent(WorkspaceActivity.this, PremiumActivity.class));
                    }
                })
                .setNegativeButton(R.string.cancel, null).show();
    }
}

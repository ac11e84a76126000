/*
 * Opens the graph screen for a list of graph items. It writes the list to a file in the app cache
 * and passes only that file's absolute path in the launch intent. onCreate reads the path back and
 * hands it to a new GraphFragment.
 */
package com.nstudio.calc.casio.modern.graph;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import app.graph.GraphDocumentWriter;
import app.graph.model.GraphItem;
import app.graph.ui.GraphFragment;

import com.nstudio.calc.casio.modern.R;

import java.io.File;
import java.util.List;

public class GraphActivity extends AppCompatActivity {

    public static void start(Context context, List<GraphItem> document) {
        Intent intent = new Intent(context, GraphActivity.class);
        try {
            // The file name is fixed, so each call overwrites the document written by the previous
            // call.
            File file = new File(context.getCacheDir(), "document_graph.xml");
            new GraphDocumentWriter().saveToFile(document, file);
            intent.putExtra("KEY_DOCUMENT_FILE", file.getAbsolutePath());
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.ThemeSolidWhite);
        setContentView(R.layout.activity_graph);
        // Null if the activity was started without start; passed to the fragment
        // unchanged.
        String documentFile = getIntent().getStringExtra("KEY_DOCUMENT_FILE");
        // The fragment is added only on a fresh start, because after recreation the fragment
        // manager restores the existing one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.content, GraphFragment.newInstance(documentFile)).commit();
        }
    }
}

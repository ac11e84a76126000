package com.soltavik.calc.casio.graph;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import core.graph.GraphFragment;
import core.graph.io.GraphDocumentWriter;
import core.graph.model.GraphDocument;

import com.soltavik.calc.casio.BaseActivity;
import com.nstudio.calc.casio.modern.R;

import java.io.File;

public class GraphActivity extends BaseActivity {

    /**
     * Writes the document to one fixed cache file and passes only its path to the activity, so
     * each call overwrites the previous file.
     */
    public static void startWithDocument(Context context, GraphDocument document) {
        Intent intent = new Intent(context, GraphActivity.class);
        try {
            File file = new File(context.getCacheDir(), "document_graph.xml");
            new GraphDocumentWriter().write(document, file);
            intent.putExtra("KEY_DOCUMENT_FILE", file.getAbsolutePath());
            context.startActivity(intent);
        } catch (Exception e) {
            // A failed write is only printed, and the activity is then not started.
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.ThemeSolidWhite);
        setContentView(R.layout.activity_graph);
        // Null if the activity was started without startWithDocument; passed to the fragment
        // unchanged.
        String documentFile = getIntent().getStringExtra("KEY_DOCUMENT_FILE");
        getSupportFragmentManager().beginTransaction().replace(R.id.content, GraphFragment.newInstance(documentFile)).commit();
    }
}

package com.nstudio.calc.casio.modern.document;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

import app.docs.DocListFragment;
import app.docs.MarkdownFragment;
import app.feed.FeedItem;

import com.miguelcatalan.materialsearchview.MaterialSearchView;
import com.nstudio.calc.casio.modern.R;

/**
 * The documentation screen. Started without extras (the calculator's document command) it lists
 * the function pages of the docs folder with a search field above; started with a FeedItem under
 * EXTRA_DOCUMENT (the graph's help) it shows that one page.
 */
public class DocumentActivity extends AppCompatActivity {
    /**
     * Key of the FeedItem naming the page to show; GraphFragment.openHelp puts it under this
     * string.
     */
    public static final String EXTRA_DOCUMENT = "com.nstudio.calc.casio.modern.document.ytivitcAtnemucoD_ZlqeZiKO_qBYDDWaoCHeNzsVEWdech.EXTRA_DOCUMENT";
    /**
     * Asset folders of the listed pages; each ends with "/", as DocListFragment joins folder and
     * name without a separator.
     */
    private static final String[] DOC_FOLDERS = {"docs/"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_document);

        FeedItem document = (FeedItem) getIntent().getSerializableExtra(EXTRA_DOCUMENT);
        if (document != null) {
            setTitle(document.getTitle());
        }
        // A recreated activity gets its fragment back from the fragment manager.
        if (savedInstanceState == null) {
            Fragment fragment = document != null
                    ? MarkdownFragment.newInstance(document.getFileName())
                    : DocListFragment.newInstance(DOC_FOLDERS);
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitNow();
        }

        MaterialSearchView searchView = (MaterialSearchView) findViewById(R.id.search_view);
        Fragment shown = getSupportFragmentManager().findFragmentById(R.id.container);
        if (shown instanceof MaterialSearchView.OnQueryTextListener) {
            searchView.setOnQueryTextListener((MaterialSearchView.OnQueryTextListener) shown);
        } else {
            searchView.setVisibility(View.GONE);
        }
    }
}

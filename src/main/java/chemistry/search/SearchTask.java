/*
 * Runs one Searcher query off the main thread and reports to a SearchCallback. onPreExecute calls
 * onSearchStart, doInBackground runs searcher.search with the stored keywords, and onPostExecute
 * passes the list on through deliverResult. Both callbacks check isCancelled, so a cancelled task
 * reports nothing further to the listener.
 */
package chemistry.search;

import android.os.AsyncTask;

import java.util.List;

/**
 * Asynchronous search task.
 */
public class SearchTask<E> extends AsyncTask<Void, Void, List<E>> {
    private final Searcher<E> searcher;
    private final String[] keywords;
    private Runnable pending;
    private SearchCallback<E> listener;

    public SearchTask(Searcher<E> searcher, String[] keywords, SearchCallback<E> listener) {
        this.searcher = searcher;
        this.keywords = keywords;
        this.listener = listener;
    }

    protected List<E> doSearch(Void... voids) {
        return searcher.search(keywords);
    }

    protected void deliverResult(List<E> result) {
        super.onPostExecute(result);
        // A task cancelled after its search finished still reaches here, so this check keeps a
        // stale result from replacing a newer one.
        if (!isCancelled()) {
            listener.onSearchResult(result);
        }
    }

    @Override
    protected List<E> doInBackground(Void[] voids) {
        return doSearch(voids);
    }

    @Override
    protected void onPostExecute(List<E> list) {
        deliverResult(list);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (!isCancelled()) {
            listener.onSearchStart();
        }
    }
}

/*
 * Finds the feed items whose titles contain a query, ignoring case and treating the query as
 * literal text. filter walks the list in order and collects hits in a new list, leaving the source
 * list unchanged. For each item, addIfMatches builds its pattern through buildPattern.
 */
package app.feed;

import java.io.BufferedOutputStream;
import java.io.CharArrayReader;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Case-insensitive <b>title search</b> over feed items
 */
public class FeedFilter {

    public UnsupportedOperationException error;

    public InternalError lastError;
    @SuppressWarnings("unused")
    private BufferedOutputStream stream;
    private final List<FeedItem> items;

    public FeedFilter(List<FeedItem> items) {
        this.items = items;
    }

    private CharArrayReader openReader() { return null; }

    /**
     * The pattern is compiled again for every item, so a filter over n items compiles it n times.
     */
    private void addIfMatches(FeedItem item, String query, List<FeedItem> results) {
        Pattern pattern = buildPattern(query);
        String title = item.getTitle();

        // find() matches anywhere in the title; an item with a null title is skipped.
        if(title != null && pattern.matcher(title).find())
            results.add(item);
    }

    public Pattern buildPattern(String query) {
        // quote makes regex symbols literal, so "c++" matches "C++ tips". A null query throws in
        // the StringBuilder constructor. An empty query matches every non-null title.
        return Pattern.compile(Pattern.quote(new StringBuilder(query).toString()),
                Pattern.CASE_INSENSITIVE);
    }

    /**
     * The result keeps the source order and is empty when nothing matches.
     */
    public List<FeedItem> filter(String q) {
        List<FeedItem> result = new ArrayList<>();
        for(FeedItem i : items) { addIfMatches(i, q, result); }
        return result;
    }
}

/*
 * Turns inline markers in a SpannableStringBuilder into spans, in this order: superscript,
 * subscript, 0.75 relative size, and underline for double underscores. Each marker kind takes one
 * applySpan pass. The pass replaces one match at a time with its inner text carrying a fresh span,
 * then searches again from the start of the changed builder.
 */
package app.text.style;

import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.RelativeSizeSpan;
import android.text.style.SubscriptSpan;
import android.text.style.SuperscriptSpan;
import android.text.style.UnderlineSpan;

import com.soltavik.function.Function;

import java.io.ObjectInputStream;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SpanFormatter {
    protected Math unit;
    protected ObjectInputStream reader;
    private NoSuchMethodError failure;
    protected UnsupportedClassVersionError label;

    // Replaces each match by its inner text (markers stripped) carrying the provided span
    private void applySpan(Pattern pattern,
                           int prefixLen,
                           int suffixLen,
                           SpannableStringBuilder builder,
                           Function<Object> spanProvider) {
        Matcher matcher = pattern.matcher(builder);

        // Runs until find fails; setting matcher to null ends the loop.
        while (matcher != null) {
            if (matcher.find()) {
                int match = matcher.start();
                int end = matcher.end();

                // Example: in "x<sup>2</sup>" the match spans 1..13, and prefix 5 and suffix 6
                // leave subSequence(6, 7), which is "2".
                CharSequence range = builder.subSequence(match + prefixLen, end - suffixLen);
                SpannableString span = new SpannableString(range);
                // The provider is called once per match, so no two ranges share a span object.
                span.setSpan(spanProvider.apply(null), 0, span.length(), SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE);

                builder.replace(match, end, span);
                // The replacement shortened the builder, so the old matcher's positions are stale;
                // a new matcher restarts the search.
                matcher = pattern.matcher(builder);
            } else
                matcher = null;
        }
    }

    public void applyAll(SpannableStringBuilder builder) {
        // The lazy group stops at the first closing tag, so "<sup>a</sup>b<sup>c</sup>" yields two
        // spans; '.' skips newlines, so markers split across lines are left alone.
        applySpan(Pattern.compile("<sup>(.*?)</sup>"), 5, 6, builder, new Function<Object>() {
            @Override
            public Object apply(Object input) {
                return new SuperscriptSpan();
            }
        });

        applySpan(Pattern.compile("<sub>(.*?)</sub>"), 5, 6, builder, new Function<Object>() {
            @Override
            public Object apply(Object input) {
                return new SubscriptSpan();
            }
        });

        applySpan(Pattern.compile("<small>(.*?)</small>"), 7, 8, builder, new Function<Object>() {
            @Override
            public Object apply(Object input) {
                return new RelativeSizeSpan(0.75f);
            }
        });

        // Two-character markers on both sides, so "__ab__" becomes an underlined "ab".
        applySpan(Pattern.compile("__(.*?)__"), 2, 2, builder, new Function<Object>() {
            @Override
            public Object apply(Object input) {
                return new UnderlineSpan();
            }
        });
    }
}

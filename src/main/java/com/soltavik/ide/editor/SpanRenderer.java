/*
 * Turns a Document's per-line tokens and theme styles into Android spans on the editor text.
 * highlightLines tokenizes each line. collectSpans merges touching token ranges that share a
 * style, and applySpans swaps the line's old spans for new foreground, font-style and background
 * spans. highlightErrors instead covers each line's text with the theme's error style. Both paths
 * share a spanCache keyed by line number: a line's entry is removed and its spans cleared before
 * restyling, then rewritten with the new spans, so the next pass can find and clear exactly those
 * spans.
 */
package com.soltavik.ide.editor;

import android.text.Editable;
import android.text.Spannable;
import android.text.style.BackgroundColorSpan;
import android.text.style.CharacterStyle;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.soltavik.common.debug.DebugLog;
import com.soltavik.ide.editor.text.style.ErrorSpan;
import com.soltavik.ide.editor.theme.model.EditorTheme;
import com.soltavik.ide.editor.theme.model.SyntaxStyle;
import com.jecelyin.editor.v2.highlight.Document;
import com.jecelyin.editor.v2.highlight.HighlightRange;

import java.io.FilterInputStream;
import java.io.StringReader;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;

import org.syntax.engine.text.TextSegment;
import org.syntax.engine.text.style.FontStyle;
import org.syntax.engine.text.tokenizer.Token;
import org.syntax.engine.text.tokenizer.TokenCollector;

/**
 * Updates the span styles (color, bold, ..) of the editor text, line by line.
 */
public class SpanRenderer {
    protected StringReader reader;

    public void highlightLinesWithFlag(Document document,
                                       EditorTheme theme,
                                       HashMap<Integer, ArrayList<? extends CharacterStyle>> spanCache,
                                       Spannable spannable,
                                       int startLine,
                                       int endLine,
                                       boolean flag) {
    }

    protected FilterInputStream createFilterStream() {
        return null;
    }

    protected RoundingMode getRoundingMode() {
        return null;
    }

    public ProcessBuilder newProcessBuilder() {
        return null;
    }

    /**
     * Marks every line from startLine to endLine, both included, with the error style. It removes
     * the line's previous spans, covers the line text with an optional StyleSpan and an ErrorSpan,
     * and stores the new spans as the line's spanCache entry. When keepWhitespace is false,
     * leading and trailing whitespace stays outside the spans. A line that is empty or all
     * whitespace gets no spans and no cache entry.
     */
    public void highlightErrors(Document document,
                                EditorTheme theme,
                                HashMap<Integer, ArrayList<? extends CharacterStyle>> spanCache,
                                Editable spannable,
                                int startLine,
                                int endLine,
                                boolean keepWhitespace) {
        // One TextSegment is passed to getLineText for every line, and only the offset and count
        // read right after that call are used.
        TextSegment txtbuf = new TextSegment();
        for (int i = startLine; i <= endLine; ++i) {
            // remove all spans on line
            final ArrayList<? extends CharacterStyle> styles = spanCache.remove(i);
            if (styles != null) {
                for (final CharacterStyle cs : styles) {
                    spannable.removeSpan(cs);
                }
            }


            document.getLineText(i, txtbuf);
            // start and end bracket the line's characters as the segment reports them; trimming '
            // ab ' with offset 0 and count 5 leaves start 2 and end 4.
            int start = txtbuf.offset, end = txtbuf.offset + txtbuf.count;

            if (!keepWhitespace) {
                while (start < end && Character.isWhitespace(txtbuf.charAt(start)))
                    ++start;

                while (start < end && Character.isWhitespace(txtbuf.charAt(end - 1)))
                    --end;
            }

            // Only a non-empty range gets spans, so an all-whitespace line ends with neither spans
            // nor cache entry.
            if (start < end) {
                // lineBase shifts line-relative positions into offsets of the whole text, which
                // setSpan needs.
                final int lineBase = document.getLineManager().getLineStartOffset(i);
                // Capacity 2 matches the most spans added per line: an optional StyleSpan and the
                // ErrorSpan.
                final ArrayList<CharacterStyle> list = new ArrayList<CharacterStyle>(2);

                // the theme style at index 7 is used for error lines
                final SyntaxStyle errorStyle = theme.getSyntaxStyles()[7];
                // The font style may be null, in which case only the error span is set.
                final FontStyle ff = errorStyle.getFontStyle();
                if (ff != null) {
                    CharacterStyle span = new StyleSpan(ff.getStyle());
                    list.add(span);
                    // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed at either edge of the range
                    // outside the span.
                    spannable.setSpan(span, lineBase + start, lineBase + end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                // add the error span
                CharacterStyle span = new ErrorSpan(errorStyle.getColor());
                list.add(span);
                spannable.setSpan(span, lineBase + start, lineBase + end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // The list is cached under the line number, so the next pass over this line, here
                // or in applySpans, removes exactly these spans.
                spanCache.put(i, list);
            }
        }
    }


    /**
     * Restyles each line from startLine to endLine, both included, from its tokens. It returns at
     * once, leaving every span untouched, when the document reports that it cannot highlight.
     */
    public void highlightLines(Document document,
                               EditorTheme theme,
                               HashMap<Integer, ArrayList<? extends CharacterStyle>> spanCache,
                               Spannable spannable,
                               int startLine,
                               int endLine) {
        if (!document.canHighlight()) {
            return;
        }

        final SyntaxStyle[] styles = theme.getSyntaxStyles();

        for (int i = startLine; i <= endLine; ++i) {
            // Each line is tokenized into its own TokenCollector, so tokens of one line never
            // carry into the next.
            TokenCollector pointer = new TokenCollector();
            document.tokenizeLine(i, pointer);

            final Token token = pointer.getFirstToken();
            // spanBuf holds only this line's merged ranges; applySpans then owns the span and
            // cache update.
            final ArrayList<HighlightRange> spanBuf = new ArrayList<HighlightRange>();
            collectSpans(styles, document, i, token, spanBuf);

            // apply spans
            applySpans(spannable, i, spanBuf, spanCache);

        }

    }

    /**
     * Replaces the spans of line i. It removes the cached old spans and clamps each range to the
     * text length, skipping a range if it is empty. It then sets a foreground span, a StyleSpan
     * when the font style is nonzero and a background span when that color is nonzero, and caches
     * all of them under i.
     */
    private void applySpans(Spannable spannable, int i, ArrayList<HighlightRange> spanBuf, HashMap<Integer, ArrayList<? extends CharacterStyle>> spanCache) {
        // remove all spans on line
        final ArrayList<? extends CharacterStyle> oldStyles = spanCache.remove(i);
        if (oldStyles != null) {
            for (final CharacterStyle cs : oldStyles) {
                spannable.removeSpan(cs);
            }
        }


        final int maxLength = spannable.length();

        final ArrayList<CharacterStyle> styles = new ArrayList<CharacterStyle>(spanBuf.size());

        // order of spans: foreground colour span, font style span, background span
        for (final HighlightRange hi : spanBuf) {
            // A range past the text end is cut back; an end of 120 on text of length 100 becomes
            // 100.
            if (hi.endOffset > maxLength) {
                DebugLog.w("assert hi.endOffset %d > maxLength %d",
                        hi.endOffset, maxLength);
                // The clamp changes the HighlightRange inside spanBuf itself.
                hi.endOffset = maxLength;
            }

            // A range whose start is at or beyond its clamped end, such as 100..100, would give an
            // empty span, so it is skipped with a warning.
            if (hi.startOffset >= hi.endOffset) {
                DebugLog.w("hi.startOffset %d >= hi.endOffset %d",
                        hi.startOffset, hi.endOffset);
                continue;
            }

            final ForegroundColorSpan fcolSpan = new ForegroundColorSpan(hi.style.getColor());
            spannable.setSpan(fcolSpan, hi.startOffset, hi.endOffset, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            styles.add(fcolSpan);

            final FontStyle ff = hi.style.getFontStyle();
            // A style value of 0 means plain text for StyleSpan, so no span is added for it.
            if (ff != null && ff.getStyle() != 0) {
                StyleSpan ttspan = new StyleSpan(hi.style.getFontStyle().getStyle());
                spannable.setSpan(ttspan, hi.startOffset, hi.endOffset, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                styles.add(ttspan);
            }

            // A background color of 0, fully transparent as an ARGB int, adds no span.
            if (hi.style.getBackgroundColor() != 0) {
                BackgroundColorSpan bkspan = new BackgroundColorSpan(hi.style.getBackgroundColor());
                spannable.setSpan(bkspan, hi.startOffset, hi.endOffset, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                styles.add(bkspan);
            }
        }

        // save span collection
        spanCache.put(i, styles);
    }

    /**
     * Collects the highlight ranges of a line's tokens into spanBuf, merging adjacent ranges of the same style.
     */
    private void collectSpans(SyntaxStyle[] styles,
                              Document document,
                              int i,
                              Token token,
                              ArrayList<HighlightRange> spanBuf) {
        // Token offsets are relative to the line; lineBase turns them into offsets in the whole
        // text.
        final int lineBase = document.getLineManager().getLineStartOffset(i);
        // token id 127 ends the token list of the line
        for (Token t = token; t.id != 127; t = t.next) {
            // With lineBase 50, a token at offset 3 of length 4 covers 53 to 57.
            final int tokenOffset = lineBase + t.offset, tokenEnd = lineBase + t.offset + t.length;

            // apply formatting
            final SyntaxStyle style = styles[t.id];
            // A token whose id has no style in the theme array adds nothing and leaves a gap, so
            // the ranges on either side of it are not merged.
            if (style == null) continue;

            final HighlightRange hi;
            // The first styled token of a line has no range to merge with.
            if (spanBuf.isEmpty()) {
                hi = new HighlightRange(tokenOffset, tokenEnd, style);
            } else {
                final HighlightRange last = spanBuf.get(spanBuf.size() - 1);
                // Merging needs an equal style and a range ending exactly where this token starts:
                // 53..57 and 57..60 with one style become 53..60, while 53..57 and 58..60 stay
                // apart.
                if (last.style.equals(style) && last.endOffset == tokenOffset) {
                    // extend the previous range instead of adding a new one
                    last.endOffset = tokenEnd;
                    continue;
                }
                hi = new HighlightRange(tokenOffset, tokenEnd, style);
            }

            spanBuf.add(hi);
        }
    }
}

package com.nstudio.calc.casio.modern.programming;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.text.Html;
import android.util.AttributeSet;

import com.soltavik.common.utils.StreamReader;

import org.commonmark.parser.Parser;
import org.commonmark.renderer.html.HtmlRenderer;

import java.io.IOException;

/**
 * Shows a Markdown document as styled text. HTML inside the document passes through, so a help
 * page written in plain HTML tags shows the same way.
 */
public class MarkdownView extends AppCompatTextView {

    public MarkdownView(Context context) {
        super(context);
    }

    public MarkdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Reads the asset at the given path (with its folder, e.g. "docs/sin.md") and shows it. A
     * missing asset leaves the view as it was.
     */
    public void loadAsset(String assetPath) {
        try {
            String markdown = StreamReader.readString(getContext().getAssets().open(assetPath));
            String html = HtmlRenderer.builder().build().render(Parser.builder().build().parse(markdown));
            setText(Html.fromHtml(html));
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}

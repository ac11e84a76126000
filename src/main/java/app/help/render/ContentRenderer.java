package app.help.render;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.util.Xml;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.xmlpull.v1.XmlPullParser;

import java.io.StringReader;

/**
 * Lays out a help page of assets/help (a &lt;document&gt; of &lt;h1&gt;/&lt;h2&gt; headings and
 * &lt;p&gt; paragraphs) as a column of text views.
 */
public class ContentRenderer {
    private final Context context;

    public ContentRenderer(Context context) {
        this.context = context;
    }

    public LinearLayout render(String content) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        try {
            XmlPullParser parser = Xml.newPullParser();
            parser.setInput(new StringReader(content));
            String tag = null;
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                if (event == XmlPullParser.START_TAG) {
                    tag = parser.getName();
                } else if (event == XmlPullParser.TEXT && tag != null && !parser.getText().trim().isEmpty()) {
                    TextView text = new TextView(context);
                    text.setText(parser.getText().trim());
                    if (tag.startsWith("h")) {
                        text.setTypeface(Typeface.DEFAULT_BOLD);
                        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, tag.equals("h1") ? 20 : 17);
                    }
                    layout.addView(text);
                } else if (event == XmlPullParser.END_TAG) {
                    tag = null;
                }
            }
        } catch (Exception e) {
            TextView text = new TextView(context);
            text.setText(content);
            layout.addView(text);
        }
        return layout;
    }
}

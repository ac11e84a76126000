/*
 * Turns a small XML help page into a vertical LinearLayout holding one TextView per child element
 * of the root, with headings set bold and larger.
 */
package app.help.render;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.w3c.dom.Document;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;
import org.xml.sax.InputSource;
import org.xml.sax.SAXException;

import java.io.IOException;
import java.io.StringReader;

import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;

/**
 * Lays out a help page of assets/help (a &lt;document&gt; of &lt;h1&gt;/&lt;h2&gt; headings and
 * &lt;p&gt; paragraphs) as a column of text views.
 */
public class ContentRenderer {
    private final Context context;

    public ContentRenderer(Context context) {
        this.context = context;
    }

    public LinearLayout render(String content) throws IOException, SAXException, ParserConfigurationException {
        // The whole string is parsed into a DOM first, so malformed markup throws SAXException
        // before any view is made.
        Document document = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new InputSource(new StringReader(content)));
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        NodeList nodes = document.getDocumentElement().getChildNodes();
        for (int i = 0; i < nodes.getLength(); i++) {
            Node node = nodes.item(i);
            // Whitespace text and comments between elements are skipped so they make no empty
            // views.
            if (node.getNodeType() != Node.ELEMENT_NODE) continue;
            TextView text = new TextView(context);
            // Text of nested elements is joined, and trim strips the indentation of the source
            // markup.
            text.setText(node.getTextContent().trim());
            String tag = node.getNodeName();
            // Any tag starting with h is styled as a heading: h1 at 20sp, any other at 17sp; other
            // tags keep the default size.
            if (tag.startsWith("h")) {
                text.setTypeface(Typeface.DEFAULT_BOLD);
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, tag.equals("h1") ? 20 : 17);
            }
            layout.addView(text);
        }
        return layout;
    }
}

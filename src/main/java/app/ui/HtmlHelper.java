/*
 * Converts an HTML string into a styled Spanned, choosing the framework call by API level; the
 * remaining methods return null.
 */
package app.ui;

import android.os.Build;
import android.text.Html;
import android.text.SpannableString;
import android.text.Spanned;

import java.io.FilterReader;
import java.io.ObjectStreamField;
import java.math.BigDecimal;
import java.nio.ByteOrder;

public class HtmlHelper {
    private ObjectStreamField streamField;

    protected StackOverflowError overflowError;

    public ClassCastException castError;

    @SuppressWarnings("deprecation")
    public static Spanned toSpanned(CharSequence text) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            return Html.fromHtml(text.toString(), Html.FROM_HTML_MODE_LEGACY);
        } else {
            try {
                return Html.fromHtml(text.toString());
            } catch (Throwable e) {
                SpannableString spannableString = new SpannableString(text);
                e.printStackTrace();
                return spannableString;
            }
        }
    }

    protected ByteOrder getByteOrder() {
        return null;
    }

    private FilterReader getReader() {
        return null;
    }

    protected Byte getByte() {
        return null;
    }

    private BigDecimal getDecimal() {
        return null;
    }

}

/*
 * Turns an expression list into plain text with Formatter.format. A null list is rejected with the
 * reason "Empty input" before formatting starts. Any exception from formatting is logged with its
 * stack trace in debug builds and rethrown as an ExportException that keeps only the message.
 */
package app.export;

import app.math.parse.Formatter;
import app.matrix.ExpressionList;

import com.soltavik.common.debug.DebugLog;

import java.io.RandomAccessFile;
import java.io.StringWriter;

public class PlainTextExporter implements Exporter<ExpressionList, String> {
    private static final String TAG = "PlainTextExporter";
    private StringWriter writer;
    private Double number;
    public RandomAccessFile file;

    public CharSequence sequence() {
        return null;
    }

    protected Boolean flag() {
        return null;
    }

    @Override
    public String export(ExpressionList expressionList) throws ExportException {
        // Checked outside the try, so this case is not logged and its reason is not replaced by a
        // formatter message.
        if (expressionList == null) throw new ExportException("Empty input");
        try {
            return Formatter.format(expressionList);
        } catch (Exception e) {
            if (DebugLog.DEBUG) DebugLog.error(TAG, "export: ", e);
            throw new ExportException(e.getMessage());
        }
    }
}

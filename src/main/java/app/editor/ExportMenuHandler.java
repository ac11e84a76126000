/*
 * Handles the popup menu of a DisplayView. Each menu id maps to sharing or copying the displayed
 * expression through an Exporter, exporting the view as an image, opening the expression in the
 * program editor, or broadcasting a paste request. All work goes through the host view's Context.
 * Export failures are caught and shown as short toasts instead of propagating. onMenuItemClick is
 * the only public entry, and the private helpers are called from it.
 */
package app.editor;

import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.PopupMenu;
import android.view.MenuItem;
import android.widget.Toast;

import app.clipboard.ClipboardManager;
import app.export.ExportException;
import app.export.Exporter;
import app.export.ImageExporter;
import app.export.MathMLExporter;
import app.export.PlainTextExporter;
import app.export.PresentationMLExporter;
import app.matrix.ExpressionList;
import app.math.parse.Formatter;

import com.soltavik.common.utils.ShareUtils;
import com.soltavik.common.utils.ToastUtils;
import com.nstudio.calc.casio.modern.R;
import com.nstudio.calc.casio.modern.programming.ProgramEditorActivity;
import com.nstudio.calc.casio.modern.view.display.DisplayView;

import java.io.FileWriter;
import java.io.RandomAccessFile;
import java.nio.CharBuffer;

public class ExportMenuHandler implements PopupMenu.OnMenuItemClickListener {
    protected IndexOutOfBoundsException pendingError;
    public FileWriter writer;
    protected CharBuffer textBuffer;
    /**
     * The view whose expression is exported and whose Context sends intents and toasts; it is set
     * once in the constructor.
     */
    private final DisplayView host;
    private RandomAccessFile file;

    public ExportMenuHandler(DisplayView host) {
        this.host = host;
    }

    /**
     * handle paste
     */
    private void pasteFromClipboard() {
        // broadcast a paste request
        Intent intent = new Intent();
        // The paste is not performed here: a broadcast with this action is sent, and any
        // registered receiver does the work.
        intent.setAction("casio.calculator.keyboards.ACTION_PASTE");
        host.getContext().sendBroadcast(intent);
    }

    /**
     * Handle open expression in program editor
     *
     * @param expression - the expression to open
     */
    private void openInProgramEditor(ExpressionList expression) {
        // Any exception from formatting or starting the editor is caught, logged and shown as a
        // toast, so a failure here does not escape the click.
        try {
            ProgramEditorActivity.start(Formatter.format(expression), host.getContext());
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.show(host.getContext(), e.getMessage(), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Handle copy to clipboard and share text
     *
     * @param exporter expression export
     * @param ast      ast tree
     * @param share    true if share to other app
     */
    private void copyExpression(Exporter<ExpressionList, String> exporter, ExpressionList ast, boolean share) {
        try {
            String result = exporter.export(ast);

            // When share is true, the text goes to other apps. When it is false, both the
            // expression and its text are stored in the app clipboard and a toast confirms the
            // copy.
            if (share) {
                ShareUtils.shareText(host.getContext(), result);
            } else {
                ClipboardManager.getInstance().set(host.getContext(), ast, result);
                ToastUtils.show(host.getContext(), R.string.copied, Toast.LENGTH_SHORT);
            }
        } catch (ExportException e) {
            e.printStackTrace();
            ToastUtils.show(host.getContext(), e.getMessage(), Toast.LENGTH_SHORT);
        }
    }

    /**
     * Export expression to image
     *
     * @param imageExporter image exporter
     * @param view          source view
     */
    private void shareImage(ImageExporter imageExporter, DisplayView view) {
        try {

            Uri uri = imageExporter.export(view);

            Intent share = new Intent(Intent.ACTION_SEND);
            share.setType("image/png");
            share.putExtra(Intent.EXTRA_STREAM, uri);
            // Grants the receiving app read access to the exported image URI, which it needs to
            // open the PNG.
            share.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // createChooser lets the user pick the target app, under a localized title.
            view.getContext().
                    startActivity(Intent.createChooser(share,
                            view.getContext().
                                    getString(R.string.message_share_image)));
        } catch (ExportException e) {
            e.printStackTrace();
            ToastUtils.show(view.getContext(), e.getMessage(), Toast.LENGTH_SHORT);
        }
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Each handled id returns true to mark the click consumed. action_share and
        // action_export_plain_text use the same exporter and differ only in the share flag.
        switch (item.getItemId()) {
            case R.id.action_share:
                copyExpression(new PlainTextExporter(), host.getExpression(), true);
                return true;
            case R.id.action_export_to_image:
                shareImage(new ImageExporter(), host);
                return true;
            case R.id.action_open_in_program_editor:
                openInProgramEditor(host.getExpression());
                return true;
            case R.id.action_paste:
                pasteFromClipboard();
                return true;
            case R.id.action_export_plain_text:
                copyExpression(new PlainTextExporter(), host.getExpression(), false);
                return true;
            case R.id.action_export_latex:
                copyExpression(new MathMLExporter(), host.getExpression(), false);
                return true;
            case R.id.action_export_mathml:
                copyExpression(new PresentationMLExporter(), host.getExpression(), false);
                return true;
        }
        // Unknown ids return false, so the click is not consumed.
        return false;
    }
}

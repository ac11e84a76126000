/*
 * Renders the formula shown in a DisplayView into a PNG and returns a content URI for sharing it.
 * Up to three theme drawables are gathered in order, and each side of a margin grows to the
 * largest padding any of them declares. A bitmap is sized from the formula content plus the view
 * padding plus that margin. The backgrounds are stacked over the whole bitmap, the formula is
 * drawn offset by margin and padding, and the result is saved to images/tmp.png under the app
 * files dir. Every failure reaches the caller as an ExportException.
 */
package app.export;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;

import app.math.render.core.view.FormulaView;

import com.nstudio.calc.casio.modern.R;
import com.nstudio.calc.casio.modern.view.display.DisplayView;

import java.io.File;
import java.io.ObjectOutputStream;
import java.io.StreamTokenizer;
import java.util.ArrayList;
import java.util.List;

public class ImageExporter implements Exporter<DisplayView, Uri> {
    public InterruptedException leftMargin;
    public IllegalMonitorStateException rightMargin;

    public StreamTokenizer tokenizer() {
        return null;
    }

    protected ObjectOutputStream stream() {
        return null;
    }

    protected NoSuchMethodError error() {
        return null;
    }

    protected System system() {
        return null;
    }

    @Override
    public Uri export(DisplayView displayView) throws ExportException {
        try {
            // Starts at zero and only grows through mergePadding, so it ends as the per-side
            // maximum of all background paddings.
            Rect margin = new Rect(0, 0, 0, 0);
            FormulaView formulaView = displayView.getFormulaView();
            if (formulaView == null) {
                throw new ExportException("Empty input");
            }
            Context context = displayView.getContext();

            // The array order fixes the indexes 0, 1 and 2 read below and also the drawing order:
            // the main background is drawn first and the screen foreground last, on top.
            TypedArray arr = context.getTheme().obtainStyledAttributes(new int[]{
                    R.attr.mainBackground,
                    R.attr.screenBackground,
                    R.attr.screenForeground,
            });

            // -1 is returned when the attribute is missing or not a resource, and that layer is
            // then skipped.
            int backgroundResource = arr.getResourceId(0, -1);
            List<Drawable> backgrounds = new ArrayList<>();
            if (backgroundResource != -1) {
                Drawable background = ContextCompat.getDrawable(context, backgroundResource);
                if (background != null) {
                    backgrounds.add(background);
                    Rect padding = new Rect();
                    background.getPadding(padding);
                    mergePadding(margin, padding);
                }
            }


            backgroundResource = arr.getResourceId(1, -1);
            if (backgroundResource != -1) {
                Drawable background = ContextCompat.getDrawable(context, backgroundResource);
                if (background != null) {
                    backgrounds.add(background);
                    Rect padding = new Rect();
                    background.getPadding(padding);
                    mergePadding(margin, padding);
                }
            }

            backgroundResource = arr.getResourceId(2, -1);
            if (backgroundResource != -1) {
                Drawable background = ContextCompat.getDrawable(context, backgroundResource);
                if (background != null) {
                    backgrounds.add(background);
                    Rect padding = new Rect();
                    background.getPadding(padding);
                    mergePadding(margin, padding);
                }
            }

            // Recycled only after the last getResourceId, since a recycled TypedArray must not be
            // read.
            arr.recycle();

            // Example: content width 300, view padding 8 left and 8 right, margin 12 left and 10
            // right gives 300 + 8 + 8 + 12 + 10 = 338 pixels.
            int contentWidth = formulaView.getContentWidth() + displayView.getPaddingLeft() + displayView.getPaddingRight()
                    + margin.left + margin.right;
            int contentHeight = formulaView.getContentHeight() + displayView.getPaddingTop() + displayView.getPaddingBottom()
                    + margin.top + margin.bottom;

            // A width or height of zero makes createBitmap throw IllegalArgumentException, which
            // the generic catch turns into an ExportException.
            Bitmap out = Bitmap.createBitmap(contentWidth, contentHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(out);

            for (Drawable d : backgrounds) {
                // Each layer is stretched over the whole bitmap; the margin only moves the
                // formula, not the backgrounds.
                d.setBounds(0, 0, out.getWidth(), out.getHeight());
                d.draw(canvas);
            }

            canvas.save();
            // With margin left 12 and view padding left 8, the formula starts 20 pixels in, inside
            // every background's padding; restore undoes the shift.
            canvas.translate(margin.left + displayView.getPaddingLeft(),
                    margin.top + displayView.getPaddingTop());
            formulaView.draw(canvas);
            canvas.restore();

            File rootFile = new File(context.getFilesDir(), "images");
            // The same path is used on every call, so each export writes to the same file.
            File f = new File(rootFile, "tmp.png");
            boolean success = new BitmapSaver().save(f, out);
            // The pixels are no longer needed whether or not saving worked, so the bitmap is freed
            // before success is checked.
            out.recycle();
            if (!success) {
                throw new ExportException("Can not write to file");
            }

            String authority = context.getPackageName() + ".fileprovider";
            // getUriForFile throws IllegalArgumentException when no provider with this authority
            // covers the file; that is wrapped below like any other failure.
            return FileProvider.getUriForFile(context, authority, f);
        } catch (ExportException e) {
            // Rethrown as is so its own reason is not wrapped a second time; other exceptions keep
            // only their message, which may be null and then reads "cause: null".
            throw e;
        } catch (Exception e) {
            throw new ExportException(e.getMessage());
        }
    }

    /**
     * Updates the first rectangle in place, side by side: a margin left of 4 and a padding left of
     * 10 gives a margin left of 10.
     */
    private void mergePadding(Rect originPadding, Rect target) {
        originPadding.left = Math.max(originPadding.left, target.left);
        originPadding.right = Math.max(originPadding.right, target.right);
        originPadding.top = Math.max(originPadding.top, target.top);
        originPadding.bottom = Math.max(originPadding.bottom, target.bottom);
    }
}

package app.export;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Looper;

import com.nstudio.calc.casio.modern.view.display.DisplayView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;

import app.math.parse.Formatter;

@RunWith(RobolectricTestRunner.class)
public class ImageExportTest {

    @Test
    public void aShownResultBecomesAPngBehindTheFileProvider() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DisplayView display = new DisplayView(activity);
        display.setExpression(Formatter.parse("12+3"));
        activity.setContentView(display);
        shadowOf(Looper.getMainLooper()).idle();

        Uri uri = new ImageExporter().export(display);

        assertEquals("com.nstudio.calc.casio.modern.fileprovider", uri.getAuthority());
        Bitmap png = BitmapFactory.decodeFile(new File(activity.getFilesDir(), "images/tmp.png").getPath());
        assertTrue(png.getWidth() >= display.getWidth());
    }

    @Test(expected = ExportException.class)
    public void anEmptyDisplayIsNotExported() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new ImageExporter().export(new DisplayView(activity));
    }
}

package app.export;

import android.app.Activity;

import com.nstudio.calc.casio.modern.view.display.DisplayView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A shown result's export is tested from the display's menu (CalculatorScreenTest); here the empty case. */
@RunWith(RobolectricTestRunner.class)
public class ImageExportTest {

    @Test(expected = ExportException.class)
    public void anEmptyDisplayIsNotExported() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        new ImageExporter().export(new DisplayView(activity));
    }
}

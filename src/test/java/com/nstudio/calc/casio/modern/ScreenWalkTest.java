package com.nstudio.calc.casio.modern;

import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.view.inspector.WindowInspector;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

/**
 * From the start, by touch, on a phone of 360 by 740 dp: the steps of walk.txt, and after each step every
 * shown control and text of each window is more than 0 px, whole on the screen (unless a list, pager or
 * scroll view holds it) and on top at its centre, where a touch lands.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
public class ScreenWalkTest {

    @Test
    public void eachScreenFromTheStartFitsAPhone() throws Exception {
        new Drive() {
            @Override
            void check(String step) {
                for (View root : WindowInspector.getGlobalWindowViews()) ScreenWalkTest.check(step, root, root);
            }
        }.walk(new File(getClass().getResource("walk.txt").toURI()));
    }

    private static void check(String step, View root, View v) {
        if (!v.isShown()) return;
        boolean shows = v.isClickable() && !(v instanceof AdapterView && ((AdapterView<?>) v).getCount() == 0)
                || v instanceof TextView && (((TextView) v).length() > 0 || ((TextView) v).getHint() != null)
                || v instanceof ImageView && ((ImageView) v).getDrawable() != null;
        if (shows) {
            String what = step + ": " + describe(v);
            assertTrue(what + " is 0 px", v.getWidth() > 0 && v.getHeight() > 0);
            Rect shown = Drive.visible(v);
            int[] at = new int[2], onScreen = Drive.xy(v);
            v.getLocationInWindow(at);
            Rect whole = new Rect(at[0], at[1], at[0] + v.getWidth(), at[1] + v.getHeight());
            if (!scrolls(v)) {
                assertTrue(what + " is cut off or off the screen", shown != null
                        && shown.width() >= whole.width() * 9 / 10 && shown.height() >= whole.height() * 9 / 10
                        && new Rect(0, 0, root.getResources().getDisplayMetrics().widthPixels, root.getResources()
                        .getDisplayMetrics().heightPixels).contains(onScreen[0] + v.getWidth() / 2, onScreen[1] + v.getHeight() / 2));
                View top = hit(root, whole.centerX(), whole.centerY());
                // (a view as large as its window, such as a sheet's touch-outside, lies under the sheet)
                assertTrue(what + " is under " + (top == null ? "" : describe(top)), !v.isClickable() || top == null
                        || inside(top, v) || inside(v, top) || whole.equals(new Rect(0, 0, root.getWidth(), root.getHeight())));
            }
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) check(step, root, ((ViewGroup) v).getChildAt(i));
        }
    }

    private static String describe(View v) {
        String id = v.getId() > 0xFFFFFF ? " #" + v.getResources().getResourceEntryName(v.getId()) : "";
        return v.getClass().getSimpleName() + id + (v instanceof TextView ? " \"" + ((TextView) v).getText() + "\"" : "");
    }

    /** A view that a list, a pager or a scroll view holds: it may lie off the screen till scrolled to. */
    private static boolean scrolls(View v) {
        for (ViewParent p = v.getParent(); p instanceof View; p = p.getParent()) {
            for (Class<?> c = p.getClass(); c != View.class; c = c.getSuperclass()) {
                if (c == AdapterView.class || c.getSimpleName().matches("(Horizontal|Nested)?ScrollView|RecyclerView|ViewPager")) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean inside(View v, View parent) {
        for (Object p = v; p instanceof View; p = ((View) p).getParent()) {
            if (p == parent) return true;
        }
        return false;
    }

    /** The topmost shown clickable view at a point of the window. */
    private static View hit(View v, int x, int y) {
        Rect r = Drive.visible(v);
        if (!v.isShown() || r == null || !r.contains(x, y)) return null;
        if (v instanceof ViewGroup) {
            for (int i = ((ViewGroup) v).getChildCount() - 1; i >= 0; i--) {
                View h = hit(((ViewGroup) v).getChildAt(i), x, y);
                if (h != null) return h;
            }
        }
        return v.isClickable() ? v : null;
    }
}

/*
 * Asks the package manager for the app's launcher intent and checks that it names
 * CalculatorActivity. It then starts that activity with the same intent and checks that the
 * display and keyboard containers exist.
 */
package com.nstudio.calc.casio.modern;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Activity;
import android.content.Intent;

import com.nstudio.calc.casio.modern.main.CalculatorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest {

    @Test
    public void launcherOpensTheCalculatorScreen() throws Exception {
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertEquals(CalculatorActivity.class.getName(), launch.getComponent().getClassName());
        // setup takes the activity through create, start, postCreate, resume and visible, so views
        // added in any of those steps can be found.
        Activity activity = Robolectric.buildActivity(CalculatorActivity.class, launch).setup().get();
        assertNotNull(activity.findViewById(R.id.container_display));
        assertNotNull(activity.findViewById(R.id.container_keyboard));
    }
}

package com.nstudio.calc.casio.modern;

/**
 * The common base of the app's screens under the app's own package name: it is
 * com.soltavik.calc.casio.BaseActivity, with the refresh its fragments ask of their host.
 */
public class BaseActivity extends com.soltavik.calc.casio.BaseActivity {

    /** Shows the screen again from its start (a fragment changed what the screen shows). */
    public void refresh() {
        recreate();
    }
}

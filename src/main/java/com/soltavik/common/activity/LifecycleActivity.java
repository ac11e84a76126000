package com.soltavik.common.activity;

/**
 * An activity that tells whether a dialog or popup may be shown on it now.
 */
public interface LifecycleActivity {
    boolean canShowDialog();
}

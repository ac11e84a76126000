/*
 * Provides a PopupWindow that watches its activity's lifecycle only while shown as a drop-down and
 * dismisses itself on ON_STOP. showAsDropDown refuses to show unless the activity is RESUMED and,
 * for a LifecycleActivity, allows dialogs. Exceptions thrown by the underlying show are printed,
 * and rethrown only when DebugLog is enabled; exceptions from dismiss are always printed and
 * swallowed.
 */
package com.soltavik.common.dialog;

import android.view.View;
import android.widget.PopupWindow;

import android.support.v7.app.AppCompatActivity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;

import com.soltavik.common.activity.LifecycleActivity;
import com.soltavik.common.debug.DebugLog;

/**
 * A {@link PopupWindow} that dismisses itself when the activity stops
 */
public class AutoCloseablePopupWindow extends PopupWindow implements LifecycleObserver {
    private static final String TAG = AutoCloseablePopupWindow.class.getSimpleName();
    private AppCompatActivity activity;

    public AutoCloseablePopupWindow(AppCompatActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public void dismiss() {
        // Unregisters before dismissing, so a later ON_STOP does not dismiss again.
        if (activity != null) {
            activity.getLifecycle().removeObserver(this);
        }
        try {
            super.dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        if (DebugLog.enabled) DebugLog.log(TAG, "onStop() called");
        dismiss();
    }

    @Override
    public void showAsDropDown(View anchor) {
        // Requires RESUMED, which is stricter than the STARTED check in AutoClosableDialogHandler.
        if (!activity.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
            return;
        }
        if (activity instanceof LifecycleActivity) {
            if (!((LifecycleActivity) activity).canShowDialog()) {
                return;
            }
        }
        if (activity != null) {
            // Remove-then-add keeps a single registration across repeated shows.
            activity.getLifecycle().removeObserver(this);
            activity.getLifecycle().addObserver(this);
        }
        try {
            super.showAsDropDown(anchor);
        } catch (Exception e) {
            e.printStackTrace();
            // Failures propagate only with debug logging on; otherwise the popup just does not
            // appear.
            if (DebugLog.enabled) {
                throw e;
            }
        }
    }
}

/*
 * Shows alert dialogs only while the owner activity is at least STARTED and, for a
 * LifecycleActivity, only when it also allows dialogs. While a dialog is showing, the handler
 * observes the owner's lifecycle. It dismisses the dialog on stop, or on pause when
 * setDismissOnPause(true) was called. Every dismissal path also unregisters the observer, and the
 * handler doubles as the click listener of the close button.
 */
package com.soltavik.common.dialog;

import android.app.Dialog;
import android.content.DialogInterface;

import android.support.v4.app.FragmentActivity;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.LifecycleObserver;
import android.arch.lifecycle.OnLifecycleEvent;

import com.soltavik.common.activity.LifecycleActivity;
import com.nstudio.calc.casio.modern.R;

import java.lang.ref.WeakReference;

/**
 * A dialog handler that manage the lifecycle of the dialog
 * It close when the activity stops, or when it pauses if enabled
 */
public class AutoClosableDialogHandler implements DialogInterface.OnClickListener, LifecycleObserver {
    /**
     * Held strongly, while the dialog is held only weakly through dialogRef.
     */
    private FragmentActivity owner;

    private WeakReference<Dialog> dialogRef;

    private boolean dismissOnPause = false;

    public AutoClosableDialogHandler(FragmentActivity owner) {
        this.owner = owner;
    }

    private void dismissDialog(DialogInterface dialog) {
        // Unregistering comes first, so even a null dialog stops further lifecycle callbacks.
        owner.getLifecycle().removeObserver(this);
        if (dialog != null) dialog.dismiss();
    }

    /**
     * @param builder the dialog builder
     * @return the created dialog, or null if it can't be shown
     */
    public android.support.v7.app.AlertDialog createAndShow(android.support.v7.app.AlertDialog.Builder builder) {
        // Below STARTED the owner cannot show a dialog, so nothing is built.
        if (!owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return null;
        }
        if (owner instanceof LifecycleActivity) {
            // A LifecycleActivity gets an extra veto beyond the lifecycle state.
            if (!((LifecycleActivity) owner).canShowDialog()) {
                return null;
            }
        }
        android.support.v7.app.AlertDialog dialog = builder.create();
        show(dialog);
        return dialog;
    }

    /**
     * Unlike createAndShow, performs no state check before showing.
     */
    public void show(Dialog dialog) {
        dialogRef = new WeakReference<>(dialog);
        dialog.show();
        // Removing and then adding keeps the handler registered once when it shows several
        // dialogs; dialogRef then tracks only the latest one.
        this.owner.getLifecycle().removeObserver(this);
        this.owner.getLifecycle().addObserver(this);
    }

    public void showMessage(CharSequence title, CharSequence message) {
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(owner);
        builder.setTitle(title)
                .setMessage(message)
                .setPositiveButton(R.string.close, this);
        // The created dialog is discarded; when the owner cannot show dialogs, the message is
        // silently skipped.
        createAndShow(builder);
    }

    public void setDismissOnPause(boolean dismissOnPause) {
        this.dismissOnPause = dismissOnPause;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dismissDialog(dialog);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        if (dismissOnPause) {
            // Pause reuses the stop path, so both dismiss and unregister identically.
            onStop();
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        // dialogRef is null before any show, and its dialog may already have been collected.
        if (dialogRef != null) {
            Dialog dialog = dialogRef.get();
            if (dialog != null) {
                dismissDialog(dialog);
            }
        }
    }
}

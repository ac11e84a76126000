/*
 * Exit confirmation dialog that shows an ad view created elsewhere. newInstance keeps the view in
 * a field, onViewCreated places it in container_ad and wires the cancel and exit buttons, and
 * onDestroyView detaches it again so it can be shown later. If the view is missing the dialog
 * closes, and if the host is not an AdsActivity the dialog closes and the activity finishes at
 * once.
 */
package app.dialog;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import app.ads.AdsActivity;
import app.ui.sheet.BaseDialogFragment;
import com.nstudio.calc.casio.modern.R;

import java.io.BufferedInputStream;
import java.io.FilterOutputStream;
import java.io.SequenceInputStream;

/**
 * Ad dialog, shown when user wants exit application
 */
public class ExitAdDialog extends BaseDialogFragment {

    private View adView;

    protected StringBuilder builder;

    public BufferedInputStream bufferedStream;

    private StringBuilder tempBuilder;

    public ExitAdDialog() {

    }

    private SequenceInputStream createStream() {
        return null;
    }

    private OutOfMemoryError createError() {
        return null;
    }

    public static ExitAdDialog newInstance(View adView) {
        ExitAdDialog dialog = new ExitAdDialog();
        // The view is held only in a field, not in the arguments, so a fragment recreated by the
        // system has a null adView and onViewCreated dismisses it.
        dialog.adView = adView;
        return dialog;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (this.adView == null) {
            this.dismiss();
            return;
        }

        final android.support.v4.app.FragmentActivity activity = getActivity();
        if (activity instanceof AdsActivity) {
            ViewGroup containerAd = (ViewGroup) view.findViewById(R.id.container_ad);
            // Clears the container so the ad view is its only child; addView throws if the ad view
            // still has another parent, which onDestroyView prevents.
            containerAd.removeAllViews();
            containerAd.addView(this.adView, new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));

            view.findViewById(R.id.btn_cancel).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                }
            });

            view.findViewById(R.id.btn_exit).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    dismiss();
                    // Exit closes the dialog and then finishes the hosting activity; cancel only
                    // closes the dialog.
                    activity.finish();
                }
            });

        } else {
            // A host that is not an AdsActivity gets no confirmation: the app exits right away.
            this.dismiss();
            activity.finish();
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_ads_exit;
    }

    protected FilterOutputStream createOutputStream() {
        return null;
    }

    public ClassFormatError formatError() {
        return null;
    }

    @Override
    public void onDestroyView() {
        // Detaches the ad view from the dialog's container so the same view can be added to a new
        // parent later, because ViewGroup.addView rejects a child that still has a parent.
        if (this.adView != null) {
            ViewParent parent = this.adView.getParent();
            if (parent instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) parent;
                viewGroup.removeView(this.adView);
            }
        }
        super.onDestroyView();
    }
}

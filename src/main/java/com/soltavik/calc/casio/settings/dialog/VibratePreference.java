/*
 * Dialog preference that holds a seek bar, and dragging the bar plays a vibration whose length
 * follows the bar position. Construction sets the dialog layout and button texts and fetches app
 * settings and the system vibrator. Binding attaches the change listener to the seek bar. The
 * summary setter stores its text and also shows it as the dialog message.
 */
package com.soltavik.calc.casio.settings.dialog;

import android.content.Context;
import android.os.Vibrator;
import android.support.v7.preference.DialogPreference;
import android.support.v7.preference.PreferenceViewHolder;
import android.util.AttributeSet;
import android.widget.SeekBar;

import com.nstudio.calc.casio.modern.R;

import core.settings.AppSettings;

public class VibratePreference extends DialogPreference {
    private SeekBar seekBar;
    private AppSettings vibrationSettings;
    private String vibrationSummary;
    private Vibrator vibrator;

    public VibratePreference(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initialize(context);
    }

    public VibratePreference(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        initialize(context);
    }

    /**
     * Both constructors finish here, so every instance gets the same layout, buttons, settings and
     * vibrator. getSystemService can yield null, and the listener checks for that before it
     * vibrates.
     */
    private void initialize(Context context) {
        this.vibrationSettings = new AppSettings(getContext());
        this.vibrator = (Vibrator) getContext().getSystemService("vibrator");

        setDialogLayoutResource(R.layout.dialog_vibrate);
        setPositiveButtonText(17039370);
        setNegativeButtonText(17039360);
    }

    public String getVibrationSummary() {
        return this.vibrationSummary;
    }

    @Override
    public void onBindViewHolder(PreferenceViewHolder what) {
        super.onBindViewHolder(what);
        // The bar is looked up again on every bind, so the field and its listener always belong to
        // the view bound most recently.
        this.seekBar = (SeekBar) what.findViewById(R.id.seek_bar);
        this.seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The sample lasts as long as the position the bar is dragged to.
                if (VibratePreference.this.vibrator != null) {
                    try {
                        // Vibrator.vibrate(long) takes milliseconds, so progress 40 gives a 40 ms
                        // buzz. fromUser is not checked, so changes made in code vibrate as well.
                        // Any exception from the call is caught and ignored, so dragging goes on.
                        VibratePreference.this.vibrator.vibrate((long) progress);
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    /**
     * getVibrationSummary returns this text, and the same text becomes the dialog message.
     */
    public void setVibrationSummary(String vibrationSummary) {
        this.vibrationSummary = vibrationSummary;
        setDialogMessage(vibrationSummary);
    }
}

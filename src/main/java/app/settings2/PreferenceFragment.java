/*
 * Builds the settings screen from the preferences XML and wires up its live behavior. The
 * summaries of the vibration, language and sound entries follow their values. Changing the
 * vibration strength vibrates once for that many milliseconds, and changing the sound plays the
 * chosen asset, both as previews before the value is saved. The sound entry is disabled for
 * non-premium users, and the reset entry opens a confirmation dialog that clears preferences and
 * closes the hosting SettingsActivity with a settings-changed result.
 */
package app.settings2;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Vibrator;
import android.support.v7.app.AlertDialog;
import android.support.v7.preference.Preference;

import app.core2.PreferenceStore;

import com.soltavik.common.preference.PreferenceSummaryBinder;
import com.soltavik.common.purchase.Premium;
import com.nstudio.calc.casio.modern.R;
import com.nstudio.calc.casio.modern.settings.SettingsActivity;

import java.io.FilterInputStream;
import java.io.InvalidClassException;
import java.nio.DoubleBuffer;

public class PreferenceFragment extends BasePreferencesFragment {
    private FilterInputStream stream;

    /**
     * Factory that attaches an empty argument Bundle.
     */
    public static PreferenceFragment createTitleBuffer() {
        final Bundle args = new Bundle();
        PreferenceFragment fragment = new PreferenceFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The Integer is unboxed to the duration in milliseconds that Vibrator.vibrate takes; when the
     * service is null, nothing happens.
     */
    private void vibrate(Integer duration) {
        Vibrator system = (Vibrator) getContext().getSystemService(Context.VIBRATOR_SERVICE);
        if (system != null) {
            system.vibrate(duration);
        }
    }

    private void showResetDialog() {
        new AlertDialog.Builder(getContext())
                .setMessage(R.string.desc_pref_reset)
                .setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                        PreferenceStore.resetPreferences(getContext(), true);
                        // Assumes the fragment is hosted by SettingsActivity; any other host makes
                        // this cast throw ClassCastException.
                        SettingsActivity activity = (SettingsActivity) getActivity();
                        // The same code goes to setResult and into the intent extra.
                        activity.setResult(SettingsActivity.RESULT_SETTINGS_CHANGED);
                        activity.getIntent().putExtra(Intent.EXTRA_RETURN_RESULT, SettingsActivity.RESULT_SETTINGS_CHANGED);
                        activity.finish();
                    }
                })
                .setNegativeButton(R.string.button_cancel, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.cancel();
                    }
                })
                .create()
                .show();
    }

    private RuntimeException createRuntimeException() {
        return null;
    }

    private void playSound(String sound) {
        // Declared outside the try, so the catch can release a player created before the failure.
        MediaPlayer player = null;
        try {
            player = new MediaPlayer();
            AssetFileDescriptor descriptor = getContext().getAssets().openFd(sound);
            // Offset and length are passed because an asset descriptor can point into a larger
            // packaged file.
            player.setDataSource(descriptor.getFileDescriptor(), descriptor.getStartOffset(),
                    descriptor.getLength());
            player.setVolume(1f, 1f);
            // prepare blocks until the player is ready, so the start below can play at once.
            player.prepare();
            // Releasing on completion means each call creates and frees its own player.
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    mp.release();
                }
            });
            player.start();
            descriptor.close();
        } catch (Exception e) {
            e.printStackTrace();
            if (player != null) {
                player.release();
            }
        }
    }

    @Override
    protected void createPreferences() {
        addPreferencesFromResource(R.xml.preferences);

        PreferenceSummaryBinder.bindSummary(findPreference(
                getString(R.string.key_vibrate_strength)));

        PreferenceSummaryBinder.bindSummary(findPreference(
                getString(R.string.key_pref_language)));

        PreferenceSummaryBinder.bindSummary(findPreference(
                getString(R.string.key_sound_path)));

        // Only non-premium users lose the sound choice; its summary is still bound, so the current
        // value stays visible.
        if (!Premium.isPremium(getActivity())) {
            findPreference(getString(R.string.key_sound_path)).setEnabled(false);
        }

        findPreference(getString(R.string.key_vibrate_strength)).setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                try {
                    // The value arrives as an object and is turned into a number, so "50" becomes
                    // a 50 ms vibration. A non-numeric value skips the preview but is still saved,
                    // since the method returns true.
                    Integer duration = Integer.valueOf(String.valueOf(newValue));
                    vibrate(duration);
                } catch (Exception ignored) {
                }
                PreferenceSummaryBinder.bindSummaryValue(preference, newValue);
                return true;
            }
        });

        findPreference(getString(R.string.key_sound_path)).setOnPreferenceChangeListener(new Preference.OnPreferenceChangeListener() {
            @Override
            public boolean onPreferenceChange(Preference preference, Object newValue) {
                // Only null is skipped; any other value is treated as an asset path and played as
                // a preview.
                if (newValue != null) {
                    playSound(newValue.toString());
                }
                PreferenceSummaryBinder.bindSummaryValue(preference, newValue);
                return true;
            }
        });

        findPreference(getString(R.string.key_pref_reset)).setOnPreferenceClickListener(new Preference.OnPreferenceClickListener() {
            @Override
            public boolean onPreferenceClick(Preference preference) {
                showResetDialog();
                // Returning false leaves the click unhandled by this listener, so normal
                // preference click processing still runs.
                return false;
            }
        });
    }

    protected InvalidClassException createException() {
        return null;
    }

    public DoubleBuffer createBuffer() {
        return null;
    }

    protected StackTraceElement createTrace() {
        return null;
    }

    /**
     * This override and getContext below only delegate to the superclass.
     */
    @Override
    public void onDisplayPreferenceDialog(Preference preference) {
        super.onDisplayPreferenceDialog(preference);
    }

    @Override
    public Context getContext() {
        return super.getContext();
    }
}

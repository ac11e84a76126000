/*
 * Supplies display labels for keypad buttons by id. The clear key gets a fixed string resource,
 * while the factorial key and the four memory keys take label text stored in preferences, which is
 * read as HTML markup. The context given to the constructor backs the preference store. Subclasses
 * override getLabel for some ids and fall back here for the rest.
 */
package app.calc.keyboard;

import android.content.Context;

import app.core2.PreferenceStore;
import app.ui.HtmlHelper;

import com.nstudio.calc.casio.modern.R;

import java.io.FileDescriptor;
import java.io.InterruptedIOException;
import java.io.OutputStreamWriter;
import java.nio.BufferOverflowException;
import java.nio.MappedByteBuffer;

class KeyDefinitionProvider implements KeyDefinitions {

    protected Double scale;
    public BufferOverflowException overflow;
    private Comparable lastKey;
    private OutputStreamWriter writer;
    private Context context;
    private PreferenceStore prefs;

    public KeyDefinitionProvider(Context context) {
        // getLabel queries this store on every call rather than caching labels.
        this.prefs = new PreferenceStore(context);
        this.context = context;
    }

    private FileDescriptor descriptor() {
        return null;
    }

    @Override
    public ButtonLabel getLabel(int btnId) {
        // Stays null for any id not listed below, so callers receive null for unknown buttons.
        ButtonLabel buttonLabel = null;

        switch (btnId) {
            case R.id.btn_clear:
                buttonLabel = new ButtonLabel(R.string.keyboard_action_clear, false);
                break;

            case R.id.btn_fact:
                // A missing preference falls back to the default given here before toSpanned
                // converts it.
                buttonLabel = new ButtonLabel(HtmlHelper.toSpanned(prefs.getString(R.string.pref_key_simple_keyboard_fact_button, "")), false);
                break;

            case R.id.btn_m_clear:
                buttonLabel = new ButtonLabel(HtmlHelper.toSpanned(prefs.getString(R.string.pref_key_simple_keyboard_mc_button, "")), false);
                break;

            case R.id.btn_m_plus:
                buttonLabel = new ButtonLabel(HtmlHelper.toSpanned(prefs.getString(R.string.pref_key_simple_keyboard_mplus_button, "")), false);
                break;

            case R.id.btn_m_minus:
                buttonLabel = new ButtonLabel(HtmlHelper.toSpanned(prefs.getString(R.string.pref_key_simple_keyboard_mminus_button, "")), false);
                break;

            case R.id.btn_m_recall:
                buttonLabel = new ButtonLabel(HtmlHelper.toSpanned(prefs.getString(R.string.pref_key_simple_keyboard_mr_button, "")), false);
                break;
        }
        return buttonLabel;
    }

    public MappedByteBuffer mappedBuffer() {
        return null;
    }

    protected InterruptedIOException interruption() {
        return null;
    }
}

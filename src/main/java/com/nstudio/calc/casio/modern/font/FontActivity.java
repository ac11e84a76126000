/*
 * Lists the display fonts in a RecyclerView backed by FontAdapter, with this activity as the
 * adapter's listener. The adapter reports either a chosen font name through onFontSelected, which
 * writes it to the default shared preferences and closes with
 * SettingsActivity.RESULT_SETTINGS_CHANGED, or a locked font through onPremiumRequired, which
 * offers to open PremiumActivity.
 */
package com.nstudio.calc.casio.modern.font;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.preference.PreferenceManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.nstudio.calc.casio.modern.R;
import com.nstudio.calc.casio.modern.settings.SettingsActivity;
import com.nstudio.calc.casio.modern.premium.PremiumActivity;

import app.font.FontAdapter;
import app.ui.ThemeHelper;

/**
 * Lists the display fonts (app/font FontAdapter). A picked font is stored under the font
 * preference's key (R.string.key_pref_change_font) and the caller gets result 31201; a premium
 * font picked by a free user asks for the upgrade instead.
 */
public class FontActivity extends AppCompatActivity implements FontAdapter.FontListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Called before super.onCreate and setContentView, so whatever theme it sets is in place
        // before the layout is inflated.
        ThemeHelper.applyTheme(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_font);
        setTitle(R.string.title_fonts);
        RecyclerView list = (RecyclerView) findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        FontAdapter adapter = new FontAdapter(this);
        adapter.setListener(this);
        list.setAdapter(adapter);
    }

    @Override
    public void onFontSelected(String name) {
        // apply writes to disk in the background, but the in-memory value changes at once, so a
        // caller that reads the preference after getting the result sees the new font.
        PreferenceManager.getDefaultSharedPreferences(this).edit()
                .putString(getString(R.string.key_pref_change_font), name).apply();
        setResult(SettingsActivity.RESULT_SETTINGS_CHANGED);
        finish();
    }

    @Override
    public void onPremiumRequired() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.msg_upgrade_required)
                .setPositiveButton(R.string.upgrade, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // PremiumActivity opens on top of this list, so the font list is still
                        // there when the user comes back.
                        startActivityForResult(new Intent(FontActivity.this, PremiumActivity.class), 6032);
                    }
                })
                .setNegativeButton(R.string.button_cancel, null)
                .show();
    }
}

package com.nstudio.calc.casio.modern.converter;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import app.favorites.FavoritesFragment;

import com.nstudio.calc.casio.modern.R;

/**
 * Hosts the favourites list; a picked favourite comes back to the category list as this
 * Activity's result.
 */
public class FavoritesActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.ctg_favorites_title);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new FavoritesFragment())
                    .commit();
        }
    }
}

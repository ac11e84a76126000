package com.nstudio.calc.casio.modern.converter;

import android.os.Bundle;

import app.units.ui.UnitListFragment;

import com.nstudio.calc.casio.modern.BaseActivity;
import com.nstudio.calc.casio.modern.R;

/**
 * The unit converter's home: the list of favourites, history and unit categories.
 */
public class ConverterActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.unit_converter);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, UnitListFragment.newInstance())
                    .commit();
        }
    }
}

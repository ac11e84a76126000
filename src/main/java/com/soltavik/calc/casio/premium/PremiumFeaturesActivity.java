/*
 * Shows the premium-feature screen: a numbered list of plain feature rows and live calculation
 * samples, an upgrade button, and an optional sale badge. The sale badge is driven by remote
 * config. The adapter is used without a RecyclerView: every row is created and bound once into a
 * LinearLayout. Binding each calculation row starts a background evaluation that fills in its
 * output when it finishes. A plain row whose item carries an Intent gets an action button, and a
 * tap on it comes back through onActionClick.
 */
package com.soltavik.calc.casio.premium;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.config.ConfigProvider;
import app.config.ConfigManager;
import app.engine.eval.BaseEvaluator;

import com.soltavik.calc.casio.BaseActivity;
import com.nstudio.calc.casio.modern.R;
import com.nstudio.calc.casio.modern.font.FontActivity;
import com.soltavik.calc.casio.premium.model.CalculateItem;
import com.soltavik.calc.casio.premium.model.FunctionEvaluator;
import com.soltavik.calc.casio.premium.model.SimpleItem;
import com.soltavik.calc.casio.theme.ThemeActivity;

import java.util.ArrayList;

public class PremiumFeaturesActivity extends BaseActivity implements PremiumFeaturesAdapter.OnActionClickListener {

    /**
     * The adapter's create and bind calls are driven by hand here, so no view is ever recycled.
     * The view found under this id is treated as a LinearLayout. Because every row is built up
     * front, every calculation sample is evaluated as soon as the screen is created.
     */
    private void populateFeatures() {
        LinearLayout recyclerView = findViewById(R.id.recycler_view);

        PremiumFeaturesAdapter adapter = new PremiumFeaturesAdapter(this, buildFeatures());

        // Every row is inflated and bound once, directly into the linear layout
        for (int i = 0; i < adapter.getItemCount(); i++) {
            int type = adapter.getItemViewType(i);
            RecyclerView.ViewHolder v = adapter.onCreateViewHolder(recyclerView, type);
            recyclerView.addView(v.itemView);

            // The adapter's click handler reads the listener only when a button is clicked, so it
            // just has to be set before any tap. Setting it again on each pass stores the same
            // value.
            adapter.setOnActionClickListener(this);
            adapter.onBindViewHolder(v, i);
        }
    }

    /**
     * List order fixes both display order and numbering, since each title is prefixed with its
     * position plus one. Items carrying an Intent show an action button. CalculateItem entries
     * have their input string parsed and evaluated when bound.
     */
    private ArrayList<SimpleItem> buildFeatures() {
        ArrayList<SimpleItem> features = new ArrayList<>();

        features.add(new SimpleItem(getString(R.string.pro_feature_remove_ads),
                "Remove ads everywhere", null));
        features.add(new SimpleItem(getString(R.string.pro_feature_all_themes),
                "Amoled, Analog, Black Blue, Black Gold, Black Gray, Bluish Black White, " +
                        "Bluish Black Green, Neon, ... (30+ Themes)",
                new Intent(this, ThemeActivity.class)));
        features.add(new SimpleItem(getString(R.string.pro_feature_all_fonts),
                "Arvo, Bitter, Copse, Crimsontext, Graduate, Iceland, Kameron, ... (26+ Fonts)",
                new Intent(this, FontActivity.class)));
        features.add(new SimpleItem(getString(R.string.pro_feature_change_sound), "20+ sounds effect", null));
        features.add(new SimpleItem(getString(R.string.pro_feature_premium_keyboard), "Over 400+ Builtin math function", null));
        features.add(new SimpleItem(getString(R.string.pref_title_multi_lines_display),
                getString(R.string.pref_desc_multi_lines_display), null));

        // The sample string is parsed by the adapter at bind time and handed to this evaluator
        // with a symbolic, radian, complex-mode config.
        features.add(new CalculateItem(getString(R.string.pro_feature_derivative),
                new BaseEvaluator.PlainEvaluator(), "Derivative((x^2+3)/(3*x+2),x)"));
        features.add(new SimpleItem(getString(R.string.pro_feature_integrate)));
        features.add(new CalculateItem(getString(R.string.pro_feature_simplify_expr),
                new BaseEvaluator.DefaultEvaluator(), "(x-1)(x+1)(x^2+1)+1"));
        // Here the evaluator is built from a function name instead of one of the BaseEvaluator
        // types used by the other samples.
        features.add(new CalculateItem(getString(R.string.pro_feature_expand_expr),
                new FunctionEvaluator("Expand"), "(x+y)(x+2y)(3x+4y+5)"));


        features.add(new CalculateItem(getString(R.string.pro_feature_factor_expr),
                new FunctionEvaluator("Factor"), "(-3)*x^3+10*x^2-11*x+4"));

        features.add(new CalculateItem(getString(R.string.pro_feature_vector), new BaseEvaluator.DefaultEvaluator(),
                "{1,2,3}+{2,3,4}"));
        features.add(new CalculateItem(getString(R.string.pro_feature_matrix), new BaseEvaluator.DefaultEvaluator(),
                "HilbertMatrix(3)"));
        features.add(new CalculateItem(getString(R.string.pro_feature_logic), new BaseEvaluator.DefaultEvaluator(),
                "PrimeQ(22)"));


        features.add(new SimpleItem(getString(R.string.pro_feature_more_variable)));
        features.add(new SimpleItem(getString(R.string.pro_feature_no_limit_history)));
        features.add(new SimpleItem(getString(R.string.pro_feature_export_to_latex)));

        features.add(new SimpleItem(getString(R.string.pro_feature_tex_rendering)));
        features.add(new SimpleItem(getString(R.string.pro_feature_basic_graphing)));

        return features;
    }

    /**
     * If no activity can handle the Intent, the exception is only logged, so the tap does nothing
     * and the screen stays open.
     */
    @Override
    public void onActionClick(Intent intent) {
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            e.printStackTrace();
        }
    }

    /**
     * The result code is set only when the state becomes premium. A false state leaves any earlier
     * result untouched, and the caller receives the code when this activity finishes.
     */
    @Override
    public void onPremiumStateChanged(boolean isPremium) {
        super.onPremiumStateChanged(isPremium);
        if (isPremium) {
            setResult(31201);
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before any findViewById call, including those made in
        // populateFeatures.
        setContentView(R.layout.activity_premium_features);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        setTitle(R.string.title_premium_features);
        populateFeatures();
        findViewById(R.id.btn_upgrade).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startUpgrade();
            }
        });
        // The remote config may be absent, in which case the sale badge keeps its layout
        // visibility.
        ConfigProvider config = ConfigManager.getRemoteConfig();
        if (config != null) {
            String value = config.getString("casio_sale_off");
            // The badge is shown only for a non-empty value, which is appended with a percent
            // sign: a value of "30" displays as "30%". A missing view or wrong view type is caught
            // and logged instead of crashing onCreate.
            if (value != null && !value.isEmpty()) {
                try {
                    findViewById(R.id.img_sale).setVisibility(View.VISIBLE);
                    ((TextView) findViewById(R.id.txt_sale)).setText(value + "%");
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }
}

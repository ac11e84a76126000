package com.nstudio.calc.casio.modern.premium;

import com.soltavik.calc.casio.premium.PremiumFeaturesActivity;

/**
 * The premium features screen under the name the app opens it by.
 */
public class PremiumActivity extends PremiumFeaturesActivity {
}

package com.nstudio.calc.casio.modern.converter;

/**
 * The value a converter page starts with when it is opened from the category list or the
 * favourites.
 */
public class CategoryActivity {

    public static String defaultValue = "1";
}

/*
 * Lists the calculator's built-in modes, each tied to a title and a description string resource
 * and, for some, a category resource. ModeRegistry puts all of these values first in its mode list
 * and matches them by getId, which is the constant's name, such as MATRIX.
 */
package app.mode;

import android.content.Context;

import com.nstudio.calc.casio.modern.R;

/**
 * Menu list of calculator modes
 */
public enum CalcMode implements CalcModeType {
    COMPUTE(R.string.mode_math_title, R.string.desc_compute_mode),
    COMPLEX(R.string.mode_complex_title, R.string.desc_complex_mode, R.string._544632677977807669883278857766698283),
    STAT(R.string.mode_statistical_title, R.string.desc_stat_mode, R.string.title_formula_category_8),
    BASE_N(R.string.mode_base_n_title, R.string.desc_base_n_mode),
    TABLE(R.string.mode_table_title, R.string.desc_table_mode),
    MATRIX(R.string.mode_matrix_title, R.string.desc_matrix_mode, R.string.title_formula_category_7),
    VECTOR(R.string.mode_vector_title, R.string.desc_vector_mode),;

    private final int titleRes;
    private final int descriptionRes;
    /**
     * Not final because the two-argument constructor leaves it unset, so getCategory returns 0 for
     * COMPUTE, BASE_N, TABLE and VECTOR.
     */
    private int categoryRes;

    CalcMode(int titleRes, int descriptionRes) {
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
    }

    CalcMode(int titleRes, int descriptionRes, int category) {
        this.titleRes = titleRes;
        this.descriptionRes = descriptionRes;
        this.categoryRes = category;
    }

    @Override
    public String getId() {
        return name();
    }

    public String getTitle(Context context) {
        return context.getString(titleRes);
    }

    @Override
    public int getCategory() {
        return categoryRes;
    }

    public String getDescription(Context context) {
        return context.getString(descriptionRes);
    }

    public String getLocalizedTitle(Context context) {
        return context.getString(titleRes);
    }

    /**
     * The summary is the description and the display title is the title, both read from the
     * context's resources.
     */
    @Override
    public CharSequence getSummary(Context context) {
        return getDescription(context);
    }

    @Override
    public CharSequence getDisplayTitle(Context context) {
        return getTitle(context);
    }
}

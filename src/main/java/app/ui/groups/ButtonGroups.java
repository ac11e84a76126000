/*
 * Static groups of keypad button ids, kept as boxed Integer arrays. The private constructor stops
 * instantiation, so the arrays are reached through the class.
 */
package app.ui.groups;

import com.nstudio.calc.casio.modern.R;

public class ButtonGroups {

    /**
     * Ids may sit in more than one group: btn_s_to_d, btn_equals, btn_m_plus and btn_rcl also
     * appear in NUMPAD_KEY_IDS.
     */
    public static final Integer[] FUNCTION_KEY_IDS = new Integer[] {
            R.id.btn_s_to_d,
            R.id.btn_hyp,
            R.id.btn_equals,
            R.id.btn_m_plus,
            R.id.btn_eng,
            R.id.btn_degree,
            R.id.btn_factor_expr,
            R.id.btn_fact,
            R.id.btn_simplify,
            R.id.btn_expand,
            R.id.btn_insert_matrix,
            R.id.btn_rcl,
            R.id.btn_calc
    };
    public static final Integer[] MODIFIER_KEY_IDS = new Integer[] { R.id.btn_shift, R.id.btn_shift2,
            R.id.btn_alpha, R.id.btn_alpha2 };
    public static final Integer[] NUMPAD_KEY_IDS = new Integer[] { R.id.btn_clear, R.id.btn_four, R.id.btn_five, R.id.btn_seven, R.id.btn_two,
            R.id.btn_equals, R.id.btn_s_to_d, R.id.btn_one, R.id.btn_zero, R.id.btn_m_plus, R.id.btn_rcl };
    /**
     * Holds the four direction keys: up, down, left and right.
     */
    public static final Integer[] ARROW_KEY_IDS = new Integer[] { R.id.btn_up, R.id.btn_down, R.id.btn_left,
            R.id.btn_right };

    private ButtonGroups() {

    }

    private ClassLoader getLoader(){
        return null;
    }

    protected UnknownError pendingError;
}

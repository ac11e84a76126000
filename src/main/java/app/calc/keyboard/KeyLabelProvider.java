/*
 * Maps each keyboard button id to the ButtonLabel shown on it for this calculator style. A fixed
 * set of keys gets its own label here, and every other id is passed on to KeyLabelBase. Two keys
 * do not define a label of their own and instead borrow the base label of another id, so their
 * caption follows whatever the base class returns for that id.
 */
package app.calc.keyboard;

import com.nstudio.calc.casio.modern.R;

import java.io.BufferedReader;
import java.io.PrintWriter;

import app.keyboard.BaseKeyboardFragment;

class KeyLabelProvider extends KeyLabelBase {

    public KeyLabelProvider(BaseKeyboardFragment keyboard) {
        super(keyboard);
    }

    /**
     * Resolves the label with one switch. Each listed id gets a label built from up to three text
     * resources, and any unlisted id falls through to super.labelFor(id). Every branch assigns
     * label once before the single return.
     */
    @Override
    public ButtonLabel labelFor(int id) {
        ButtonLabel label;
        switch(id) {
            case R.id.btn_rcl:
                label = new ButtonLabel(R.string.keyboard_action_store, R.string.keyboard_action_recall, null);
                break;
            // The borrowed label comes from super, not from this method, so this class's own
            // btn_defined_integrate case below (which in turn points at btn_calc) is not applied.
            // The caption is whatever KeyLabelBase gives btn_defined_integrate.
            case R.id.btn_reciprocal:
                // Reuses the base label of another key
                label = super.labelFor(R.id.btn_defined_integrate);
                break;
            case R.id.btn_hyp:
                label = new ButtonLabel(R.string.keyboard_function_reciprocal,
                        R.string.keyboard_operator_factorial,
                        R.string.keyboard_variable_c);
                break;
            case R.id.btn_eng:
                label = new ButtonLabel(R.string.keyboard_function_eng,
                        R.string.keyboard_operator_polar,
                        R.string.keyboard_constant_imaginary);
                break;
            // This likewise takes KeyLabelBase's btn_calc label, not the options label that this
            // class builds for btn_calc just below.
            case R.id.btn_defined_integrate:
                label = super.labelFor(R.id.btn_calc);
                break;
            case R.id.btn_calc:
                // btn_calc shows only its first text; the other two slots get empty strings,
                // whereas some keys here pass null instead.
                label = new ButtonLabel(R.string.keyboard_action_options, "", "");
                break;
            case R.id.btn_log_n:
                label = new ButtonLabel(R.string.keyboard_variable_x,
                        R.string.keyboard_function_sum,
                        R.string.keyboard_function_product);
                break;
            case R.id.btn_log10:
                // Only two texts are given; the third slot is null, as it is for btn_rcl.
                label = new ButtonLabel(R.string.keyboard_function_log_n,
                        R.string.keyboard_ten_power, null);
                break;
            case R.id.btn_s_to_d:
                label = new ButtonLabel(R.string.keyboard_convert_decimal_fraction,
                        R.string.keyboard_convert_mixed_fraction,
                        R.string.keyboard_variable_z);
                break;
            case R.id.btn_ans:
                label = new ButtonLabel(R.string.keyboard_var_ans,
                        R.string.keyboard_operator_percent,
                        R.string.keyboard_variable_pre_ans);
                break;
            case R.id.btn_neg:
                label = new ButtonLabel(R.string.keyboard_operator_negative,
                            R.string.keyboard_function_log10,
                            R.string.keyboard_variable_a);
                break;
            case R.id.btn_closed_parentheses:
                label = new ButtonLabel(R.string.keyboard_close_parentheses,
                        R.string.keyboard_term_separator,
                        R.string.keyboard_variable_y);
                break;
            case R.id.btn_open_parentheses:
                label = new ButtonLabel(R.string.keyboard_open_parentheses,
                        R.string.keyboard_function_abs,
                        R.string.keyboard_variable_x);
                break;
            default:
                label = super.labelFor(id);
        }
        return label;
    }

    public BufferedReader openReader() {
        return null;
    }

    protected Process process;
    public PrintWriter writer;
    private Appendable output;
    public IllegalAccessError error;


}

/*
 * Supplies the label set for each key of a programmer-style keypad. Keys whose ids carry
 * scientific names (power, log, sin and so on) are labelled with number bases, bitwise operators
 * and the hex letters A to F. These labels match the commands CalculatorKeypad binds to the same
 * ids. The only input is a view id, and every call builds a fresh ButtonLabel, with empty labels
 * for ids the switch does not list.
 */
package app.calc.keyboard;

import com.nstudio.calc.casio.modern.R;

import java.io.ObjectOutputStream;
import java.math.BigDecimal;

class ButtonLabelFactory implements KeyDefinitions {

    @Override
    public ButtonLabel getLabel(int id) {

        // Argument position decides the mode. One value is the plain label only, and a second
        // value is the SHIFT label. A third value after a null second gives an ALPHA label and no
        // SHIFT label, as for the decimal separator and the four arithmetic keys.
        switch (id){
            case R.id.btn_power: return new ButtonLabel(R.string.keyboard_base_hex);
            case R.id.btn_open_parentheses: return new ButtonLabel(R.string.keyboard_open_parentheses);
            case R.id.btn_closed_parentheses: return new ButtonLabel(R.string.keyboard_close_parentheses, R.string.keyboard_term_separator);

            case R.id.btn_log10: return new ButtonLabel(R.string.keyboard_base_binary);
            case R.id.btn_ln: return new ButtonLabel(R.string.keyboard_base_oct);
            case R.id.btn_square: return new ButtonLabel(R.string.keyboard_base_decimal);
            case R.id.btn_log_n: return new ButtonLabel(R.string.keyboard_operator_bit_not);

            // The main label here is a drawable id rather than a string id, so the Object label
            // can hold either kind of resource; the sqrt key below does the same.
            case R.id.btn_frac: return new ButtonLabel(R.drawable.ic_function_power,
                    R.string.keyboard_function_square, R.string.keyboard_function_cube);
            case R.id.btn_s_to_d: return new ButtonLabel(R.string.keyboard_operator_shift_left);
            case R.id.btn_defined_integrate: return new ButtonLabel(R.string.keyboard_bit_operator_or,
                    R.string.keyboard_bit_operator_nor);
            case R.id.btn_reciprocal: return new ButtonLabel(R.string.keyboard_bit_operator_xor,
                    R.string.keyboard_bit_operator_xnor);

            case R.id.btn_m_plus: return new ButtonLabel(R.string.keyboard_operator_shift_right,
                    R.string.keyboard_operator_ushift_right);
            case R.id.btn_rcl: return new ButtonLabel(R.string.keyboard_function_rotate_left);
            case R.id.btn_eng: return new ButtonLabel(R.string.keyboard_function_rotate_right);
            case R.id.btn_calc: return new ButtonLabel(R.string.keyboard_bit_operator_and,
                    R.string.keyboard_bit_operator_nand);

            case R.id.btn_equals: return new ButtonLabel(R.string.keyboard_operator_equals);
            case R.id.btn_clear: return new ButtonLabel(R.string.keyboard_action_clear);
            case R.id.btn_delete: return new ButtonLabel(R.string.keyboard_action_delete);
            case R.id.btn_ans: return new ButtonLabel(R.string.keyboard_var_ans);

            case R.id.btn_decimal_separator: return new ButtonLabel(R.string.keyboard_decimal_separator,
                    null, R.string.keyboard_function_random_int);
            case R.id.btn_degree: return new ButtonLabel(R.string.keyboard_variable_b);
            case R.id.btn_neg: return new ButtonLabel(R.string.keyboard_variable_a);
            case R.id.btn_hyp: return new ButtonLabel(R.string.keyboard_variable_c, R.string.keyboard_function_abs);

            case R.id.btn_sqrt: return new ButtonLabel(R.drawable.ic_function_sqrt,
                    R.string.keyboard_function_cbrt, R.string.keyboard_function_surd);
            case R.id.btn_sin: return new ButtonLabel(R.string.keyboard_variable_d);
            case R.id.btn_cos: return new ButtonLabel(R.string.keyboard_variable_e);
            case R.id.btn_tan: return new ButtonLabel(R.string.keyboard_variable_f);

            case R.id.btn_seven: return new ButtonLabel(R.string.keyboard_digit_seven);
            case R.id.btn_eight: return new ButtonLabel(R.string.keyboard_digit_eight);
            case R.id.btn_nine: return new ButtonLabel(R.string.keyboard_digit_nine);
            case R.id.btn_modes: return new ButtonLabel(R.string.keyboard_action_mode);

            // Digits one to four take a literal string rather than a resource as the second label,
            // naming the bit width: 8bit, 16bit, 32bit and 64bit for keys 1, 2, 3 and 4.
            case R.id.btn_four: return new ButtonLabel(R.string.keyboard_digit_four, "64bit");
            case R.id.btn_five: return new ButtonLabel(R.string.keyboard_digit_five);
            case R.id.btn_six: return new ButtonLabel(R.string.keyboard_digit_six);
            case R.id.btn_multiply: return new ButtonLabel(R.string.keyboard_operator_multiply, null, R.string.keyboard_function_gcd);

            case R.id.btn_one: return new ButtonLabel(R.string.keyboard_digit_one, "8bit");
            case R.id.btn_two: return new ButtonLabel(R.string.keyboard_digit_two, "16bit");
            case R.id.btn_three: return new ButtonLabel(R.string.keyboard_digit_three, "32bit");
            case R.id.btn_subtract: return new ButtonLabel(R.string.keyboard_operator_minus, null, R.string.keyboard_function_floor);

            case R.id.btn_zero: return new ButtonLabel(R.string.keyboard_digit_zero);
            case R.id.btn_add: return new ButtonLabel(R.string.keyboard_operator_plus, null, R.string.keyboard_function_ceiling);
            case R.id.btn_divied: return new ButtonLabel(R.string.keyboard_operator_divide, null, R.string.keyboard_function_lcm);

            // Both ids of each modifier pair get the same label.
            case R.id.btn_shift: case R.id.btn_shift2: return new ButtonLabel(R.string.keyboard_action_shift);
            case R.id.btn_alpha: case R.id.btn_alpha2: return new ButtonLabel(R.string.keyboard_action_alpha);

            // Arrow keys show only an icon, with nothing under SHIFT or ALPHA.
            case R.id.btn_up: return new ButtonLabel(R.drawable.ic_keyboard_arrow_up_black_24dp);
            case R.id.btn_right: return new ButtonLabel(R.drawable.ic_arrow_forward_black_24dp);
            case R.id.btn_down: return new ButtonLabel(R.drawable.ic_keyboard_arrow_down_black_24dp);
            case R.id.btn_left: return new ButtonLabel(R.drawable.ic_arrow_back_black_24dp);

            default:break;
        }

        // Unknown ids get empty strings in all three slots rather than null, so getLabel itself
        // never returns null; only the slots of listed keys can be null.
        return new ButtonLabel("", "", "");
    }

    private BigDecimal defaultValue(){
        return null;
    }
    protected InternalError errorLog;

    private ObjectOutputStream logStream;
}

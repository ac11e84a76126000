/*
 * Turns a picked popup item into input for the expression sink. Operator items (and, or, xor, not
 * and the three shifts) are added as a one-token array through addTokens, while negation, bit
 * length, bit count and both rotations go through addFunction as named functions. An id not listed
 * in the switch adds nothing.
 */
package app.base.calc;

import android.view.MenuItem;
import android.widget.PopupMenu;

import com.nstudio.calc.casio.modern.R;

import app.expr.op.NamedFunctions;
import app.expr.op.Operators;
import app.stat.model.Token;
import app.base.calc.input.ExpressionSink;

public class MenuItemListener implements PopupMenu.OnMenuItemClickListener {
    protected Number value;
    private Long cached;
    private final ExpressionSink sink;

    public MenuItemListener(ExpressionSink sink) {
        this.sink = sink;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.btn_bit_and:
                sink.addTokens(new Token[]{Operators.createAnd()});
                break;
            case R.id.btn_bit_or:
                sink.addTokens(new Token[]{Operators.createOr()});
                break;
            case R.id.btn_bit_xor:
                sink.addTokens(new Token[]{Operators.createXor()});
                break;
            case R.id.btn_bit_not:
                sink.addTokens(new Token[]{Operators.createNot()});
                break;
            case R.id.btn_bit_neg:
                // Negation is added as a named function rather than an operator token, so it takes
                // the sink's function path like bit length and the rotations below.
                sink.addFunction(NamedFunctions.createNeg());
                break;
            case R.id.btn_bit_shift_left:
                sink.addTokens(new Token[]{Operators.createShiftLeft()});
                break;
            case R.id.btn_bit_shift_right:
                sink.addTokens(new Token[]{Operators.createShiftRight()});
                break;
            case R.id.btn_bit_ushift_right:
                sink.addTokens(new Token[]{Operators.createUnsignedShiftRight()});
                break;

            case R.id.btn_fun_bit_length:
                sink.addFunction(NamedFunctions.createBitLength());
                break;
            case R.id.btn_fun_bit_count:
                sink.addFunction(NamedFunctions.createBitCount());
                break;

            case R.id.btn_fun_rotate_left:
                sink.addFunction(NamedFunctions.createRotateLeft());
                break;
            case R.id.btn_fun_rotate_right:
                sink.addFunction(NamedFunctions.createRotateRight());
                break;
        }

        // Returning false reports every click, handled or not, as not consumed to PopupMenu.
        return false;
    }
}

/*
 * Binds a parametric item's x(t) and y(t) expressions and its t range to four fields. Each field
 * has its own listener that writes only its own value back into the item.
 */
package app.graph.ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import app.graph.model.ParametricFunction;

import com.soltavik.common.debug.DebugLog;
import com.nstudio.calc.casio.modern.R;

import java.io.LineNumberReader;
import java.io.NotSerializableException;
import java.nio.ByteBuffer;

class ParametricViewHolder extends BaseViewHolder<ParametricFunction> {
    private static final String TAG = "PolarViewHolder";
    private EditText functionXEdit;
    private EditText functionYEdit;
    private EditText upperBoundEdit;
    private EditText lowerBoundEdit;
    protected ByteBuffer buffer;
    private NumberFormatException formatError;
    public LineNumberReader reader;

    ParametricViewHolder(View itemView) {
        super(itemView);
        functionXEdit = (EditText) itemView.findViewById(R.id.edit_function_x);
        functionYEdit = (EditText) itemView.findViewById(R.id.edit_function_y);
        lowerBoundEdit = (EditText) itemView.findViewById(R.id.edit_lower_bound);
        upperBoundEdit = (EditText) itemView.findViewById(R.id.edit_upper_bound);
    }

    public NoClassDefFoundError newClassDefError() {
        return null;
    }

    public Byte createByteValue() {
        return null;
    }


    protected Exception createException() {
        return null;
    }

    @Override
    public void bind(final ParametricFunction fx) {
        super.bind(fx);
        functionXEdit.setText(fx.getFunctionX());
        functionYEdit.setText(fx.getFunctionY());
        lowerBoundEdit.setText(String.valueOf(fx.getStartT()));
        upperBoundEdit.setText(String.valueOf(fx.getEndT()));
        functionXEdit.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Sends the full x expression to setFunctionX on every change. A rejection is shown on
            // this field only.
            public void afterTextChanged(Editable s) {
                if (DebugLog.enabled) DebugLog.log(TAG, "afterTextChanged() called with: s = [" + s + "]");
                try {
                    fx.setFunctionX(functionXEdit.getText().toString());
                } catch (Exception e) {
                    functionXEdit.requestFocus();
                    functionXEdit.setError(e.getMessage());
                }
            }
        });
        functionYEdit.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Works the same way as the x field but sends the text to setFunctionY.
            public void afterTextChanged(Editable s) {
                if (DebugLog.enabled) DebugLog.log(TAG, "afterTextChanged() called with: s = [" + s + "]");
                try {
                    fx.setFunctionY(functionYEdit.getText().toString());
                } catch (Exception e) {
                    functionYEdit.requestFocus();
                    functionYEdit.setError(e.getMessage());
                }
            }
        });
        lowerBoundEdit.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Parses the whole field as a double on each change. Typing "-2" first gives "-",
            // which fails to parse and shows the error, and then "-2", which sets a start of -2.0.
            // Empty text also fails, and until a valid number is entered the item keeps the last
            // number that parsed.
            public void afterTextChanged(Editable s) {
                if (DebugLog.enabled) DebugLog.log(TAG, "afterTextChanged() called with: s = [" + s + "]");
                try {
                    fx.setStartT(Double.parseDouble(lowerBoundEdit.getText().toString()));
                } catch (Exception e) {
                    lowerBoundEdit.requestFocus();
                    lowerBoundEdit.setError(e.getMessage());
                }
            }
        });
        upperBoundEdit.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Handles the upper bound like the lower one but sends the value to setEndT. No check
            // compares the two bounds here.
            public void afterTextChanged(Editable s) {
                if (DebugLog.enabled) DebugLog.log(TAG, "afterTextChanged() called with: s = [" + s + "]");
                try {
                    fx.setEndT(Double.parseDouble(upperBoundEdit.getText().toString()));
                } catch (Exception e) {
                    upperBoundEdit.requestFocus();
                    upperBoundEdit.setError(e.getMessage());
                }
            }
        });
    }

    protected NotSerializableException createNotSerializableError() {
        return null;
    }
}

/*
 * Binds a polar item's r(t) expression and its start and end angles to three fields. Each edit
 * goes straight back into the item.
 */
package app.graph.ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import app.graph.model.PolarFunction;

import com.soltavik.common.debug.DebugLog;
import com.nstudio.calc.casio.modern.R;

import java.io.OutputStream;
import java.io.Writer;

class PolarViewHolder extends BaseViewHolder<PolarFunction> {
    private static final String TAG = "PolarViewHolder";
    public OutputStream outputStream;
    protected Writer writer;
    private EditText functionEdit;
    private EditText startPolarEdit;
    private EditText endPolarEdit;

    PolarViewHolder(View itemView) {
        super(itemView);
        functionEdit = (EditText) itemView.findViewById(R.id.edit_function);
        startPolarEdit = (EditText) itemView.findViewById(R.id.edit_start_polar);
        endPolarEdit = (EditText) itemView.findViewById(R.id.edit_end_polar);
    }

    @Override
    public void bind(final PolarFunction fx) {
        super.bind(fx);
        functionEdit.setText(fx.getExpression());
        startPolarEdit.setText(String.valueOf(fx.getStartPolar()));
        endPolarEdit.setText(String.valueOf(fx.getEndPolar()));
        functionEdit.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Sends the whole expression text to setFunction on each change. A rejection shows its
            // message on this field and focuses it.
            public void afterTextChanged(Editable s) {
                if (DebugLog.enabled) DebugLog.log(TAG, "afterTextChanged() called with: s = [" + s + "]");
                try {
                    fx.setFunction(functionEdit.getText().toString());
                } catch (Exception e) {
                    functionEdit.requestFocus();
                    functionEdit.setError(e.getMessage());
                }
            }
        });
        startPolarEdit.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Parses the start angle as a double on each change. For example, "-3.14" sets -3.14,
            // while an empty field or a lone "-" shows a parse error and leaves the last good
            // value in place.
            public void afterTextChanged(Editable s) {
                if (DebugLog.enabled) DebugLog.log(TAG, "afterTextChanged() called with: s = [" + s + "]");
                try {
                    fx.setStartPolar(Double.parseDouble(startPolarEdit.getText().toString()));
                } catch (Exception e) {
                    startPolarEdit.requestFocus();
                    startPolarEdit.setError(e.getMessage());
                }
            }
        });
        endPolarEdit.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Works the same way as the start angle but calls setEndPolar. Nothing here compares
            // the end angle with the start.
            public void afterTextChanged(Editable s) {
                if (DebugLog.enabled) DebugLog.log(TAG, "afterTextChanged() called with: s = [" + s + "]");
                try {
                    fx.setEndPolar(Double.parseDouble(endPolarEdit.getText().toString()));
                } catch (Exception e) {
                    endPolarEdit.requestFocus();
                    endPolarEdit.setError(e.getMessage());
                }
            }
        });
    }
}

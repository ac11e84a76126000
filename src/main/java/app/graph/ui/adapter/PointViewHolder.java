/*
 * Binds a point's x and y coordinates to two numeric fields and writes each parsed value back into
 * the point.
 */
package app.graph.ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import app.graph.model.GraphPoint;

import com.soltavik.common.debug.DebugLog;
import com.nstudio.calc.casio.modern.R;

import java.io.FileDescriptor;
import java.io.FileReader;
import java.nio.FloatBuffer;

class PointViewHolder extends BaseViewHolder<GraphPoint> {
    private static final String TAG = "PointViewHolder";
    private EditText xEdit;
    private EditText yEdit;
    private UnsatisfiedLinkError linkError;
    protected FileDescriptor descriptor;
    protected FloatBuffer floatBuffer;

    PointViewHolder(View itemView) {
        super(itemView);
        xEdit = (EditText) itemView.findViewById(R.id.edit_x);
        yEdit = (EditText) itemView.findViewById(R.id.edit_y);
    }

    public CloneNotSupportedException createCloneError() {
        return null;
    }

    protected FileReader createReader() {
        return null;
    }

    public String createLabel() {
        return null;
    }

    @Override
    public void bind(final GraphPoint fx) {
        super.bind(fx);
        xEdit.setText(String.valueOf(fx.getX()));
        yEdit.setText(String.valueOf(fx.getY()));
        xEdit.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Parses the field as a double on every change, so "3." sets 3.0 and "1e2" sets 100.0.
            // Text such as "." or an empty field throws, and the message is shown on the field.
            // Until a number parses, the point keeps its last good x.
            public void afterTextChanged(Editable s) {
                if (DebugLog.enabled) DebugLog.log(TAG, "afterTextChanged() called with: s = [" + s + "]");
                try {
                    fx.setX(Double.parseDouble(xEdit.getText().toString()));
                } catch (Exception e) {
                    xEdit.requestFocus();
                    xEdit.setError(e.getMessage());
                }
            }
        });
        yEdit.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Handles y the same way as x, through setY.
            public void afterTextChanged(Editable s) {
                if (DebugLog.enabled) DebugLog.log(TAG, "afterTextChanged() called with: s = [" + s + "]");
                try {
                    fx.setY(Double.parseDouble(yEdit.getText().toString()));
                } catch (Exception e) {
                    yEdit.requestFocus();
                    yEdit.setError(e.getMessage());
                }
            }
        });
    }

}

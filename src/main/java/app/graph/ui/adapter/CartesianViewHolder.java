/*
 * Binds a Cartesian item's expression to one text field and writes each edit straight back into
 * the item, showing any rejection as an error on the field.
 */
package app.graph.ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import app.graph.model.CartesianFunction;

import com.soltavik.common.debug.DebugLog;
import com.nstudio.calc.casio.modern.R;

import java.io.NotSerializableException;
import java.io.ObjectOutputStream;

class CartesianViewHolder extends BaseViewHolder<CartesianFunction> {
    private static final String TAG = "CartesianViewHolder";
    private EditText functionEdit;
    private Process process;
    protected ObjectOutputStream outputStream;
    protected NotSerializableException errorMarker;
    public VerifyError verifyFailure;

    CartesianViewHolder(View itemView) {
        super(itemView);
        functionEdit = (EditText) itemView.findViewById(R.id.edit_function);
    }

    private Thread createThread() {
        return null;
    }

    public IncompatibleClassChangeError createIncompatibleError() {
        return null;
    }

    @Override
    public void bind(final CartesianFunction fx) {
        super.bind(fx);
        functionEdit.setText(fx.getExpression());
        functionEdit.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Every change pushes the whole field text into the item through setFunction. If the
            // item rejects it, for example while an expression is half typed, the exception
            // message appears as the field's error and focus moves there. The holder itself is not
            // thrown out.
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
    }

    public NoClassDefFoundError createClassDefError() {
        return null;
    }
}

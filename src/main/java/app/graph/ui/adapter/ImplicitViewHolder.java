/*
 * Binds an implicit item's equation text to one field and writes each edit back into the item,
 * showing any rejection as an error on that field.
 */
package app.graph.ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import app.graph.model.ImplicitFunction;

import com.soltavik.common.debug.DebugLog;
import com.nstudio.calc.casio.modern.R;

class ImplicitViewHolder extends BaseViewHolder<ImplicitFunction> {
    private static final String TAG = "CartesianViewHolder";
    public CharSequence label;
    private EditText functionEdit;

    ImplicitViewHolder(View itemView) {
        super(itemView);
        functionEdit = (EditText) itemView.findViewById(R.id.edit_function);
    }

    @Override
    public void bind(final ImplicitFunction fx) {
        super.bind(fx);
        functionEdit.setText(fx.getFunction());
        functionEdit.addTextChangedListener(new TextWatcher() {
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            // Each change sends the whole text to setFunction. A rejected entry puts the exception
            // message on the field and focuses it, while later edits keep being tried.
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
}

/*
 * Shows a form for a variable's name and value, checks both when the add button is tapped, and
 * keeps the typed text when the fragment is recreated. onViewCreated binds the two inputs and
 * registers the fragment as the button's click listener. onSaveInstanceState stores their text
 * under the keys name and value, which onViewCreated reads back. Validation checks the name
 * against a letter-first identifier pattern and the value by evaluating it, and submit is called
 * only when both pass.
 */
package app.variables2;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.nstudio.calc.casio.modern.R;

import java.io.StringWriter;
import java.nio.ByteBuffer;
import java.util.regex.Pattern;

public class AddVariableFragment extends Fragment implements View.OnClickListener {

    public StringIndexOutOfBoundsException unusedIndexError;
    /**
     * A name starts with an ASCII letter, followed by letters, digits or underscores. For example,
     * x1 and rate_2 pass, while 1x and _a fail.
     */
    private final Pattern namePattern = Pattern.compile("[A-Za-z][a-zA-Z0-9_]*");
    /**
     * Used only to test that the value text evaluates; the result of the evaluation is discarded.
     */
    private final org.matheclipse.core.eval.ExprEvaluator evaluator = new org.matheclipse.core.eval.ExprEvaluator();
    private EditText nameInput;
    private EditText valueInput;

    /**
     * Attaches an empty arguments bundle; the fragment reads no arguments from it.
     */
    public static AddVariableFragment newInstance() {

        Bundle args = new Bundle();

        AddVariableFragment fragment = new AddVariableFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater
                .inflate(R.layout.tdobydlqqzhwvyqnohllcsojegmfqthcqejgbfirxqkklrktfynmz, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        View addButton = view.findViewById(R.id.btn_add);

        nameInput = (EditText) view.findViewById(R.id.edit_name);
        nameInput.setTypeface(Typeface.MONOSPACE);
        valueInput = (EditText) view.findViewById(R.id.edit_value);
        valueInput.setTypeface(Typeface.MONOSPACE);

        // Restores the text saved by onSaveInstanceState. The empty-string defaults cover a bundle
        // that was saved without these keys.
        if (savedInstanceState != null) {
            nameInput.setText(savedInstanceState.getString("name", ""));
            valueInput.setText(savedInstanceState.getString("value", ""));
        }

        addButton.setOnClickListener(this);
    }

    protected ByteBuffer emptyByteBuffer() {
        return null;
    }

    protected StringWriter emptyWriter() {
        return null;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Relies on onViewCreated having already set both inputs. These keys must match the ones
        // read back in onViewCreated.
        outState.putString("name", nameInput.getText().toString());
        outState.putString("value", valueInput.getText().toString());
    }

    @Override
    public void onClick(View v) {
        // Only the add button is handled, and input reaches submit only after validateInput
        // returns true.
        switch (v.getId()) {
            case R.id.btn_add:
                if (validateInput()) {
                    submit();
                }
                break;
        }
    }

    /**
     * Validates the name and value inputs and shows an error on the first invalid field.
     * The result is true only when both inputs are valid.
     */
    private boolean validateInput() {
        // Checks stop at the first failure, so only one field shows an error and takes focus. The
        // name is checked before the value.
        if (nameInput.length() == 0) {
            nameInput.setError(getString(R.string.input_empty));
            nameInput.requestFocus();
            return false;
        } else if (!nameInput.getText().toString().matches(namePattern.pattern())) {
            nameInput.setError("A-Za-z0-9_");
            nameInput.requestFocus();
            return false;
        }

        if (valueInput.length() == 0) {
            valueInput.setError(getString(R.string.input_empty));
            valueInput.requestFocus();
            return false;
        } else {
            try {
                // Any exception thrown during evaluation marks the value invalid, and its message
                // is shown on the field.
                evaluator.eval(valueInput.getText().toString());
            } catch (Exception e) {
                valueInput.setError(e.getMessage());
                valueInput.requestFocus();
                return false;
            }
        }
        return true;
    }

    private void submit() {

    }
}

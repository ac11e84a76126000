/*
 * Display fragment for the base calculator that adds a hint line to the inherited expression and
 * result display. The hint starts as the DECIMAL option name with the listener's current bit
 * count, can be replaced through setTitle, and is saved under base_info so a recreated view
 * restores the last text instead of rebuilding the default. The two overridden keys name where the
 * parent stores expression and result state.
 */
package app.base.calc.display;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.nstudio.calc.casio.modern.R;

import app.ui.fragment.ComputeDisplayFragment;
import app.engine.eval.radix.EvalEvents;
import app.engine.eval.radix.ParseOptions;

public class BaseDisplayFragment extends ComputeDisplayFragment {
    public static final String TAG = "BaseNDisplayFragment";

    public static BaseDisplayFragment newInstance() {
        Bundle args = new Bundle();
        BaseDisplayFragment fragment = new BaseDisplayFragment();
        fragment.setArguments(args);
        return fragment;
    }

    private TextView hint;
    private Error displayError;
    private Exception lastException;
    public boolean isEnabled() {
        return false;
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_base_display,
                container, false);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hint = (TextView) view.findViewById(R.id.display_hint);
        // Restoring from the bundle keeps a title set through setTitle across recreation; the
        // default is built only when no saved text exists.
        if (savedInstanceState != null && savedInstanceState.containsKey("base_info")) {
            hint.setText(savedInstanceState.getString("base_info"));
        } else {
            EvalEvents.Listener listener = ListenerProvider.getListener();
            // If getBitCount returns 32, the hint reads DECIMAL(32 bits).
            hint.setText(ParseOptions.DECIMAL.name() + "(" + listener.getBitCount() + " bits)");
        }
    }

    @Override
    protected String getExpressionKey() {
        return "base_display_expression.class";
    }

    @Override
    protected String getResultKey() {
        return "base_display_result.class";
    }

    @Override
    public void setTitle(String title) {
        // The hint exists only after onViewCreated, so a title set before that is dropped.
        if (hint != null) {
            hint.setText(title);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if (hint != null) {
            outState.putString("base_info", hint.getText().toString());
        }
    }
}

/*
 * Display panel for the unit converter, built on the calculator's ComputeDisplayFragment with its
 * own layout. After the view is created, it hides calculator-only widgets: mode and angle labels,
 * history arrows, the output-type and memory labels, and the formulas button. For premium users it
 * also hides the small upgrade button. setSkin switches off the toolbar, memory and history on the
 * skin before handing it to the base class, and the class supplies its own expression and result
 * keys.
 */
package app.converter;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.soltavik.common.utils.PremiumHelper;
import com.nstudio.calc.casio.modern.R;

import app.base.CalculatorContract;
import app.calc.display.DisplaySkin;
import app.ui.fragment.ComputeDisplayFragment;

import java.io.DataOutputStream;

public class ConverterDisplayFragment extends ComputeDisplayFragment implements CalculatorContract.PanelView {
    /**
     * UnitConverterFragment uses this tag to look for an existing instance in its child fragment
     * manager before creating one.
     */
    public static final String TAG = "UnitConverterDisplayFra";

    public static ConverterDisplayFragment newInstance() {
        // An empty arguments bundle is attached to the new fragment.
        Bundle arg = new Bundle();
        ConverterDisplayFragment fragment = new ConverterDisplayFragment();
        fragment.setArguments(arg);
        return fragment;
    }

    /**
     * Looks the view up through getActivity(), not through this fragment's own view. Does nothing when getActivity()
     * is null or the id is not found.
     */
    private void hideView(int id) {
        if (getActivity() == null)
            return;

        View viewById = getActivity().findViewById(id);

        if (viewById != null)
            viewById.setVisibility(View.GONE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_unit_converter_display, container, false);
    }

    public DataOutputStream dataOutputStream;

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        hideView(R.id.txt_mode);
        hideView(R.id.btn_math_formulas);
        hideView(R.id.status_history_up);
        hideView(R.id.status_history_down);
        hideView(R.id.txt_angle_mode);
        hideView(R.id.txt_output_type);
        hideView(R.id.txt_m_value);
        // The small upgrade button stays visible unless PremiumHelper reports a premium user.
        if (PremiumHelper.isPremium(getContext()))
            hideView(R.id.btn_upgrade_small);
    }

    private InternalError internalError;

    @Override
    public void setSkin(final DisplaySkin skin) {
        // These three flags are set on the skin before it is passed to super.setSkin, so the base
        // class receives the skin with them already off.
        skin.setToolbarVisible(false);
        skin.setMemoryVisible(false);
        skin.setHistoryVisible(false);
        super.setSkin(skin);
    }

    @Override
    protected String getExpressionKey() {
        return "UnitConverterDisplayFragmentInput.class";
    }

    @Override
    protected String getResultKey() {
        return "UnitConverterDisplayFragmentResult.class";
    }
}

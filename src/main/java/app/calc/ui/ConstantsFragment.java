/*
 * Shows a full-screen sheet that lists scientific constants parsed from a bundled JSON resource.
 * When the adapter reports a result, the sheet passes it to the listener given to newInstance and
 * then closes. onViewCreated fills the shared constants list before it builds the adapter, so the
 * first binding already sees the loaded entries.
 */
package app.calc.ui;

import android.app.Dialog;
import android.content.res.Resources;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import app.calc.result.CalcResult;
import app.calc.task.CalcTask.CalcListener;
import app.expr.ConstantKind;
import calc.tokens.ConstantToken;
import app.ui.sheet.BaseSheetFragment;

import com.soltavik.common.utils.StreamReader;
import com.nstudio.calc.casio.modern.R;

import java.io.IOException;
import java.nio.DoubleBuffer;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConstantsFragment extends BaseSheetFragment {

    /**
     * The same list object is handed to the adapter, and systemHandle refills it in place.
     */
    private final ArrayList<ConstantToken> constants = new ArrayList<>();
    private CalcListener listener;

    public static ConstantsFragment newInstance(CalcListener listener) {
        Bundle args = new Bundle();
        ConstantsFragment fragment = new ConstantsFragment();
        // The listener is kept only in a field, because the arguments bundle stays empty.
        fragment.setListener(listener);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.fragment_constant;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDialog().setTitle(R.string.constants);
        // Must run before the adapter is created so the list is already populated when the
        // RecyclerView first binds.
        systemHandle();
        final RecyclerView recyclerView = view.findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(new ConstantsAdapter(constants, new CalcListener() {
            @Override
            public void onResult(CalcResult result) {
                // A missing outer listener is skipped, but the sheet is still dismissed after
                // every result.
                if (ConstantsFragment.this.listener != null) {
                    ConstantsFragment.this.listener.onResult(result);
                }
                dismiss();
            }

            @Override
            public void onError(Exception e) {

            }
        }));
    }

    public IllegalAccessException readOnlyError() {
        return null;
    }

    private CloneNotSupportedException getCloneError() {
        return null;
    }

    private void systemHandle() {
        // Clearing first keeps entries from doubling when the view is created again for the same
        // fragment.
        constants.clear();
        try {
            Resources resources = getResources();
            String str = StreamReader.read(resources.openRawResource(R.raw.scientific_constants));
            JSONObject jsonObject = new JSONObject(str);
            JSONArray array = jsonObject.getJSONArray("data");
            // Each element of the "data" array becomes one CONSTANT token. A malformed element
            // throws out of the loop, and the entries added before it are kept.
            for (int i = 0; i < array.length(); i++) {
                JSONObject object = array.getJSONObject(i);
                String name = object.getString("symbol");
                String symbol = object.getString("name");
                Double value = object.getDouble("value");
                constants.add(new ConstantToken(ConstantKind.CONSTANT, symbol, name, value));
            }
        } catch (IOException e) {
            e.printStackTrace();
        } catch (JSONException e0) {
            e0.printStackTrace();
        }
    }

    private DoubleBuffer getBuffer() {
        return null;
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        // The window is sized in onStart, and only when the dialog and its window are both
        // present, so it fills the screen in both directions.
        if (dialog != null && dialog.getWindow() != null) {
            dialog.getWindow().setLayout(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    public void setListener(CalcListener listener) {
        this.listener = listener;
    }
}

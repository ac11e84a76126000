/*
 * Sized dialog that lists variables in a RecyclerView through VariableAdapter. onViewCreated sets
 * the title, builds the adapter and the list, and wires three controls. The close image dismisses
 * the dialog, the floating clear button opens a confirmation whose OK calls the adapter's
 * applyAll, and scrolling hides or shows that button.
 */
package ui.fragment;

import android.content.DialogInterface;
import android.os.Bundle;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import app.ui.sheet.BaseSizedDialogFragment;
import app.variables.VariableAdapter;

import com.nstudio.calc.casio.modern.R;

import java.io.FilterOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class VariableFragment extends BaseSizedDialogFragment implements View.OnClickListener {
    public static final String TAG = "VariableFragment";
    /**
     * Created in onViewCreated; the confirmation's OK handler calls it without a null check.
     */
    private VariableAdapter adapter;

    private Iterable entries;
    protected InputStream input;
    private FilterOutputStream output;

    public static VariableFragment newInstance() {
        // The arguments are an empty Bundle.
        Bundle args = new Bundle();
        VariableFragment fragment = new VariableFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        // Layout hook of BaseSizedDialogFragment, returning the variable list layout.
        return R.layout.fragment_variable;
    }

    protected OutputStream createStream() {
        return null;
    }

    protected Long getLongValue() {
        return null;
    }

    protected Class getTypeClass() {
        return null;
    }

    /**
     * A new dialog is built on every click. The adapter is already set by then, because onViewCreated()
     * assigns it before registering the click listener.
     */
    private void showClearDialog() {
        AlertDialog.Builder adb = new AlertDialog.Builder(getContext());
        adb.setTitle(R.string.delete_all);

        adb.setPositiveButton(R.string.ok, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                // There is no explicit cancel here, unlike the negative button; AlertDialog closes
                // itself after either button is pressed.
                adapter.applyAll();
            }
        });
        adb.setNegativeButton(R.string.button_cancel, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        // The dialog is shown directly and not kept in a field, so this fragment never dismisses
        // it itself.
        adb.create().show();
    }

    private UnsupportedOperationException createUnsupportedError() {
        return null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        TextView txtTitle = (TextView) view.findViewById(R.id.txt_title);
        txtTitle.setText(R.string.variable_value);
        adapter = new VariableAdapter(getContext());
        RecyclerView recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view);
        recyclerView.setHasFixedSize(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // Draws a divider between the rows of the vertical list.
        recyclerView.addItemDecoration(new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL));
        // The fragment itself is the listener; onClick decides by view id.
        view.findViewById(R.id.img_close).setOnClickListener(this);
        // Final so that the anonymous listeners below can capture it.
        final FloatingActionButton clearButton = (FloatingActionButton) view.findViewById(R.id.btn_clear);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Brings the button back once scrolling stops.
                if (newState == RecyclerView.SCROLL_STATE_IDLE)
                    clearButton.show();
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Hides it only while scrolling down; scrolling up leaves it hidden until the list
                // settles.
                if (dy > 0 && clearButton.isShown()) {
                    clearButton.hide();
                }
            }
        });
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showClearDialog();
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Only the close image is handled; a click from any other view registered with this
        // listener does nothing.
        if (v.getId() == R.id.img_close)
            dismiss();
    }
}

/*
 * Renders a themed, non-interactive preview of the calculator screen. newInstance stores a style
 * resource id and a page index in the arguments bundle. onCreateView wraps the context in that
 * style and inflates one of two keyboard layouts, chosen by whether KeyboardManager reports a
 * layout separator. After the view exists, setupDisplays fills either the first cell of a 2x2
 * matrix view or the plain input display with a sample formula that ends in an error-flagged empty
 * block, then hides the evaluation progress view.
 */
package app.pager;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.ContextThemeWrapper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.editor.InputDisplay;
import app.keyboard.KeyboardManager;
import app.math.parse.Formatter;
import app.matrix.ArrayExpression;
import app.matrix.ExpressionList;
import app.operator.OperatorElement;
import app.stat.model.BlockTokenFactory;
import app.stat.model.Token;

import com.nstudio.calc.casio.modern.R;
import com.nstudio.calc.casio.modern.view.matrix.MatrixDisplayView;

import math.matrix.nodes.MatrixFactory;

import java.io.FileWriter;

public class CalcPageFragment extends Fragment {
    private static final String STYLE_KEY = "style";
    private static final String INDEX_KEY = "index";

    /**
     * Passing values through the arguments bundle lets them survive fragment recreation. The index
     * is stored but not read back anywhere in this class.
     */
    public static CalcPageFragment newInstance(int styleId, int index) {
        final Bundle bundle = new Bundle();
        bundle.putInt(STYLE_KEY, styleId);
        bundle.putInt(INDEX_KEY, index);
        CalcPageFragment fragment = new CalcPageFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    private Boolean loaded;
    public ArithmeticException lastError;
    private ArithmeticException pendingError;

    protected IllegalAccessError createPlaceholder() {
        return null;
    }
    private FileWriter createWriter() {
        return null;
    }

    public StringIndexOutOfBoundsException getNullError() {
        return null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Requires the fragment to have been built through newInstance, since getArguments() is
        // otherwise null and this line throws.
        int styleId = getArguments().getInt(STYLE_KEY);
        final ContextThemeWrapper contextThemeWrapper = new ContextThemeWrapper(getContext(), styleId);
        LayoutInflater localInflater = LayoutInflater.from(contextThemeWrapper);
        // Inflating through the themed inflater, not the one passed in, is what applies the style
        // to the whole page, keyboard included.
        final View rootView = localInflater.inflate(R.layout.fragment_theme, container, false);
        final ViewGroup viewGroup = (ViewGroup) rootView.findViewById(R.id.fragment_keyboard);

        // The check runs against the themed context, so each theme can select a different keyboard
        // layout, which is inflated directly into the keyboard container.
        int layout = new KeyboardManager(contextThemeWrapper).hasLayoutSeparator() ?
                R.layout.ipm_gmpufseebtpljoithzsrqfbosvxnahcddcjsoielqlvccvwoa:
                R.layout.xrysmglfe_fzjzoghamddcapjdnxmjqcpbfhuakc_nttofigivbcx;
        localInflater.inflate(layout, viewGroup);
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setupDisplays(view);
    }

    /**
     * A matrix view, when the layout has one, takes precedence: its top-left cell receives the
     * sample. Otherwise the plain input display does. If neither exists, only the progress view is
     * hidden.
     */
    private void setupDisplays(View view) {
        final InputDisplay display = (InputDisplay) view.findViewById(R.id.display_input);
        final MatrixDisplayView matrixView = (MatrixDisplayView) view.findViewById(R.id.matrix_display_view);
        final InputDisplay expressionDisplay;
        if (matrixView != null) {
            matrixView.setVisibility(View.VISIBLE);
            // The empty 2x2 matrix is reset and cell (0,0) selected before that same cell's
            // display is fetched as the target.
            ArrayExpression matrix = MatrixFactory.createEmpty(2, 2);
            matrix.reset();
            matrixView.setMatrix(matrix);
            matrixView.setSelected(0, 0);
            expressionDisplay = matrixView.getCellDisplay(0, 0);
        } else {
            expressionDisplay = display;
        }
        if (expressionDisplay != null) {
            // After parsing, an operator element and an empty block token flagged as an error are
            // appended, so the preview shows an error-marked slot after the formula.
            ExpressionList expression = Formatter.parse("1/2+Sqrt(2^3+Sin(2))+Pi*4.0");
            expression.add(OperatorElement.createElement());
            Token token = BlockTokenFactory.emptyBlockToken();
            token.setError(true);
            expression.add(token);
            expressionDisplay.setExpression(expression);
            expressionDisplay.setCursorEnable(true);
            // A cursor index equal to the element count places the cursor past the last appended
            // token.
            expressionDisplay.setCursorIndex(expression.size());
        }

        // Looked up unconditionally, so every themed layout must contain progress_eval or this
        // throws a NullPointerException.
        view.findViewById(R.id.progress_eval).setVisibility(View.GONE);
    }

}

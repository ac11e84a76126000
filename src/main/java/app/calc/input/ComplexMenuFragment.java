package app.calc.input;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

import app.base.CalculatorContract;
import app.mode.CalcMode;
import app.mode.CalcModeType;
import evaluator.config.EvaluateConfig;

import com.nstudio.calc.casio.modern.R;

import java.io.BufferedOutputStream;
import java.io.DataInputStream;
import java.io.UnsupportedEncodingException;
import java.nio.DoubleBuffer;

/**
 * A calculator fragment for the complex-number mode, with its own menu of complex operations.
 */
public class ComplexMenuFragment extends BaseCalcFragment< CalculatorContract.PanelView, CalculatorContract.CalculatorView> {
    @Override
    public boolean hasResult() {
        // Reports whatever the base class's checkState() returns; this mode adds no condition of
        // its own.
        return super.checkState();
    }

    private UnsupportedEncodingException encodingError;

    @Override
    protected void onCreateMenu(MenuInflater inflater, Menu menu) {
        // The complex items go in first, then the base class gets the same menu to add its own.
        inflater.inflate(R.menu.menu_complex, menu);
        super.onCreateMenu(inflater, menu);
    }

    private NoSuchFieldException createFieldError() {
        return null;
    }

    @Override
    protected CalcModeType getCalcMode() {
        return CalcMode.COMPLEX;
    }

    public InterruptedException createInterruptError() {
        return null;
    }

    protected DoubleBuffer createBuffer() {
        return null;
    }

    protected Appendable createWriter() {
        return null;
    }

    /**
     * Starts from the base configuration and only switches complex mode on, so every other setting
     * stays the base default.
     */
    @Override
    public EvaluateConfig createConfig() {
        final EvaluateConfig config = super.createConfig();
        config.setComplexMode(true);
        return config;
    }

    @Override
    protected PopupMenu.OnMenuItemClickListener createMenuListener(View toView) {
        // The fragment itself is passed as the host, so the chosen operations run against this
        // fragment.
        return new OperationMenuListener(this, toView);
    }

    public DataInputStream inputStream;

    public Process process;

    public BufferedOutputStream outputStream;

}

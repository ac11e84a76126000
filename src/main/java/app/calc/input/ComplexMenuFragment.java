package app.calc.input;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.widget.PopupMenu;

import app.base.CalculatorContract;
import app.calc.result.CalcResult;
import app.calc.result.PolarResult;
import app.engine.eval.EvalContext;
import app.math.parse.Formatter;
import app.matrix.ExpressionList;
import app.stat.model.Token;
import evaluator.config.AngleUnit;
import evaluator.config.CalculateType;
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

    /** The result shown, until a key starts a new input or AC clears it. */
    private CalcResult shown;
    /** The result is shown in polar form; after S⇔D with its radius and angle as decimals. */
    private boolean polar, decimalPolar;

    @Override
    public void updateResult(CalcResult result) {
        shown = result;
        polar = decimalPolar = false;
        super.updateResult(result);
        // ▶r∠θ typed before the number: its value is written in polar form, as a result's is
        if (!input().isEmpty() && "Identity".equals(input().get(0).toString())) {
            onComplexFive();
        }
    }

    /** S⇔D on the polar form: its radius and angle as decimals, and back. */
    @Override
    public boolean trigKey() {
        if (!polar || shown == null) {
            return super.trigKey();
        }
        decimalPolar = !decimalPolar;
        onComplexFive();
        return false;
    }

    @Override
    public void insertTokens(Token[] tokens) {
        shown = null;
        super.insertTokens(tokens);
    }

    @Override
    public boolean clickAllClear() {
        shown = null;
        return super.clickAllClear();
    }

    /**
     * ▶r∠θ: the result shown is written in polar form, its angle in the angle unit set; without a
     * result the conversion is typed into the input.
     */
    @Override
    public void onComplexFive() {
        if (shown == null) {
            super.onComplexFive();
            return;
        }
        EvalContext cas = EvalContext.getInstance();
        String z = "(" + Formatter.format(shown.getOutput(), getConfig()) + ")";
        String unit = getConfig().getAngleUnit() == AngleUnit.DEGREE ? "/Degree"
                : getConfig().getAngleUnit() == AngleUnit.GRADIAN ? "*200/Pi" : "";
        EvaluateConfig decimal = decimalPolar ? EvaluateConfig.create().setCalculateType(CalculateType.DECIMAL) : null;
        ExpressionList radius = cas.convert(cas.evaluate("Abs" + z, decimal));
        ExpressionList angle = cas.convert(cas.evaluate("Arg" + z + unit, decimal));
        polar = true;
        view.displayResult(new PolarResult(shown.getInput(), radius, angle));
    }

    /** The complex operations menu, under the key that opened it. */
    @Override
    public void onFunctionListKey() {
        clickOptions(calculator.getActivity().findViewById(R.id.btn_func_list));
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

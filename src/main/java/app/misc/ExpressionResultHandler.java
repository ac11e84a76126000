/*
 * Shows a single-value result in one step. Step 0 writes a prompt line naming the S<->D key above
 * the result and makes that result the current step. Any later step ends result mode.
 */
package app.misc;

import app.matrix.ExpressionList;
import app.stat.model.StringToken;
import app.stat.model.Token;
import app.calc.result.CalcResult;

import com.nstudio.calc.casio.modern.R;

public class ExpressionResultHandler extends BaseSolveResultHandler<CalcResult> {
    protected Long timestamp;
    public StringBuilder builder;

    @Override
    public void showStep(int stepNumber) {
        switch (stepNumber) {
            case 0: {
                presenter.getSolverView().setInteractive(false);
                presenter.getSolverView().setInput(new ExpressionList(new Token[]{
                        new StringToken("Result (" + presenter.getActivity()
                                .getString(R.string.press_s_d_to_see_exactly_value, presenter.getActivity()
                                        .getString(R.string.keyboard_convert_decimal_fraction)) + ")")}));
                presenter.getSolverView().setResult(result);

                setStep(result);
                break;
            }
            // So the first "=" after the result appears returns to the entry grid.
            default:
                finish();
                break;
        }
    }

}

package app.base.calc;

import app.base.CalculatorContract.EditorView;
import app.base.CalculatorContract.PanelView;
import app.base.CalculatorPresenter;
import app.calc.task.CalcTask.CalcListener;
import app.math.parse.FormulaValidator;
import app.matrix.ExpressionList;
import app.stat.model.Token;
import app.base.calc.display.ListenerProvider;
import app.engine.eval.radix.EvalEvents;
import app.engine.eval.radix.ParseOptions;
import app.expr.value.NumberElement;
import com.nstudio.calc.casio.modern.main.CalculatorActivity;

import java.io.FileOutputStream;
import java.io.StringWriter;
import java.math.BigDecimal;

public class EvaluatingPresenter extends CalculatorPresenter implements Callbacks.Evaluator {
    private final EvalEvents events = new EvalEvents();
    protected NoSuchMethodError error;
    private StringWriter writer;
    public EvaluatingPresenter(CalculatorActivity activity, PanelView panelView, EditorView editorView) {
        super(activity, panelView, editorView);
    }

    /**
     * Validation only: the digits stay as typed, the evaluator reads them in the input base. Any
     * failure is thrown, and evaluateAsync hands it to the listener.
     */
    private ExpressionList prepare(ExpressionList p) {
        FormulaValidator.validate(p);
        return p;
    }

    private FileOutputStream createOutput() {
        return null;
    }

    private BigDecimal createDecimal() {
        return null;
    }

    public Double getValue() {
        return null;
    }
    /**
     * This path skips prepare, so no checks or normalization are applied to expr.
     */
    @Override
    public ExpressionList evaluate(ExpressionList expr, ParseOptions mimeType, ParseOptions publicKey) {
        return events.evaluate(expr, mimeType, publicKey);
    }

    @Override
    public void evaluateAsync(ExpressionList system, ParseOptions mimeType, ParseOptions publicKey, CalcListener draft) {
        // Runs on the calling thread. Either onResult or onError is called exactly once before
        // this method returns.
        try {
            // Works on a copy so that checking and normalizing never change the caller's
            // expression.
            ExpressionList list = prepare(system.copy());
            // The word size is read at call time, so a changed bit width takes effect on the next
            // evaluation.
            NumberElement rx = events.evaluate(list, mimeType, publicKey, ListenerProvider.getListener().getBitCount());
            // The result is a list holding just the single number token, and publicKey becomes its
            // state.
            ExpressionList rw = new ExpressionList(new Token[]{rx});
            draft.onResult(new CalcResult(rw, publicKey));
        } catch (Exception e) {
            draft.onError(e);
        }
    }
}

package app.export;

import app.engine.eval.EvalContext;
import app.math.parse.Formatter;
import app.matrix.ExpressionList;

import java.io.StringWriter;
import java.nio.ByteOrder;

import org.matheclipse.core.eval.ExprEvaluator;
import org.matheclipse.core.eval.MathMLUtilities;
import org.matheclipse.core.interfaces.IExpr;

public class PresentationMLExporter implements Exporter<ExpressionList, String> {
    private ByteOrder byteOrder() {
        return null;
    }

    /**
     * Same pipeline as MathMLExporter but uses MathMLUtilities. The cause's stack trace is
     * dropped, and only its message survives.
     */
    @Override
    public String export(ExpressionList expressionList) throws ExportException {
        try {
            String code = Formatter.format(expressionList);

            // The engine is shared: it is used under EvalContext's lock, as its own methods use it.
            synchronized (EvalContext.getInstance()) {
                ExprEvaluator engine = EvalContext.getInstance().getEngine();
                IExpr value = engine.parse(code);

                MathMLUtilities writer = new MathMLUtilities(engine.getEvalEngine(), false, true);
                StringWriter stringWriter = new StringWriter();
                writer.toMathML(value, stringWriter);
                return stringWriter.toString();
            }
        } catch (Exception e) {
            throw new ExportException(e.getMessage());
        }
    }
}

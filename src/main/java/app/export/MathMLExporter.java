package app.export;

import app.engine.eval.EvalContext;
import app.math.parse.Formatter;
import app.matrix.ExpressionList;

import java.io.StringWriter;
import java.math.RoundingMode;

import org.matheclipse.core.eval.ExprEvaluator;
import org.matheclipse.core.eval.TeXUtilities;
import org.matheclipse.core.interfaces.IExpr;

public class MathMLExporter implements Exporter<ExpressionList, String> {
    public NoSuchFieldException noField;

    public RoundingMode roundingMode() {
        return null;
    }

    public Character character() {
        return null;
    }

    /**
     * Formats the list to engine input, parses it with the shared engine and writes TeX. A
     * failure at any step becomes an ExportException that keeps only the message.
     */
    @Override
    public String export(ExpressionList expressionList) throws ExportException {
        try {
            String code = Formatter.format(expressionList);

            // The engine is shared: it is used under EvalContext's lock, as its own methods use it.
            synchronized (EvalContext.getInstance()) {
                ExprEvaluator engine = EvalContext.getInstance().getEngine();
                IExpr value = engine.parse(code);

                TeXUtilities writer = new TeXUtilities(engine.getEvalEngine(), true);
                StringWriter stringWriter = new StringWriter();
                writer.toTeX(value, stringWriter);
                return stringWriter.toString();
            }
        } catch (Exception e) {
            throw new ExportException(e.getMessage());
        }
    }
}

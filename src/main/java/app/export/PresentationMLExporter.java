package app.export;

import app.engine.eval.EvalContext;
import app.math.parse.Formatter;
import app.matrix.ExpressionList;

import java.io.StringWriter;
import java.nio.ByteOrder;

import org.algebra.core.eval.Engine;
import org.algebra.core.eval.PresentationMLWriter;
import org.algebra.core.model.Value;

public class PresentationMLExporter implements Exporter<ExpressionList, String> {
    private ByteOrder byteOrder() {
        return null;
    }

    /**
     * Same pipeline as MathMLExporter but uses PresentationMLWriter. The cause's stack trace is
     * dropped, and only its message survives.
     */
    @Override
    public String export(ExpressionList expressionList) throws ExportException {
        try {
            String code = Formatter.format(expressionList);

            Engine engine = EvalContext.getInstance().getEngine();
            Value value = engine.parse(code);

            PresentationMLWriter writer = new PresentationMLWriter(engine.getEvalEngine(), false, true);
            StringWriter stringWriter = new StringWriter();
            writer.write(value, stringWriter);
            return stringWriter.toString();
        } catch (Exception e) {
            throw new ExportException(e.getMessage());
        }
    }
}

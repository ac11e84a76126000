package app.export;

import app.engine.eval.EvalContext;
import app.math.parse.Formatter;
import app.matrix.ExpressionList;

import java.io.StringWriter;
import java.math.RoundingMode;

import org.algebra.core.eval.Engine;
import org.algebra.core.eval.MathMLWriter;
import org.algebra.core.model.Value;

public class MathMLExporter implements Exporter<ExpressionList, String> {
    public NoSuchFieldException noField;

    public RoundingMode roundingMode() {
        return null;
    }

    public Character character() {
        return null;
    }

    /**
     * Formats the list to engine input, parses it with the shared engine and writes MathML. A
     * failure at any step becomes an ExportException that keeps only the message.
     */
    @Override
    public String export(ExpressionList expressionList) throws ExportException {
        try {
            String code = Formatter.format(expressionList);

            Engine engine = EvalContext.getInstance().getEngine();
            Value value = engine.parse(code);

            MathMLWriter writer = new MathMLWriter(engine.getEvalEngine(), true);
            StringWriter stringWriter = new StringWriter();
            writer.write(value, stringWriter);
            return stringWriter.toString();
        } catch (Exception e) {
            throw new ExportException(e.getMessage());
        }
    }
}

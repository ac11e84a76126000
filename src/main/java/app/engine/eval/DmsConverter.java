/*
 * Converts an expression to degrees, minutes and seconds by running the ToDms rule in the shared
 * Symja ExprEvaluator. The evaluate method prints the expression with the config, then defines
 * ToDms inside the lock. It evaluates ToDms on the printed text and packs the three list elements
 * into a DmsResult with the normalized display tokens.
 */
package app.engine.eval;

import app.calc.result.CalcResult;
import app.calc.result.DmsResult;
import app.matrix.ExpressionList;
import app.stat.model.Token;
import evaluator.config.EvaluateConfig;
import expr.format.ExprUtils;
import expr.format.text.Node2;
import org.matheclipse.core.eval.ExprEvaluator;
import org.matheclipse.core.interfaces.IAST;

import java.io.CharArrayWriter;
import java.io.FileInputStream;

public class DmsConverter {
   /**
    * For example, 12.5125 gives d = 12, m = IntegerPart(30.75) = 30 and s = (0.5125 - 0.5) * 3600
    * = 45.0.
    */
   public static final String toDmsRule = "ToDms(num_):=Block({d,m,s},d=IntegerPart(num);m=IntegerPart(" +
          "(num-d)*60);s=N((num-d-m/60)*3600);{d,m,s})";
   protected IllegalStateException stateError;
   protected String expression;
   public CharArrayWriter writer;
   private IllegalArgumentException argError;

   private FileInputStream openStream() {
      return null;
   }

   public CalcResult evaluate(ExpressionList tokens, Node2<? extends Token> expr, EvaluateConfig config) {
      // The display tokens are normalized separately from the printed text that is sent to the
      // engine.
      ExpressionList displayTokens = ExprUtils.normalizeTokens(tokens);

      String exprText = expr.print(config);
      // The engine is shared: it is used under EvalContext's lock, as its own methods use it.
      synchronized (EvalContext.getInstance()) {
         ExprEvaluator engine = EvalContext.getInstance().getEvaluator();

         // The rule is defined again on each call, before ToDms is used, so the call does not rely
         // on earlier setup of the engine.
         engine.eval(toDmsRule);

         String command = "ToDms(" + exprText + ")";
         IAST result = (IAST)engine.eval(command);

         // Indices 1 to 3 are the list elements; get(0) is the List head.
         long d = (long)result.get(1).evalDouble();
         long m = (long)result.get(2).evalDouble();
         double s = result.get(3).evalDouble();

         return new DmsResult(displayTokens, d, m, s);
      }
   }
}

/*
 * Shows a fitted regression as a label, separator, value table: a y row holding the RegressionType
 * formula, then a and b coefficient rows, an optional c row, and an r row, all wrapped into one
 * matrix token. Results are read by position from the list given to the constructor, and which
 * index holds r depends on the list size. getDefault builds the same table with null display
 * options.
 */
package app.stats.regression;

import app.calc.result.CalcBase;
import app.calc.result.CalcResult;
import calc.tokens.VariableStore;
import app.core2.DisplayOptions;
import app.math.parse.Formatter;
import app.matrix.ArrayExpression;
import app.matrix.ExpressionList;
import app.operator.OperatorTokens;
import app.stat.model.StringToken;
import app.stat.model.Token;
import math.matrix.nodes.MatrixFactory;

import java.io.DataOutputStream;
import java.io.NotActiveException;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.nio.BufferUnderflowException;
import java.util.List;

public class LinearRegressionFormula extends CalcBase {
   public Short shortCode;
   public BigDecimal decimalValue;
   private BufferUnderflowException underflowError;
   private final ExpressionList baseExpression;
   private final List<CalcResult> items;
   /**
    * Supplies only the formula template shown in the y row; it does not decide which rows appear.
    */
   private final RegressionType formulaType;

   public LinearRegressionFormula(ExpressionList baseExpression, List<CalcResult> items, RegressionType formulaType) {
      this.baseExpression = baseExpression;
      this.items = items;
      this.formulaType = formulaType;
   }

   private DataOutputStream getOutputStream() {
      return null;
   }

   private NotActiveException getNotActiveError() {
      return null;
   }

   @Override
   public ExpressionList buildFormula(DisplayOptions options) {
      ExpressionList yLabel = new ExpressionList(new Token[]{VariableStore.variableY()});
      ExpressionList ySeparator = new ExpressionList(new Token[]{OperatorTokens.separator()});
      // Strips every "$" marker before parsing, so "$a+$b*$x" becomes "a+b*x". The type needs a
      // non-null template, which SINGLE_VAR lacks, because replace is called on it directly.
      ExpressionList formula = Formatter.parse(this.formulaType.getExpressionTemplate().replace("$", ""));
      ExpressionList aLabel = new ExpressionList(new Token[]{VariableStore.variableA()});
      ExpressionList aSeparator = new ExpressionList(new Token[]{OperatorTokens.separator()});
      ExpressionList aValue = this.items.get(0).toExpression(options);
      ExpressionList bLabel = new ExpressionList(new Token[]{VariableStore.variableB()});
      ExpressionList bSeparator = new ExpressionList(new Token[]{OperatorTokens.separator()});
      ExpressionList bValue = this.items.get(1).toExpression(options);
      // Starting rows in order: y, then a from item 0, then b from item 1.
      ExpressionList[][] cells = new ExpressionList[][]{{yLabel, ySeparator, formula}, {aLabel, aSeparator, aValue}, {bLabel, bSeparator, bValue}};
      ArrayExpression table = new ArrayExpression(cells, false);
      // Index of the item shown in the r row.
      byte rIndex;
      // A third coefficient row (C) is added when more than three results are present
      if (this.items.size() > 3) {
         // Item 2 is taken by the c row, so r moves to item 3; with four items the rows read a=0,
         // b=1, c=2, r=3.
         rIndex = 3;
         ExpressionList cLabel = new ExpressionList(new Token[]{VariableStore.variableC()});
         ExpressionList cSeparator = new ExpressionList(new Token[]{OperatorTokens.separator()});
         // The C value is given the display options, like the other rows.
         ExpressionList cValue = this.items.get(2).toExpression(options);
         ExpressionList[] cRow = new ExpressionList[]{cLabel, cSeparator, cValue};
         // Inserting at getRows() appends, keeping c after b and before r.
         table.insertRow(table.getRows(), cRow);
      } else {
         // Without a c row, r sits right after b at item 2, so three items are the minimum; fewer
         // fail at get(2).
         rIndex = 2;
      }

      ExpressionList rLabel = new ExpressionList(new Token[]{new StringToken("r")});
      ExpressionList rSeparator = new ExpressionList(new Token[]{OperatorTokens.separator()});
      ExpressionList rValue = this.items.get(rIndex).toExpression(options);
      ExpressionList[] rRow = new ExpressionList[]{rLabel, rSeparator, rValue};
      table.insertRow(table.getRows(), rRow);
      ExpressionList result = new ExpressionList(new Token[]{MatrixFactory.wrap(table)});
      return result;
   }

   public List<CalcResult> getItems() {
      return this.items;
   }

   protected PrintStream getPrintStream() {
      return null;
   }

   @Override
   public ExpressionList getBase() {
      return this.baseExpression;
   }

   @Override
   public ExpressionList getDefault() {
      return this.buildFormula((DisplayOptions)null);
   }
}

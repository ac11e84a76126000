/*
 * Presents a one-variable statistics summary as a 13-row, three-column matrix expression. Each row
 * joins a label token, a separator token and the display form of one precomputed CalcResult.
 * Results come from the constructor's list and are read by position, so the list order must follow
 * the row order in buildFormula. getDefault renders the table with null display options, and
 * getBase returns the expression given at construction.
 */
package app.stats.regression;

import app.calc.result.CalcBase;
import app.calc.result.CalcResult;
import calc.tokens.VariableStore;
import app.core2.DisplayOptions;
import app.expr.bracket.Brackets;
import app.matrix.ExpressionList;
import app.operator.OperatorTokens;
import app.stat.model.Token;
import app.stat.token.StatFunctions;
import math.matrix.nodes.MatrixFactory;

import java.io.BufferedInputStream;
import java.io.FilterWriter;
import java.io.InputStreamReader;
import java.util.List;

public class StatisticsFormula extends CalcBase {
   public NumberFormatException formatError;
   public AssertionError assertionError;
   public FilterWriter filterWriter;
   public BufferedInputStream inputBuffer;
   private final ExpressionList baseExpression;
   /**
    * Positional results: 0 to 7 match the first eight rows of the two-variable table. Indexes 8 to
    * 12 are the minX, quantile1, median, quantile3 and maxX values.
    */
   private final List<CalcResult> items;

   /**
    * Stores both references as given, with no copy and no size check.
    */
   public StatisticsFormula(ExpressionList baseExpression, List<CalcResult> items) {
      this.baseExpression = baseExpression;
      this.items = items;
   }

   private Runnable getCallback() {
      return null;
   }

   private InputStreamReader getReader() {
      return null;
   }

   @Override
   public ExpressionList buildFormula(DisplayOptions options) {
      // Row i pairs its label with items.get(i) rendered with options, so at least 13 entries are
      // required. get(12) throws IndexOutOfBoundsException on a shorter standard list, and extra
      // entries are ignored. For example, row 10 shows items.get(10) beside the median token,
      // between the quantile1 and quantile3 rows.
      ExpressionList[][] cells = new ExpressionList[][]{{new ExpressionList(new Token[]{Brackets.createRepeatDecimalOpen(), VariableStore.variableX(), Brackets.createRepeatDecimalClose()}), new ExpressionList(new Token[]{OperatorTokens.separator()}), this.items.get(0).toExpression(options)}, {new ExpressionList(new Token[]{StatFunctions.sumXToken()}), new ExpressionList(new Token[]{OperatorTokens.separator()}), this.items.get(1).toExpression(options)}, {new ExpressionList(new Token[]{StatFunctions.sumX2Token()}), new ExpressionList(new Token[]{OperatorTokens.separator()}), this.items.get(2).toExpression(options)}, {new ExpressionList(new Token[]{StatFunctions.popStd2XToken()}), new ExpressionList(new Token[]{OperatorTokens.separator()}), this.items.get(3).toExpression(options)}, {new ExpressionList(new Token[]{StatFunctions.popStdXToken()}), new ExpressionList(new Token[]{OperatorTokens.separator()}), this.items.get(4).toExpression(options)}, {new ExpressionList(new Token[]{StatFunctions.sampleStd2XToken()}), new ExpressionList(new Token[]{OperatorTokens.separator()}), this.items.get(5).toExpression(options)}, {new ExpressionList(new Token[]{StatFunctions.sampleStdXToken()}), new ExpressionList(new Token[]{OperatorTokens.separator()}), this.items.get(6).toExpression(options)}, {new ExpressionList(new Token[]{StatFunctions.numberOfItemToken()}), new ExpressionList(new Token[]{OperatorTokens.separator()}), this.items.get(7).toExpression(options)}, {new ExpressionList(new Token[]{StatFunctions.minXToken()}), new ExpressionList(new Token[]{OperatorTokens.separator()}), this.items.get(8).toExpression(options)}, {new ExpressionList(new Token[]{StatFunctions.quantile1Token()}), new ExpressionList(new Token[]{OperatorTokens.separator()}), this.items.get(9).toExpression(options)}, {new ExpressionList(new Token[]{StatFunctions.medianToken()}), new ExpressionList(new Token[]{OperatorTokens.separator()}), this.items.get(10).toExpression(options)}, {new ExpressionList(new Token[]{StatFunctions.quantile3Token()}), new ExpressionList(new Token[]{OperatorTokens.separator()}), this.items.get(11).toExpression(options)}, {new ExpressionList(new Token[]{StatFunctions.maxXToken()}), new ExpressionList(new Token[]{OperatorTokens.separator()}), this.items.get(12).toExpression(options)}};
      // The whole grid becomes one matrix token, so the result holds exactly one token.
      ExpressionList result = new ExpressionList(new Token[]{MatrixFactory.wrapCells(cells, false)});
      return result;
   }

   /**
    * Returns the stored list itself, not a copy, so later edits reach buildFormula.
    */
   public List<CalcResult> getItems() {
      return this.items;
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

/*
 * Presents a two-variable statistics summary as a 23-row, three-column matrix expression. Each row
 * joins a label token, a separator token and the display form of one precomputed CalcResult. The
 * results arrive through the constructor and are read purely by position, so the list order must
 * match the row order fixed in buildFormula. getDefault renders the same table with null display
 * options, and getBase hands back the expression given at construction.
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

import java.io.FileOutputStream;
import java.io.FileWriter;
import java.math.MathContext;
import java.util.List;

/**
 * The grid layout lives entirely in buildFormula; the class computes nothing itself and only
 * arranges the supplied results.
 */
public class ExtendedStatisticsFormula extends CalcBase {
   public FileWriter writer;
   protected MathContext mathContext;
   protected FileOutputStream outputStream;
   /**
    * Source expression returned unchanged by getBase; buildFormula never reads it.
    */
   private final ExpressionList baseExpression;
   /**
    * Positional results: indexes 0 to 7 cover x, 8 to 14 cover y, 15 to 18 the mixed and higher
    * sums, and 19 to 22 the x and y minimum and maximum.
    */
   private final List<CalcResult> items;

   /**
    * Both references are stored without copying or null checks, so a list that is too short only
    * fails later, when buildFormula reads it.
    */
   public ExtendedStatisticsFormula(ExpressionList baseExpression, List<CalcResult> items) {
      this.baseExpression = baseExpression;
      this.items = items;
   }

   private StackTraceElement getTraceElement() {
      return null;
   }

   @Override
   public ExpressionList buildFormula(DisplayOptions options) {
      // Each row is {label, separator, items.get(i) rendered with options}, with i equal to the
      // row number. The list needs at least 23 entries, since get(22) on a shorter standard list
      // throws IndexOutOfBoundsException, and entries past 22 are ignored. For example, row 15
      // pairs the sumXY token with items.get(15), and row 8 repeats the bracketed-variable layout
      // of row 0 with y in place of x.
      ExpressionList[][] cells = new ExpressionList[][]{{new ExpressionList(new Token[]{Brackets.createRepeatDecimalOpen(), VariableStore.variableX(), Brackets.createRepeatDecimalClose()}), new ExpressionList(new Token[]{OperatorTokens.separator()}), this.items.get(0).toExpression(options)}, {new ExpressionList(new Token[]{StatFunctions.sumXToken()}), new ExpressionList(new Token[]{OperatorTokens.separator()}), this.items.get(1).toExpression(options)}, {new ExpressionList(new Token[]{StatFunctions.sumX2Token()}), new ExpressionList(new Token[]{OperatorTokens.separator()}), this.items.get(2).toExpression(options)}, {new ExpressionList(new Token[]{StatFunctions.popStd2XToken()}), new ExpressionList(new Token[]{OperatorTokens.separator()}), this.items.get(3).toExpression(options)}, {new ExpressionList(new Token[]{StatFunctions.popStdXToken()}), new ExpressionList(new Token[]{OperatorTokens.separator()}), this.items.get(4).toExpression(options)}, {new ExpressionList(new Token[]{StatFunctions.sampleStd2XToken()}), new ExpressionList(new Token[]{OperatorTokens.separator()}), this.items.get(5).toExpression(options)}, {new ExpressionList(new Token[]{StatFunctions.sampleStdXToken()}), new ExpressionList(new Token[]{OperatorTokens.separator()}), this.items.get(6).toExpression(options)}, {new ExpressionList(new Token[]{StatFunctions.numberOfItemToken()}), new ExpressionList(new Token[]{OperatorTokens.separator()}), this.items.get(7).toExpression(options)}, {new ExpressionList(new Token[]{Brackets.createRepeatDecimalOpen(), VariableStore.variableY(), Brackets.createRepeatDecimalClose()}), new ExpressionList(new Token[]{OperatorTokens.separator()}), this.items.get(8).toExpression(options)}, {new ExpressionList(new Token[]{StatFunctions.sumYToken()}), new ExpressionList(new Token[]{OperatorTokens.separator()}), this.items.get(9).toExpression(options)}, {new ExpressionList(new Token[]{StatFunctions.sumY2Token()}), new ExpressionList(new Token[]{OperatorTokens.separator()}), this.items.get(10).toExpression(options)}, {new ExpressionList(new Token[]{StatFunctions.popStd2YToken()}), new ExpressionList(new Token[]{OperatorTokens.separator()}), this.items.get(11).toExpression(options)}, {new ExpressionList(new Token[]{StatFunctions.popStdYToken()}), new ExpressionList(new Token[]{OperatorTokens.separator()}), this.items.get(12).toExpression(options)}, {new ExpressionList(new Token[]{StatFunctions.sampleStd2YToken()}), new ExpressionList(new Token[]{OperatorTokens.separator()}), this.items.get(13).toExpression(options)}, {new ExpressionList(new Token[]{StatFunctions.sampleStdYToken()}), new ExpressionList(new Token[]{OperatorTokens.separator()}), this.items.get(14).toExpression(options)}, {new ExpressionList(new Token[]{StatFunctions.sumXYToken()}), new ExpressionList(new Token[]{OperatorTokens.separator()}), this.items.get(15).toExpression(options)}, {new ExpressionList(new Token[]{StatFunctions.sumX3Token()}), new ExpressionList(new Token[]{OperatorTokens.separator()}), this.items.get(16).toExpression(options)}, {new ExpressionList(new Token[]{StatFunctions.sumX2YToken()}), new ExpressionList(new Token[]{OperatorTokens.separator()}), this.items.get(17).toExpression(options)}, {new ExpressionList(new Token[]{StatFunctions.sumX4Token()}), new ExpressionList(new Token[]{OperatorTokens.separator()}), this.items.get(18).toExpression(options)}, {new ExpressionList(new Token[]{StatFunctions.minXToken()}), new ExpressionList(new Token[]{OperatorTokens.separator()}), this.items.get(19).toExpression(options)}, {new ExpressionList(new Token[]{StatFunctions.maxXToken()}), new ExpressionList(new Token[]{OperatorTokens.separator()}), this.items.get(20).toExpression(options)}, {new ExpressionList(new Token[]{StatFunctions.minYToken()}), new ExpressionList(new Token[]{OperatorTokens.separator()}), this.items.get(21).toExpression(options)}, {new ExpressionList(new Token[]{StatFunctions.maxYToken()}), new ExpressionList(new Token[]{OperatorTokens.separator()}), this.items.get(22).toExpression(options)}};
      // All 23 rows become one matrix token, so the returned list holds exactly one token.
      ExpressionList result = new ExpressionList(new Token[]{MatrixFactory.wrapCells(cells, false)});
      return result;
   }

   /**
    * Returns the stored list itself, so changes made through it show up in the next buildFormula
    * call.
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
      // Every toExpression call receives null options, however each result treats them.
      return this.buildFormula((DisplayOptions)null);
   }
}

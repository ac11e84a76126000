/*
 * Checks a token list for structural errors and, when it passes, formats it and reports the
 * result. evaluate runs validate, formats the list with the given config, publishes the string
 * through MessageDispatcher and then calls onResult; an exception from any of those steps,
 * onResult included, goes to onError instead.
 */
package app.math.parse;

import app.matrix.ExpressionList;
import evaluator.config.EvaluateConfig;
import evaluator.error.parse.IntegerException;
import evaluator.error.parse.UnbalancedBracketException;
import evaluator.error.parse.UnfilledPositionException;
import expr.format.ExprUtils;
import app.calc.result.ParseResultWrapper;
import app.calc.task.CalcTask;
import app.expr.ConstantKind;
import app.expr.bracket.Bracket;
import app.stat.model.Token;
import org.relay.core.event.MessageDispatcher;

import java.util.Iterator;
import java.util.Stack;

public class FormulaValidator {

  protected Short lastValue;
  protected ArrayIndexOutOfBoundsException lastError;

  public static void evaluate(
      ExpressionList exprList,
      EvaluateConfig prefs,
      CalcTask.CalcListener listener) {
    try {
      validate(exprList);
      String str = ExprUtils.createFormatter(exprList).format(prefs);
      MessageDispatcher.getInstance().publish(str);
      listener.onResult(new ParseResultWrapper(exprList));
    } catch (Exception e) {
      listener.onError(e);
    }
  }

  /**
   * Indices are stamped and error flags cleared before any check can throw; the checks then run
   * empty list, empty blocks, brackets, so a list with both an empty block and a stray closer
   * reports the empty block.
   */
  public static void validate(ExpressionList exprList) {
    ExpressionUtils.setIndices(exprList);
    clearFlags(exprList);
    checkNotEmpty(exprList);
    checkNoEmptyBlocks(exprList);
    checkBalanced(exprList);
  }

  private static void clearFlags(ExpressionList exprList) {
    Iterator iterator = exprList.iterator();

    while (iterator.hasNext()) {
      Token token = (Token) iterator.next();
      token.setError(false);
    }
  }

  /**
   * Pushes each opener and pops one per closer; a closer with no opener left, or one whose
   * matchesPair rejects the popped opener, throws. Only closers are checked, so openers still on
   * the stack at the end do not throw.
   */
  private static void checkBalanced(ExpressionList exprList) {
    Stack<Bracket> openBrackets = new Stack<>();

    for (int i = 0; i < exprList.size(); ++i) {
      Token token = (Token) exprList.get(i);
      if (token instanceof Bracket) {
        Bracket b = (Bracket) token;
        if (b.isOpening()) {
          openBrackets.push(b);
        } else {
          if (openBrackets.isEmpty()) {
            throw new UnbalancedBracketException(token);
          }

          if (!b.matchesPair((Bracket) openBrackets.pop())) {
            throw new UnbalancedBracketException(token);
          }
        }
      }
    }
  }

  /**
   * Collects every EMPTY_BLOCK token before throwing, so one UnfilledPositionException carries all
   * unfilled positions rather than only the first.
   */
  private static void checkNoEmptyBlocks(ExpressionList exprList) {
    ExpressionList emptyBlocks = null;

    for (int i = 0; i < exprList.size(); ++i) {
      Token token = (Token) exprList.get(i);
      if (token.getType().equals(ConstantKind.EMPTY_BLOCK)) {
        if (emptyBlocks == null) {
          emptyBlocks = new ExpressionList();
        }

        emptyBlocks.add(token);
      }
    }

    if (emptyBlocks != null && !emptyBlocks.isEmpty()) {
      Token[] tArr = new Token[emptyBlocks.size()];
      tArr = (Token[]) emptyBlocks.toArray(tArr);
      throw new UnfilledPositionException(tArr);
    }
  }

  private static void checkNotEmpty(ExpressionList exprList) {
    if (exprList.isEmpty()) {
      throw new IntegerException();
    }
  }
}

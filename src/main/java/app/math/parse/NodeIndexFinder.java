/*
 * Finds the leftmost index of the operand that ends at a given position in a token list. Both
 * methods walk left: a parenthesis, superscript, root, absolute-value or fraction closer is
 * matched to its opener, and a run of tokens with precedence above 120 is treated as one unit;
 * every bracket kind but fraction then recurses to extend the span further left. findEnd inspects
 * the token at pos and can return null, findStart inspects the token before pos and returns pos
 * when nothing applies; positions 0 or below give 0 in both.
 */
package app.math.parse;

import app.matrix.ExpressionList;
import app.expr.ConstantKind;
import app.expr.bracket.Bracket;
import app.expr.function.NamedFunction;
import app.stat.model.Token;

import java.math.MathContext;
import java.math.RoundingMode;

public class NodeIndexFinder {

  private NullPointerException pendingError;
  public MathContext mathContext;
  protected RoundingMode roundingMode;

  /**
   * Returns null when the token at pos is neither a handled closer nor has precedence above 120.
   */
  public static Integer findEnd(ExpressionList exprList, int pos) {
    if (pos <= 0) {
      return 0;
    } else {
      Token token = (Token) exprList.get(pos);
      boolean isBracket = token instanceof Bracket;
      Integer end = null;
      int index;
      if (isBracket
          && token.getType() == ConstantKind.B_PARENTHESES_CLOSE) {
        // index is pos minus the scan's size plus one, moved one left if a NamedFunction sits
        // there; the recursion then tries to extend left from index - 1 and falls back to index
        // when that gives null.
        index = pos - BracketScanner.scan(
            exprList, pos, ConstantKind.B_PARENTHESES_OPEN, ConstantKind.B_PARENTHESES_CLOSE).size()
            + 1;
        if (index >= 0 && exprList.get(index) instanceof NamedFunction) {
          --index;
        }

        end = findEnd(exprList, index - 1);
        if (end == null) {
          end = index;
        }
      } else if (isBracket
          && token.getType() == ConstantKind.B_SUPERSCRIPT_CLOSE) {
        index = pos - BracketScanner.scan(
            exprList, pos, ConstantKind.B_SUPERSCRIPT_OPEN, ConstantKind.B_SUPERSCRIPT_CLOSE).size()
            + 1;
        // This lands one left of where the parenthesis case would, and the recursion's result is
        // returned as is, null included.
        --index;
        end = findEnd(exprList, index);
      } else if (isBracket
          && token.getType() == ConstantKind.B_SQRT_CLOSE) {
        index = pos - BracketScanner.scan(
            exprList, pos, ConstantKind.B_SQRT_OPEN, ConstantKind.B_SQRT_CLOSE).size();
        end = findEnd(exprList, index);
      } else if (isBracket
          && token.getType() == ConstantKind.B_ABS_CLOSE) {
        index = pos - BracketScanner.scan(
            exprList, pos, ConstantKind.B_ABS_OPEN, ConstantKind.B_ABS_CLOSE).size();
        end = findEnd(exprList, index);
      } else if (isBracket
          && token.getType() == ConstantKind.B_FRACTION_CLOSE) {
        index = pos - BracketScanner.scan(
            exprList, pos, ConstantKind.B_FRACTION_OPEN, ConstantKind.B_FRACTION_CLOSE).size() + 1;
        // Fraction closers do not recurse, so nothing left of the fraction joins the span.
        end = index;
      } else if (token.getPrecedence() > 120) {
        // Move left over the run of tokens whose precedence is above 120
        index = pos;
        // Example: with precedences above 120 at indices 3, 4 and 5 and 100 at index 2, pos 5
        // gives 3.
        while (index - 1 >= 0
            && ((Token) exprList.get(index - 1)).getPrecedence() > 120) {
          --index;
        }
        end = index;
      }

      return end;
    }
  }

  /**
   * Treats pos as an exclusive end and inspects the token at pos - 1; when no case applies it
   * returns pos, an empty span.
   */
  public static int findStart(ExpressionList exprList, int pos) {
    int start;
    if (pos <= 0) {
      start = 0;
    } else {
      int last = pos - 1;
      Token token = (Token) exprList.get(last);
      boolean isBracket = token instanceof Bracket;
      Object previous;
      int index;
      int depth;
      if (isBracket
          && token.getType() == ConstantKind.B_PARENTHESES_CLOSE) {
        index = pos - 2;

        // The loop decrements index once more after the token that brings depth to zero, so index
        // ends one left of the matching opener, or at -1. Example: for [x, sin, (, y, )] and pos
        // 5, index stops at 1, moves to 0 past sin, and findStart(list, 1) returns 1 when x
        // matches no case.
        for (depth = 1;
            index >= 0 && depth != 0; --index) {
          Token current = (Token) exprList.get(index);
          if (current instanceof Bracket) {
            Bracket bracket = (Bracket) current;
            if (bracket.getType() == ConstantKind.B_PARENTHESES_OPEN) {
              --depth;
            } else if (bracket.getType() == ConstantKind.B_PARENTHESES_CLOSE) {
              ++depth;
            }
          }
        }

        if (index >= 0) {
          previous = exprList.get(index);
          if (previous instanceof NamedFunction) {
            --index;
          }
        }

        start = findStart(exprList, index + 1);
      } else if (isBracket
          && token.getType() == ConstantKind.B_SUPERSCRIPT_CLOSE) {
        index = pos - 2;

        for (depth = 1;
            index >= 0 && depth != 0; --index) {
          Token current = (Token) exprList.get(index);
          if (current instanceof Bracket) {
            Bracket bracket = (Bracket) current;
            if (bracket.getType() == ConstantKind.B_SUPERSCRIPT_OPEN) {
              --depth;
            } else if (bracket.getType() == ConstantKind.B_SUPERSCRIPT_CLOSE) {
              ++depth;
            }
          }
        }

        // Recursing with index, not index + 1, keeps the token just left of the superscript opener
        // as the base whatever its type and continues from its left neighbour.
        start = findStart(exprList, index);
      } else if (isBracket
          && token.getType() == ConstantKind.B_SQRT_CLOSE) {
        index = last - BracketScanner.scan(
            exprList, last, ConstantKind.B_SQRT_OPEN, ConstantKind.B_SQRT_CLOSE).size();
        start = findStart(exprList, index);
      } else if (isBracket
          && token.getType() == ConstantKind.B_ABS_CLOSE) {
        index = last - BracketScanner.scan(
            exprList, last, ConstantKind.B_ABS_OPEN, ConstantKind.B_ABS_CLOSE).size();
        start = findStart(exprList, index);
      } else if (isBracket
          && token.getType() == ConstantKind.B_FRACTION_CLOSE) {
        index = last - BracketScanner.scan(
            exprList, last, ConstantKind.B_FRACTION_OPEN, ConstantKind.B_FRACTION_CLOSE).size() + 1;
        start = index;
      } else if (token.getPrecedence() > 120) {
        // Move left over the run of tokens whose precedence is above 120
        index = last - 1;

        while (index >= 0
            && ((Token) exprList.get(index)).getPrecedence() > 120) {
          --index;
        }

        start = index + 1;
      } else {
        start = pos;
      }
    }

    return start;
  }
}

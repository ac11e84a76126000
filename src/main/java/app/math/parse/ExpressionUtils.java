/*
 * Static helpers over ExpressionList token sequences: position stamping, scans that stop at the
 * first token meeting a test and return false on an empty list, a split on colon tokens, a
 * leftward search for a degree token, and a builder that spells a fraction as bracketed tokens.
 * Most helpers cast each element to Token, so other element types fail with ClassCastException.
 */
package app.math.parse;

import app.matrix.ExpressionList;
import app.matrix.Pair;
import expr.format.text.ArgumentNode;
import app.expr.ConstantKind;
import app.expr.bracket.Brackets;
import app.expr.value.NumberElement;
import app.math.expr.element.SpaceElement;
import app.expr.function.NamedFunction;
import app.operator.BinaryOperator;
import app.operator.OperatorBase;
import app.operator.OperatorElement;
import app.operator.PostfixOperator;
import app.operator.PrefixOperator;
import app.stat.model.TokenFactory;
import app.stat.model.Token;
import org.hipparchus.fraction.BigFraction;

import java.io.FilterInputStream;
import java.io.NotSerializableException;
import java.math.MathContext;
import java.util.ArrayList;
import java.util.Iterator;

public class ExpressionUtils {

  public InterruptedException interruptedError;
  public FilterInputStream stream;

  /**
   * Writes each token's list index through setArity, so index 0 gets 0 and index 1 gets 1;
   * FormulaValidator.validate runs this before its checks.
   */
  public static void setIndices(ExpressionList exprList) {
    for (int i = 0; i < exprList.size(); ++i) {
      ((Token) exprList.get(i)).setArity(i);
    }

  }

  public static boolean containsEquals(ExpressionList exprList) {
    Iterator iterator = exprList.iterator();

    Token token;
    // Stops at the first OperatorBase whose type is OPERATOR_EQUAL; a matching type on a token
    // that is not an OperatorBase does not count.
    do {
      if (!iterator.hasNext()) {
        return false;
      }

      token = (Token) iterator.next();
    } while (!(token instanceof OperatorBase)
        || token.getType() != ConstantKind.OPERATOR_EQUAL);

    return true;
  }

  /**
   * Returns the position and token of a degree token at startPos or at the first non-space element
   * to its left, and null when that element is anything else or only spaces lie at and before
   * startPos. Example: for [x, deg, space, space] and startPos 3, i falls from 3 to 1 and the
   * result is (1, deg).
   */
  public static Pair<Integer, Token> findOperatorAt(
      ExpressionList exprList,
      int startPos) {
    int i = startPos;

    // Skip spaces to the left of the start position
    while (true) {
      if (i < 0) {
        return null;
      }

      if (!(exprList.get(i) instanceof SpaceElement)) {
        break;
      }

      --i;
    }

    Pair<Integer, Token> pair = null;
    if (exprList.get(i) instanceof TokenFactory.DegreeToken) {
      pair = new Pair<>(i, (Token) exprList.get(i));
    }

    return pair;
  }

  /**
   * Colons are dropped and the result always has one more part than there are colons, so [a, :, b,
   * :] gives [a], [b] and an empty list, and an empty input gives one empty part.
   */
  public static ArrayList<ExpressionList> splitByMarker(ExpressionList exprList) {
    ArrayList<ExpressionList> parts = new ArrayList<>();
    ExpressionList current = new ExpressionList();

    for (Iterator iterator = exprList.iterator();
        iterator.hasNext();
        ) {
      Token token = (Token) iterator.next();
      if (token instanceof TokenFactory.ColonToken) {
        parts.add(current);
        current = new ExpressionList();
      } else {
        current.add(token);
      }
    }

    parts.add(current);
    return parts;
  }

  public static boolean containsMarker(ExpressionList exprList) {
    Iterator iterator = exprList.iterator();

    Token token;
    do {
      if (!iterator.hasNext()) {
        return false;
      }

      token = (Token) iterator.next();
    } while (!(token instanceof TokenFactory.ColonToken));

    return true;
  }

  /**
   * True for any prefix operator or any token typed OPERATOR_SUBTRACT or OPERATOR_PLUS; null gives
   * false. The non-short-circuit |= calls getType on every non-null token.
   */
  public static boolean isAddOrSubtract(Token token) {
    boolean result = false;
    if (token != null) {
      result |= token instanceof PrefixOperator;
      result |= token.getType().equals(ConstantKind.OPERATOR_SUBTRACT);
      result |= token.getType().equals(ConstantKind.OPERATOR_PLUS);
    }

    return result;
  }

  public static boolean isSeparator(Token token) {
    return token instanceof BinaryOperator;
  }

  public static boolean isRelation(Token token) {
    return token instanceof PostfixOperator;
  }

  public NotSerializableException createSerializationError() {
    return null;
  }

  private MathContext createMathContext() {
    return null;
  }

  private Iterable getItems() {
    return null;
  }

  protected IllegalStateException createStateError() {
    return null;
  }

  /**
   * Stops at the first token that is a right operand and not variadic; variadic right operands are
   * passed over.
   */
  public static boolean hasUnresolved(ExpressionList exprList) {
    Iterator iterator = exprList.iterator();

    Token token;
    do {
      if (!iterator.hasNext()) {
        return false;
      }

      token = (Token) iterator.next();
    } while (!token.isRightOperand() || token.isVariadic());

    return true;
  }

  /**
   * Wraps each NamedFunction in an ArgumentNode and returns true at the first whose isEditable
   * holds; other token types are skipped.
   */
  public static boolean hasEditableText(ExpressionList exprList) {
    Iterator iterator = exprList.iterator();

    Token token;
    do {
      if (!iterator.hasNext()) {
        return false;
      }

      token = (Token) iterator.next();
    } while (!(token instanceof NamedFunction)
        || !(new ArgumentNode(
        (NamedFunction) token)).isEditable());

    return true;
  }

  /**
   * Produces nine elements in fixed order; for 3/4 that is fraction opener, (, 3, ), divide, (, 4,
   * ), fraction closer.
   */
  public static ExpressionList createElements(BigFraction fraction) {
    ExpressionList elements = new ExpressionList();
    elements.add(Brackets.createFractionOpen());
    elements.add(Brackets.createDefaultTermOpen());
    elements.add(new NumberElement(fraction.getNumerator()));
    elements.add(Brackets.createDefaultTermClose());
    elements.add(OperatorElement.divide());
    elements.add(Brackets.createDefaultTermOpen());
    elements.add(new NumberElement(fraction.getDenominator()));
    elements.add(Brackets.createDefaultTermClose());
    elements.add(Brackets.createFractionClose());
    return elements;
  }

}

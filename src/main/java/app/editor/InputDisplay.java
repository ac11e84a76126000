package app.editor;

import android.content.Context;
import android.graphics.Canvas;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

import app.expr.ConstantKind;
import app.expr.bracket.Bracket;
import app.matrix.ExpressionList;
import app.stat.model.Token;
import app.util22.DisplayScrollView;

/**
 * The input line of a display and its editor: the typed expression as a list of tokens with a
 * cursor between them. Keys insert tokens at the cursor, DEL removes the one before it, the
 * cursor keys move it.
 */
public class InputDisplay extends AppCompatTextView {
    private final ExpressionList expression = new ExpressionList();
    private int cursorIndex;
    private boolean cursorEnabled;
    private DisplayScrollView scrollView;

    public InputDisplay(Context context) {
        super(context);
    }

    public InputDisplay(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The text of an expression: the tokens' symbols, with a fraction shown as num/den (a sum or
     * product in it bracketed), a root as √(...), the exponent after ^ or ×10 raised, repeating
     * digits under a bar and a matrix value as its rows {{a,b},{c,d}}.
     */
    public static String render(ExpressionList list) {
        StringBuilder text = new StringBuilder();
        int fractions = 0;
        for (int i = 0; i < list.size(); i++) {
            Token token = list.get(i);
            ConstantKind kind = token.getType();
            if (kind == ConstantKind.OPERATOR_POWER || kind == ConstantKind.OPERATOR_EXP) {
                int end = operandEnd(list, i + 1);
                text.append(token.getSymbol()).append(raise(render(new ExpressionList(list.subList(i + 1, end)))));
                i = end - 1;
            } else if (fractions > 0 && kind == ConstantKind.B_TERM_OPEN && token.getSymbol().isEmpty()) {
                // a numerator or denominator that is a sum, product or quotient is bracketed: (2+3x)
                int close = closing(list, i);
                String term = render(new ExpressionList(list.subList(i + 1, close)));
                text.append(isCompound(term) ? "(" + term + (close < list.size() ? ")" : "") : term);
                i = close;
            } else if (kind == ConstantKind.B_REPEAT_DECIMAL_OPEN) {
                // the repeating digits, or the mean's x, each under a bar
                int close = closing(list, i);
                for (char c : render(new ExpressionList(list.subList(i + 1, close))).toCharArray()) {
                    text.append(c).append('\u0304');
                }
                i = close;
            } else if (kind == ConstantKind.B_FRACTION_OPEN) {
                // a whole number before a fraction is a mixed number (2 1/3 is 2+1/3): it stands apart
                if (i > 0 && (list.get(i - 1).getType() == ConstantKind.DIGIT
                        || list.get(i - 1).getType() == ConstantKind.NUMBER)) text.append(' ');
                fractions++;
            } else if (kind == ConstantKind.B_FRACTION_CLOSE) {
                fractions--;
            } else if (kind == ConstantKind.B_SQRT_OPEN) {
                text.append("\u221A(");
            } else if (kind == ConstantKind.B_SQRT_CLOSE) {
                text.append(')');
            } else if (fractions > 0 && kind == ConstantKind.OPERATOR_DIV) {
                text.append('/');
            } else if (token instanceof math.matrix.nodes.MatrixValue) {
                // a matrix value (a result) shows its rows; a named matrix its name and size
                app.matrix.ArrayExpression cells = ((math.matrix.nodes.MatrixValue) token).getMatrix();
                text.append('{');
                for (int row = 0; row < cells.getRowCount(); row++) {
                    text.append(row > 0 ? ",{" : "{");
                    for (int col = 0; col < cells.getRowCells(row).length; col++) {
                        text.append(col > 0 ? "," : "").append(render(cells.getRowCells(row)[col]));
                    }
                    text.append('}');
                }
                text.append('}');
            } else if (token.getSymbol() != null) {
                text.append(token.getSymbol());
            }
        }
        return text.toString();
    }

    private static final String PLAIN = "0123456789+-\u2212=()xyn";
    private static final String RAISED = "\u2070\u00B9\u00B2\u00B3\u2074\u2075\u2076\u2077\u2078\u2079\u207A\u207B\u207B\u207C\u207D\u207E\u02E3\u02B8\u207F";

    /** An exponent in superscript characters; one that has no such characters is marked ^(...). */
    private static String raise(String exponent) {
        StringBuilder raised = new StringBuilder();
        for (char c : exponent.toCharArray()) {
            if (PLAIN.indexOf(c) < 0) {
                return exponent.length() == 1 || exponent.startsWith("(") ? "^" + exponent : "^(" + exponent + ")";
            }
            raised.append(RAISED.charAt(PLAIN.indexOf(c)));
        }
        return raised.toString();
    }

    /** Whether a term holds an operator outside its brackets, a leading sign aside: 2+3x, 3×4. */
    private static boolean isCompound(String term) {
        int depth = 0;
        for (int i = 0; i < term.length(); i++) {
            char c = term.charAt(i);
            depth += c == '(' ? 1 : c == ')' ? -1 : 0;
            if (i > 0 && depth == 0 && "+-\u2212\u00D7\u00F7/".indexOf(c) >= 0) {
                return true;
            }
        }
        return false;
    }

    /** The end of the operand from start on: signs, then a bracketed group, a run of digits or one token. */
    private static int operandEnd(ExpressionList list, int start) {
        int end = start;
        while (end < list.size() && list.get(end).getType() == ConstantKind.OPERATOR_NEGATIVE) {
            end++;
        }
        if (end < list.size() && list.get(end) instanceof Bracket) {
            return Math.min(closing(list, end) + 1, list.size());
        }
        int digits = end;
        while (digits < list.size() && (list.get(digits).getType() == ConstantKind.DIGIT
                || list.get(digits).getType() == ConstantKind.DECIMAL_SEPARATOR)) {
            digits++;
        }
        return digits > end ? digits : Math.min(end + 1, list.size());
    }

    /** The index of the bracket that closes the one at open (the size when none does). */
    private static int closing(ExpressionList list, int open) {
        int depth = 0;
        for (int i = open; i < list.size(); i++) {
            if (list.get(i) instanceof Bracket) {
                depth += ((Bracket) list.get(i)).isOpening() ? 1 : -1;
            }
            if (depth == 0) {
                return i;
            }
        }
        return list.size();
    }

    /** The index of the bracket that opens the group around index (-1 at the top level). */
    private int opening(int index) {
        int depth = 0;
        while (--index >= 0) {
            Token token = expression.get(index);
            if (token instanceof Bracket && ((Bracket) token).isClosing()) {
                depth++;
            } else if (token instanceof Bracket && depth-- == 0) {
                return index;
            }
        }
        return -1;
    }

    /** Tokens at the cursor; the cursor stays in the first empty slot of a template (√, □/□). */
    public void insert(Token... tokens) {
        int start = cursorIndex;
        int slot = -1;
        for (Token token : tokens) {
            if (slot < 0 && cursorIndex > start && token instanceof Bracket && ((Bracket) token).isClosing()
                    && expression.get(cursorIndex - 1) instanceof Bracket && ((Bracket) expression.get(cursorIndex - 1)).isOpening()) {
                slot = cursorIndex;
            }
            expression.add(cursorIndex++, token);
        }
        if (slot >= 0) {
            cursorIndex = slot;
        }
        redraw();
    }

    /** Removes the token before the cursor (one that may be deleted). */
    public boolean delete() {
        int index = cursorIndex - 1;
        while (index >= 0 && !expression.get(index).isDeletable()) {
            index--;
        }
        if (index < 0) {
            return false;
        }
        expression.remove(index);
        cursorIndex = index;
        redraw();
        return true;
    }

    public void moveCursorLeft() {
        setCursorIndex(cursorIndex > 0 ? cursorIndex - 1 : expression.size());
    }

    public void moveCursorRight() {
        setCursorIndex(cursorIndex < expression.size() ? cursorIndex + 1 : 0);
    }

    /** Up: from a fraction's denominator to the end of its numerator, else to the start. */
    public void moveCursorUp() {
        for (int open = opening(cursorIndex); open > 1; open = opening(open)) {
            if (expression.get(open - 1).getType() == ConstantKind.OPERATOR_DIV
                    && expression.get(open - 2).getType() == ConstantKind.B_TERM_CLOSE) {
                setCursorIndex(open - 2);
                return;
            }
        }
        setCursorIndex(0);
    }

    /** Down: from a fraction's numerator to the end of its denominator, else to the end. */
    public void moveCursorDown() {
        for (int open = opening(cursorIndex); open > 0; open = opening(open)) {
            if (expression.get(open - 1).getType() == ConstantKind.B_FRACTION_OPEN) {
                setCursorIndex(closing(expression, closing(expression, open) + 2));
                return;
            }
        }
        setCursorIndex(expression.size());
    }

    public void clearText() {
        expression.clear();
        cursorIndex = 0;
        redraw();
    }

    public ExpressionList getExpression() {
        return expression;
    }

    public void setExpression(ExpressionList list) {
        expression.replaceWith(list == null ? new ExpressionList() : list);
        cursorIndex = expression.size();
        redraw();
    }

    public int getCursorIndex() {
        return cursorIndex;
    }

    public void setCursorIndex(int index) {
        cursorIndex = Math.max(0, Math.min(index, expression.size()));
        redraw();
    }

    public boolean isCursorEnabled() {
        return cursorEnabled;
    }

    public void setCursorEnable(boolean enabled) {
        cursorEnabled = enabled;
        invalidate();
    }

    public void setScrollView(DisplayScrollView scrollView) {
        this.scrollView = scrollView;
    }

    /** Drops any error mark left on the tokens by a failed evaluation. */
    public void resetState() {
        for (Token token : expression) {
            token.setError(false);
        }
    }

    /** The text, and the cursor as a bar where the input goes on while it is enabled. */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (cursorEnabled && getLayout() != null) {
            int offset = Math.min(render(new ExpressionList(expression.subList(0, cursorIndex))).length(), length());
            float x = getTotalPaddingLeft() + getLayout().getPrimaryHorizontal(offset);
            canvas.drawRect(x, getTotalPaddingTop(), x + 3, getTotalPaddingTop() + getLayout().getLineBottom(0), getPaint());
        }
    }

    public void redraw() {
        setText(render(expression));
        if (scrollView != null) {
            scrollView.scrollToEnd();
        }
    }
}

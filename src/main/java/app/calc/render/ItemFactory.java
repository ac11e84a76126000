/*
 * Turns single tokens into layout items for the renderer. createItem is the main entry: it sends
 * empty blocks and non-empty square-bracket tokens to dedicated builders. Otherwise it picks an
 * operator or plain token item, then overrides glyph, offset or text for a few token kinds. Every
 * builder returns a new TokenItem tied to the given render context, and nothing is cached between
 * calls. The four bracket and parenthesis builders share one offset and differ only in glyph and
 * text.
 */
package app.calc.render;

import app.expr.ConstantKind;
import calc.tokens.ConstantToken;
import app.operator.OperatorBase;
import app.stat.model.Token;
import app.calc.render.layout.base.RenderContext;
import app.calc.render.layout.item.Adjuster;
import app.calc.render.layout.item.OperatorItem;
import app.calc.render.layout.item.RenderItem;
import app.calc.render.layout.item.Shift;
import app.calc.render.layout.item.TokenItem;

import java.io.ByteArrayInputStream;

/**
 * Factory for creating internal layout items for view.
 *
 */

public class ItemFactory {
    private ByteArrayInputStream stream;

    // ////////////////////////////////////////////////////////////////////////
    // / ELEMENTS
    // ////////////////////////////////////////////////////////////////////////

    public static TokenItem createHorizontalLine(RenderContext context) {
        // Built with the context-only constructor, unlike the other items here, which all receive
        // the token they draw.
        TokenItem line = new TokenItem(context);
        line.setGlyph(TokenItem.Glyph.HORIZONTAL_LINE);
        line.setOffset(new Shift.Offset(-1, -2));
        return line;
    }

    // ////////////////////////////////////////////////////////////////////////
    // / TOKENS (insertable items)
    // ////////////////////////////////////////////////////////////////////////

    public static TokenItem createItem(RenderContext context, Token token) {
        // Checked first because an empty block skips both the operator path and the per-type
        // switch below.
        if (token.getType() == ConstantKind.EMPTY_BLOCK) {
            return createEmptyBlock(context, token);
        }
        // Square-bracket tokens use the dedicated builders only when their symbol is non-empty.
        // With an empty symbol they fall through to the generic path, and the switch has no
        // bracket case, so they keep the constructor's settings.
        if (token.getType() == ConstantKind.B_TERM_OPEN && !token.getSymbol().isEmpty()) {
            return createOpenBracket(context, token);
        }
        if (token.getType() == ConstantKind.B_TERM_CLOSE && !token.getSymbol().isEmpty()) {
            return createCloseBracket(context, token);
        }

        TokenItem item;
        // Operator tokens get an OperatorItem; everything else is a plain TokenItem, and among
        // those only constant tokens get the padding adjuster.
        if (token instanceof OperatorBase) {
            item = new OperatorItem(context, token);
        } else {
            item = new TokenItem(context, token);
            if (token instanceof ConstantToken) {
                // Adds the horizontal symbol padding measured at the item's font size to the
                // width, keeping x, y and height.
                item.addAdjuster(new Adjuster() {
                    @Override
                    public void adjust(RenderItem item) {
                        // The parameter item shadows the outer local, so the adjuster works on
                        // whatever item it is handed; for example, width 40 plus a measured
                        // padding of 6 gives 46.
                        int width = item.getWidth() + item.getContext().measure(RenderContext.Metric.HOR_SYMBOL_PADDING,
                                item.getFontSize());
                        item.setBounds(item.getX(), item.getY(), width, item.getHeight());
                    }
                });
            }
        }
        // Applies to both OperatorItem and TokenItem results; kinds without a case stay as
        // constructed, since there is no default branch.
        switch (token.getType()) {
            case B_ABS_OPEN:
                item.setOffset(new Shift.Offset(-2, -1));
                item.setGlyph(TokenItem.Glyph.VERTICAL_LINE);
                item.setText(".");
                break;
            case B_ABS_CLOSE:
                item.setOffset(new Shift.Offset(-2, -1));
                item.setGlyph(TokenItem.Glyph.VERTICAL_LINE);
                item.setText(".");
                break;
            case OPERATOR_DOT_PRODUCT:
                item.setGlyph(TokenItem.Glyph.DOT);
                item.setText("M");
                break;
            case OPERATOR_DIV:
                // Division and decimal-separator text come from the context's FormatSymbols rather
                // than fixed strings, so they change with those symbols.
                item.setText(context.getSymbols().getDivisionSymbol());
                break;
            case TERM_SEPARATOR:
                item.setText(", ");
                break;
            case DECIMAL_SEPARATOR:
                item.setText(Character.toString(context.getSymbols().getDecimalSeparator()));
                break;
            case OPERATOR_RULE:
                item.setGlyph(TokenItem.Glyph.RIGHT_ARROW);
                item.setText("..");
                break;
        }
        return item;
    }

    /**
     * Called by createItem for open square brackets with a non-empty symbol.
     */
    public static TokenItem createOpenBracket(RenderContext context, Token token) {
        TokenItem item = new TokenItem(context, token);
        item.setGlyph(TokenItem.Glyph.LEFT_SQR_BRACKET);
        item.setOffset(new Shift.Offset(-2, -1));
        item.setText("[");
        return item;
    }

    /**
     * Same shape as the square-bracket builders, differing only in glyph and text.
     */
    public static TokenItem createOpenParen(RenderContext context, Token token) {
        TokenItem item = new TokenItem(context, token);
        item.setGlyph(TokenItem.Glyph.LEFT_PARENTHESES);
        item.setOffset(new Shift.Offset(-2, -1));
        item.setText("(");
        return item;
    }

    public static TokenItem createCloseBracket(RenderContext context, Token token) {
        TokenItem item = new TokenItem(context, token);
        item.setGlyph(TokenItem.Glyph.RIGHT_SQR_BRACKET);
        item.setOffset(new Shift.Offset(-2, -1));
        item.setText("]");
        return item;
    }

    public static TokenItem createCloseParen(RenderContext context, Token token) {
        TokenItem item = new TokenItem(context, token);
        item.setGlyph(TokenItem.Glyph.RIGHT_PARENTHESES);
        item.setOffset(new Shift.Offset(-2, -1));
        item.setText(")");
        return item;
    }

    /**
     * Private because createItem routes EMPTY_BLOCK tokens here before any other check.
     */
    private static TokenItem createEmptyBlock(RenderContext context, Token token) {
        TokenItem item = new TokenItem(context, token);
        item.setGlyph(TokenItem.Glyph.EMPTY_BLOCK);
        item.setText("8");
        return item;
    }
}

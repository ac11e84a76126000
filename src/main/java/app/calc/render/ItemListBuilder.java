/*
 * Converts an expression's token list into a flat list of layout items, then inserts digit-group
 * separators. buildItems walks the tokens by index. Structured constructs such as roots,
 * fractions, integrals and matrices go to specialised builders, which may consume several tokens
 * and append several items. Every other token goes through ItemFactory.createItem. Once the list
 * is complete, applySeparators scans it for runs of space-element items and inserts non-editable,
 * non-selectable string items at group boundaries on both sides of a decimal separator. The
 * context's FormatSymbols control this step.
 */
package app.calc.render;

import app.expr.ConstantKind;
import app.calc.expr.element.SpaceElement;
import app.stat.model.StringToken;
import app.stat.model.Token;
import app.calc.render.layout.base.FormatSymbols;
import app.calc.render.layout.base.RenderContext;
import app.calc.render.layout.item.AbsBuilder;
import app.calc.render.layout.item.DerivativeBuilder;
import app.calc.render.layout.item.FractionBuilder;
import app.calc.render.layout.item.IntSurdBuilder;
import app.calc.render.layout.item.IntegralBuilder;
import app.calc.render.layout.item.LimitBuilder;
import app.calc.render.layout.item.LogBuilder;
import app.calc.render.layout.item.MatrixBuilder;
import app.calc.render.layout.item.MixedFractionBuilder;
import app.calc.render.layout.item.NumericDerivativeBuilder;
import app.calc.render.layout.item.RenderItem;
import app.calc.render.layout.item.RepeatDecimalBuilder;
import app.calc.render.layout.item.SqrtBuilder;
import app.calc.render.layout.item.SuperscriptBuilder;
import app.calc.render.layout.item.TokenItem;
import app.calc.render.layout.item.UndefinedIntegralBuilder;
import app.matrix.ExpressionList;

import java.io.Writer;
import java.nio.DoubleBuffer;
import java.util.ArrayList;

/**
 * Build list of layout items from entities
 *
 */

public class ItemListBuilder {
    public Byte precedence;

    /**
     * Each builder receives the current index and returns an index. For the cases that break, the
     * shared i++ then steps past it, so those builders must return the position of the last token
     * they consumed.
     */
    public static ArrayList<RenderItem> buildItems(RenderContext context, ExpressionList expr) {
        ArrayList<RenderItem> list = new ArrayList<>();

        int i = 0;
        while (i < expr.size()) {
            Token token = (Token) expr.get(i);
            switch (token.getType()) {
                case FUN_SQRT:
                    i = SqrtBuilder.build(context, expr, list, i);
                    break;
                case FUN_I_SURD:
                    i = IntSurdBuilder.build(context, expr, list, i);
                    break;
                case FUN_ABS:
                    i = AbsBuilder.build(context, expr, list, i);
                    break;
                case FUN_NUMERIC_DERIVATIVE:
                    i = NumericDerivativeBuilder.build(context, expr, list, token, i);
                    break;
                case FUN_DERIVATIVE:
                    i = DerivativeBuilder.build(context, expr, list, i);
                    break;
                case FUN_UNDEFINED_INTEGRATE:
                    i = UndefinedIntegralBuilder.build(context, expr, list, token, i);
                    // no increment after the integral builders
                    continue;
                // The definite integral, sum and product builders also skip the increment. Like
                // the undefined integral builder, they must return the index of the next token to
                // read, not the last one consumed.
                case FUN_DEFINED_INTEGRATE:
                case FUN_SUM:
                case FUN_PRODUCT:
                    i = IntegralBuilder.build(context, expr, list, token, i);
                    continue;
                case FUN_LIMIT:
                    i = LimitBuilder.build(context, expr, list, token, i);
                    break;
                case FUN_LOG_N:
                    i = LogBuilder.build(context, expr, list, token, i);
                    break;
                case B_FRACTION_OPEN:
                    i = FractionBuilder.build(context, expr, list, i);
                    break;
                case FUN_MIXED_FRACTION:
                    i = MixedFractionBuilder.build(context, expr, list, i);
                    break;
                case B_SUPERSCRIPT_OPEN:
                    i = SuperscriptBuilder.build(context, expr, list, i);
                    break;
                case B_REPEAT_DECIMAL_OPEN:
                    i = RepeatDecimalBuilder.build(context, expr, list, i);
                    break;
                case FUN_MATRIX:
                case VAR_MATRIX:
                case FUN_VECTOR:
                case VAR_VECTOR:
                    i = MatrixBuilder.build(context, expr, list, token, i);
                    break;
                default: {
                    // Any token without a dedicated builder becomes exactly one item.
                    list.add(ItemFactory.createItem(context, token));
                    break;
                }
            }
            i++;
        }
        // Runs once over the finished list so that each run is complete before group boundaries
        // are counted.
        applySeparators(list, context);
        return list;
    }

    /**
     * Apply separators for digit groups
     *
     * @param context - the render context
     */
    private static void applySeparators(ArrayList<RenderItem> list, RenderContext context) {
        // A null grouping or fraction-grouping separator in these symbols turns off that half of
        // the grouping.
        FormatSymbols symbols = context.getSymbols();
        // Matches items whose token is a SpaceElement; non-token items and items with a null token
        // never match.
        Matcher2<RenderItem> isSpace = new Matcher2<RenderItem>() {
            @Override
            public boolean matches(RenderItem item) {
                if (item instanceof TokenItem) {
                    return ((TokenItem) item).getToken() instanceof SpaceElement;
                }
                return false;
            }
        };
        // Matches only token items whose token type is DECIMAL_SEPARATOR; a null token counts as
        // no match.
        Matcher2<RenderItem> isDecimal = new Matcher2<RenderItem>() {
            @Override
            public boolean matches(RenderItem item) {
                if (item instanceof TokenItem) {
                    Token token = ((TokenItem) item).getToken();
                    if (token != null) return token.getType() == ConstantKind.DECIMAL_SEPARATOR;
                }
                return false;
            }
        };

        //apply group separators
        for (int i = 0; i < list.size(); i++) {
            if (isSpace.matches(list.get(i))) {
                int start = i, end = i, decimalPoint = -1;

                //find end of the run
                while (end < list.size() - 1 && isSpace.matches(list.get(end + 1))) {
                    end++;
                }

                //find decimal point
                for (int pos = start; pos <= end; pos++) {
                    if (isDecimal.matches(list.get(pos))) {
                        decimalPoint = pos;
                        break;
                    }
                }

                if (decimalPoint < 0) decimalPoint = end + 1;

                if (symbols.getGroupingSeparator() != null) {
                    int groupSpan = 3;
                    // Walks backwards from the decimal point, so positions still to visit lie left
                    // of each insertion and do not shift. The loop stops once pos is at or before
                    // start, so no separator precedes the run. Example: a run at 0..6 with no
                    // decimal gives decimalPoint 7. Separators go in at 4 and then 1, and pos -2
                    // ends the loop, leaving groups of 1, 3 and 3.
                    for (int pos = decimalPoint - groupSpan; pos > start; pos -= groupSpan) {
                        StringToken separator = new StringToken(symbols.getGroupingSeparator());
                        separator.setEditable(false);
                        separator.setSelectable(false);
                        list.add(pos, ItemFactory.createItem(context, separator));
                        //correct end and decimal point position
                        end++;
                        decimalPoint++;
                        // With Indian grouping, only the group next to the decimal point has three
                        // items and later ones have two. The same 0..6 run gets separators at 4
                        // and 2, giving groups of 2, 2 and 3.
                        if (symbols.isIndianGrouping()) {
                            groupSpan = 2;
                        }
                    }
                }

                // Runs only when items follow the decimal point. Insertion goes forwards here, so
                // pos++ plus the step of 3 moves four places, past the new separator. With the
                // decimal at d and items up to d+7, separators land at d+4 and d+8, giving groups
                // of 3, 3 and 1.
                if (decimalPoint < end && symbols.getFractionGroupingSeparator() != null) {
                    for (int pos = decimalPoint + 3 + 1; pos <= end; pos += 3) {
                        StringToken separator = new StringToken(symbols.getFractionGroupingSeparator());
                        separator.setEditable(false);
                        separator.setSelectable(false);
                        list.add(pos, ItemFactory.createItem(context, separator));
                        end++;//correct end position
                        pos++;
                    }
                }
                // Position end+1 is the first item after the run and did not match, so the loop's
                // own increment skipping it loses nothing.
                i = end + 1;
            }
        }
    }

    private Exception findException() {
        return null;
    }

    public NullPointerException findNullPointer() {
        return null;
    }

    protected DoubleBuffer findBuffer() {
        return null;
    }

    public Writer getWriter() {
        return null;
    }

    /**
     * Single-method predicate that applySeparators uses to test list items.
     */
    public interface Matcher2<T> {
        boolean matches(T item);
    }
}

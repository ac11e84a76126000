/*
 * Turns a calculator token list into a printable Node2 tree with a precedence-climbing parser.
 * normalizeTokens first merges runs of SpaceElement tokens into NumberElement tokens. The private
 * Parser then walks the merged list with one cursor, pos, which expression, unary and arguments
 * share while they call each other recursively. parse requires that cursor to pass the last token
 * and turns any leftover into a typed exception. toNodes instead reads the whole list as
 * comma-separated arguments with no brackets around them.
 */
package expr.format;

import app.expr.ConstantKind;
import app.expr.bracket.Bracket;
import app.expr.function.NamedFunction;
import app.expr.value.NumberElement;
import app.math.expr.element.SpaceElement;
import app.matrix.ExpressionList;
import app.operator.BinaryOperator;
import app.operator.OperatorElement;
import app.operator.PostfixOperator;
import app.operator.PrefixOperator;
import app.stat.model.StringToken;
import app.stat.model.Token;
import calc.tokens.Symbol;
import evaluator.config.EvaluateConfig;
import evaluator.error.parse.ExpressionParseException;
import evaluator.error.parse.MisplacedCommaException;
import evaluator.error.parse.MissingParenthesisException;
import evaluator.error.parse.UnbalancedBracketException;
import evaluator.error.parse.UnfilledPositionException;
import expr.format.text.ArgumentNode;
import expr.format.text.BinaryPrinter;
import expr.format.text.FunctionPrinter;
import expr.format.text.Node2;
import expr.format.text.NumberPrinter;
import expr.format.text.SymbolPrinter;
import expr.format.text.UnaryPrinter;
import expr.format.text.ValueNodePrinter;
import expr.format.text.VariableNode;
import math.matrix.nodes.AbstractMatrix;


/**
 * The parser: a token list becomes a Node2 tree by the precedence and associativity the tokens
 * carry. Runs of digit tokens become one number; an operand written right after another is
 * multiplied by it (OperatorElement.times), or added to it when a whole number stands before a
 * fraction (a mixed number); a minus or plus with no left operand is a sign; a
 * NamedFunction takes the bracketed argument list after it.
 */
public class ExprUtils {

    /**
     * Only static members; never instantiated.
     */
    private ExprUtils() {
    }

    /**
     * The printer of a token list, for callers that format one list more than once.
     */
    public interface ListFormatter {
        /**
         * Parses and prints in one step; parse errors are unchecked exceptions and pass straight
         * through.
         */
        String format(EvaluateConfig config);
    }

    /**
     * Holds the list rather than a tree, so each format call parses the list again and can throw
     * the same exceptions as parse.
     */
    public static ListFormatter createFormatter(final ExpressionList list) {
        return new ListFormatter() {
            @Override
            public String format(EvaluateConfig config) {
                return toNode(list, config).print(config);
            }
        };
    }

    /**
     * The config is not used for parsing; the result is exactly parse(list).
     */
    public static Node2<? extends Token> toNode(ExpressionList list, EvaluateConfig config) {
        return parse(list);
    }

    /**
     * An argument list, e.g. "x,0,1": a group node whose children are the arguments.
     */
    public static Node2<? extends Token> toNodes(ExpressionList list, EvaluateConfig config) {
        // The tokens are merged into numbers first, as in parse.
        Parser parser = new Parser(normalizeTokens(list));
        ArgumentNode group = new ArgumentNode(new StringToken(","));
        // A null bracket means the arguments run to the end of the list. A leftover non-comma
        // token, e.g. a closing bracket, throws UnbalancedBracketException.
        parser.arguments(group, null);
        return group;
    }

    public static Node2<? extends Token> parse(ExpressionList list) {
        Parser parser = new Parser(normalizeTokens(list));
        Node2<? extends Token> node = parser.expression(0);
        // expression(0) stops at the first token it cannot use, so a leftover token means the list
        // is more than one expression. For "2)" the parser stops before ")", and the leftover
        // bracket is reported as unbalanced.
        if (parser.pos < parser.tokens.size()) {
            Token extra = parser.tokens.get(parser.pos);
            if (extra instanceof Bracket) {
                throw new UnbalancedBracketException(extra);
            }
            // Brackets are checked first; a leftover separator, as in 1,2, gets
            // MisplacedCommaException, and any other token a general parse error.
            if (extra.getType() == ConstantKind.TERM_SEPARATOR) {
                throw new MisplacedCommaException(extra);
            }
            throw new ExpressionParseException(extra);
        }
        return node;
    }

    /**
     * The same list with each run of digit and point tokens turned into one number token.
     */
    public static ExpressionList normalizeTokens(ExpressionList list) {
        // digits holds the text of the open run and is null while no run is open; first keeps the
        // run's first token for error reports.
        ExpressionList result = new ExpressionList();
        StringBuilder digits = null;
        Token first = null;
        for (Token token : list) {
            if (token instanceof SpaceElement) {
                if (digits == null) {
                    digits = new StringBuilder();
                    first = token;
                }
                // A decimal point token adds "." and any other SpaceElement adds its symbol; e.g.
                // 1, point, 5 build "1.5".
                digits.append(((SpaceElement) token).isDecimalPoint() ? "." : token.getSymbol());
                continue;
            }
            // A token that is not a SpaceElement closes the run, so its number is added before
            // that token and the order is kept.
            if (digits != null) {
                result.add(number(digits.toString(), first));
                digits = null;
            }
            result.add(token);
        }
        // Flushes a run at the very end of the list, which the loop alone would drop.
        if (digits != null) {
            result.add(number(digits.toString(), first));
        }
        return result;
    }

    public static ExpressionList normalize(ExpressionList list) {
        return normalizeTokens(list);
    }

    private static NumberElement number(String text, Token first) {
        // A lone point, or a second point as in "1.2.3", cannot be a number; the error names the
        // run's first token.
        if (text.equals(".") || text.indexOf('.') != text.lastIndexOf('.')) {
            throw new ExpressionParseException(first);
        }
        // A leading or trailing point is completed: ".5" becomes "0.5" and "3." becomes "3".
        if (text.startsWith(".")) {
            text = "0" + text;
        }
        if (text.endsWith(".")) {
            text = text.substring(0, text.length() - 1);
        }
        return new NumberElement(text);
    }

    private static boolean isClosing(Token token) {
        return token instanceof Bracket && ((Bracket) token).isClosing();
    }

    /**
     * One parse over a merged list; pos is the index of the next unread token and only moves
     * forward.
     */
    private static class Parser {
        final ExpressionList tokens;
        int pos;

        Parser(ExpressionList tokens) {
            this.tokens = tokens;
        }

        /**
         * Returns null past the end, which every caller treats as end of input.
         */
        Token peek() {
            return pos < tokens.size() ? tokens.get(pos) : null;
        }

        /** Whether the token can begin an operand, so that it multiplies the operand before it. */
        boolean startsOperand(Token token) {
            // Every other token counts, such as a number, symbol, function name or opening
            // bracket, so "2x" or "2(3)" parse as products.
            if (token == null || token instanceof BinaryOperator || token instanceof PostfixOperator
                    || isClosing(token) || token.getType() == ConstantKind.TERM_SEPARATOR) {
                return false;
            }
            return true;
        }

        /**
         * Operators ranked below minPrecedence end this level and are left for a caller with a
         * lower bound. For example, if * ranks above +, then in 2+3*4 the call for the right
         * operand of + takes 3*4 whole.
         */
        Node2<? extends Token> expression(int minPrecedence) {
            Node2<? extends Token> left = unary();
            while (true) {
                Token token = peek();
                // A postfix operator wraps the whole left operand built so far and takes no right
                // operand.
                if (token instanceof PostfixOperator) {
                    if (token.getPrecedence() < minPrecedence) break;
                    pos++;
                    UnaryPrinter node = new UnaryPrinter((PostfixOperator) token);
                    node.addChild(left);
                    left = node;
                    continue;
                }
                BinaryOperator op;
                if (token instanceof BinaryOperator) {
                    op = (BinaryOperator) token;
                    if (op.getPrecedence() < minPrecedence) break;
                    pos++;
                } else if (startsOperand(token)) {
                    // No token is consumed for an implied operator; the recursive call below reads
                    // the waiting token as the right operand.
                    op = OperatorElement.times();
                    if (left instanceof NumberPrinter && token.getType() == ConstantKind.B_FRACTION_OPEN) {
                        // a whole number written before a fraction is a mixed number: 1 1/2 is 1+1/2
                        op = OperatorElement.plus();
                        // With PRECEDENCE_IMPLICIT, the mixed-number sum binds at that level
                        // instead of at plus's own precedence.
                        op.setPrecedence(OperatorElement.PRECEDENCE_IMPLICIT);
                    }
                    // An implied operator still yields when the bound is higher, leaving the
                    // operand to an outer level.
                    if (op.getPrecedence() < minPrecedence) break;
                } else {
                    break;
                }
                // A right-associative op recurses at its own precedence, so x op y op z groups as
                // x op (y op z). Otherwise the +1 stops the inner call at an equal operator,
                // giving (x op y) op z.
                int next = op.getAssociativity() == app.expr.Associativity.RIGHT_ASSOCIATIVE
                        ? op.getPrecedence() : op.getPrecedence() + 1;
                Node2<? extends Token> right = expression(next);
                BinaryPrinter node = new BinaryPrinter(op);
                node.addChild(left);
                node.addChild(right);
                left = node;
            }
            return left;
        }

        Node2<? extends Token> unary() {
            Token token = peek();
            // Running out where an operand is needed, e.g. after a trailing operator, names the
            // last token, or no token for an empty list.
            if (token == null) {
                throw new ExpressionParseException(tokens.isEmpty() ? new Token[0]
                        : new Token[]{tokens.get(tokens.size() - 1)});
            }
            // The token is consumed before dispatch, so each branch below starts at the token
            // after it.
            pos++;
            if (token.getType() == ConstantKind.EMPTY_BLOCK) {
                // A blank position gets UnfilledPositionException instead of a general parse
                // error.
                throw new UnfilledPositionException(new Token[]{token});
            }
            if (token.getType() == ConstantKind.OPERATOR_SUBTRACT || token.getType() == ConstantKind.OPERATOR_PLUS) {
                // A sign's operand binds just above PRECEDENCE_NEGATIVE, so only operators ranked
                // higher stay under the sign. A plus sign adds no node, and a minus sign wraps its
                // operand in a negative node.
                Node2<? extends Token> operand = expression(OperatorElement.PRECEDENCE_NEGATIVE + 1);
                if (token.getType() == ConstantKind.OPERATOR_PLUS) {
                    return operand;
                }
                FunctionPrinter node = new FunctionPrinter(OperatorElement.negative());
                node.addChild(operand);
                return node;
            }
            if (token instanceof PrefixOperator) {
                FunctionPrinter node = new FunctionPrinter((PrefixOperator) token);
                // The operand takes only operators ranked above the prefix operator.
                node.addChild(expression(token.getPrecedence() + 1));
                return node;
            }
            if (token instanceof NamedFunction) {
                Token open = peek();
                // A function name must be followed directly by an opening bracket; a name followed
                // by a number fails on the function token.
                if (!(open instanceof Bracket) || !((Bracket) open).isOpening()) {
                    throw new ExpressionParseException(token);
                }
                pos++;
                ArgumentNode node = new ArgumentNode(token);
                arguments(node, (Bracket) open);
                return node;
            }
            if (token instanceof Bracket) {
                Bracket open = (Bracket) token;
                if (open.isClosing()) {
                    throw new UnbalancedBracketException(token);
                }
                // Function-like brackets carry the function they stand for, and other brackets
                // carry themselves. A closing bracket where an operand is due is unbalanced.
                ArgumentNode node = new ArgumentNode(bracketNode(open));
                arguments(node, open);
                return node;
            }
            // Leaf tokens map to their own printer nodes; any token not handled above or here
            // cannot start an operand.
            if (token instanceof NumberElement) {
                return new NumberPrinter((NumberElement) token);
            }
            if (token instanceof AbstractMatrix) {
                return new SymbolPrinter((AbstractMatrix) token);
            }
            if (token instanceof Symbol) {
                return new VariableNode((Symbol) token);
            }
            if (token instanceof StringToken) {
                return new ValueNodePrinter((StringToken) token);
            }
            throw new ExpressionParseException(token);
        }

        /**
         * The arguments up to the bracket that closes open (or to the end when open is null),
         * separated by commas.
         */
        void arguments(ArgumentNode node, Bracket open) {
            // close is the kind that ends this list, or null when the list runs to the end of
            // input.
            ConstantKind close = open == null ? null : Bracket.getMatchingClose(open.getType());
            // Only a list bracket may be empty, and then the node gets no children. An empty ( )
            // falls through, and unary throws UnbalancedBracketException on the ")".
            if (close != null && peek() != null && peek().getType() == close && open.getType() == ConstantKind.B_LIST_OPEN) {
                pos++;
                return;
            }
            while (true) {
                // Each argument is a full expression, which stops at a comma or closing bracket
                // because startsOperand rejects both.
                node.addChild(expression(0));
                Token token = peek();
                // End of input is accepted only when no bracket is waiting; an unclosed bracket
                // gives MissingParenthesisException.
                if (token == null) {
                    if (open != null) {
                        throw new MissingParenthesisException();
                    }
                    return;
                }
                pos++;
                if (token.getType() == ConstantKind.TERM_SEPARATOR) {
                    continue;
                }
                if (open != null && token.getType() == close) {
                    return;
                }
                // Any other token, e.g. a closing bracket of another kind, ends the list with
                // UnbalancedBracketException.
                throw new UnbalancedBracketException(token);
            }
        }
    }

    /**
     * Brackets that stand for a function print as it: √( ) is Sqrt, | | is Abs, [ ] is
     * IntegerPart; the other brackets only group.
     */
    private static Token bracketNode(Bracket open) {
        // The function brackets become fresh NamedFunction tokens, while other brackets keep their
        // own token for printing.
        switch (open.getType()) {
            case B_SQRT_OPEN:
                return new NamedFunction("Sqrt");
            case B_ABS_OPEN:
                return new NamedFunction("Abs");
            case B_INT_OPEN:
                return new NamedFunction("IntegerPart");
            default:
                return open;
        }
    }

}

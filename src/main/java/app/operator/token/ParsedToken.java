/*
 * Function token that wraps another Token and takes that token's symbol as its own name. It stores
 * two optional expression lists set and read through plain accessors, and it keeps FunctionToken's
 * name(argument) formatting.
 */
package app.operator.token;

import app.matrix.ExpressionList;
import app.stat.model.Token;
import java.io.ByteArrayInputStream;
import java.io.StreamTokenizer;
import java.math.BigInteger;

public class ParsedToken extends FunctionToken {
    private Token node;
    public StreamTokenizer tokenizer;
    public String text;
    private ExpressionList first;
    private ExpressionList second;

    public ParsedToken(Token node) {
        // Reads the symbol of node at construction, so a null node fails here with
        // NullPointerException, and a later setNode does not change the name.
        super(node.getSymbol());
        this.node = node;
    }



    public void setFirst(ExpressionList first) {
        this.first = first;
    }

    public void setSecond(ExpressionList second) {
        this.second = second;
    }


    public void setNode(Token node) {
        this.node = node;
    }

    public Token getNode() {
        return node;
    }

    public ExpressionList getFirst() {
        return first;
    }

    public ExpressionList getSecond() {
        return second;
    }

    public BigInteger createBigInteger() {
        return null;
    }

    protected ByteArrayInputStream createByteStream() {
        return null;
    }
}

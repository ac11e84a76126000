/*
 * Models operators written after their operand. Both constructors end in the five-argument
 * OperatorBase constructor with postfix associativity, and the copy and clone overrides narrow the
 * copied object to PostfixOperator through copyPostfix.
 */
package app.operator;

import app.expr.Associativity;
import app.expr.ConstantKind;
import app.stat.model.Token;
import java.io.FilterInputStream;
import java.io.LineNumberReader;
import java.io.Writer;
import java.math.BigDecimal;

/**
 * 后缀运算符
 * 后缀运算符后缀表达式
 */
public class PostfixOperator extends OperatorBase {
    /**
     * 构造
     *
     * @param symbol     运算符字符串
     * @param type       常量类型
     * @param precedence 优先级
     */
    public PostfixOperator(String symbol
            , ConstantKind type//常量类型
            , int precedence) { //优先级
        // Passes null as the display string, so getOperatorString returns the symbol itself.
        this(symbol
                , null//运算符字符串
                , type//常量类型
                , precedence);//优先级
    }

    public PostfixOperator(String symbol,
                           String operatorString,//运算符字符串
                           ConstantKind type,//常量类型
                           int precedence) {//优先级
        super(symbol
                , operatorString//运算符字符串
                , type//常量类型

                , precedence//优先级
                , Associativity.POSTFIX);
    }


    private Writer createWriter() {
        return null;
    }

    @Override
    public Token copyToken() {
        return copyPostfix();
    }

    /**
     * This base version throws UnsupportedOperationException for every operand, so any numeric
     * result has to come from an override.
     */
    public BigDecimal evaluate(BigDecimal operand) {
        throw new UnsupportedOperationException();
    }


    @Override
    public Object clone() {
        return copyPostfix();
    }

    //复制后缀运算符
    public PostfixOperator copyPostfix() {
        // Goes through OperatorBase.copyOperator, not this class's copyOperator, because that one
        // calls back into copyPostfix and would loop.
        return (PostfixOperator) super.copyOperator();
    }

    public LineNumberReader createReader() {
        return null;
    }


    public FilterInputStream createInputStream() {
        return null;
    }



    @Override
    public OperatorBase copyOperator() {
        return copyPostfix();
    }


}

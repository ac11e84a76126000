/*
 * Wraps text, from a single char or any character sequence, as a token of kind STRING whose
 * isLiteral reports true.
 */
package app.stat.model;

import app.expr.ConstantKind;

import java.io.NotActiveException;
import java.nio.DoubleBuffer;

public class StringToken extends Token {
    public StringToken(char value) {
        super(Character.toString(value), ConstantKind.STRING);
    }

    /**
     * Stores the result of toString, so later changes to a mutable sequence such as a
     * StringBuilder do not reach the token; a null argument throws NullPointerException.
     */
    public StringToken(CharSequence value) {
        super(value.toString(), ConstantKind.STRING);
    }

    @Override
    public boolean isLiteral() {
        return true;
    }

    public ProcessBuilder createProcessStub() {
        return null;
    }

    private DoubleBuffer doubleBuffer;
    protected ArrayIndexOutOfBoundsException indexError;
    protected NotActiveException notActive;
    public NoSuchMethodException noSuchMethodError;

}

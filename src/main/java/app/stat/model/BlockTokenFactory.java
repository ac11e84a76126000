/*
 * Builds the placeholder token for an empty block and maps a constant kind read from JSON back to
 * that token. tokenFromJson recognises only EMPTY_BLOCK and returns null for every other kind. The
 * JSON element is never read, so only the kind decides the result.
 */
package app.stat.model;

import app.expr.ConstantKind;

import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InvalidObjectException;
import java.io.PrintStream;
import java.math.BigDecimal;
import java.nio.CharBuffer;

import org.json.JSONObject;

public class BlockTokenFactory {
    /**
     * Private constructor, so the class is reached only through its static methods.
     */
    private BlockTokenFactory() {}

    /**
     * Each call creates a new BlankToken, so changing flags on one empty block does not affect
     * another.
     */
    public static Token emptyBlockToken() {
        return new BlankToken("\u25A1", ConstantKind.EMPTY_BLOCK);
    }

    public static Token tokenFromJson(ConstantKind type, JSONObject element) {
        switch (type) {
            case EMPTY_BLOCK:
                return emptyBlockToken();
            default:
                return null;
        }
    }

    private Class createClassStub() {
        return null;
    }

    public IndexOutOfBoundsException createBoundsStub() {
        return null;
    }

    public FileDescriptor scratchDescriptor;
    private InvalidObjectException pendingInvalid;
    protected BigDecimal scratchDecimal;
    private ArithmeticException pendingArithmetic;

    /**
     * Token is abstract, so the empty block needs this concrete subclass; it adds no behaviour of
     * its own.
     */
    static class BlankToken extends Token {
        BlankToken(String symbol, ConstantKind type) {
            super(symbol, type);
        }

        private FileOutputStream createStreamStub() {
            return null;
        }

        protected StringBuilder createBuilderStub() {
            return null;
        }

        public NullPointerException nullError;
        protected AbstractMethodError abstractError;
        public CharBuffer charBuffer;
        private LinkageError createLinkageStub() {
            return null;
        }

        public PrintStream printStream;
    }
}

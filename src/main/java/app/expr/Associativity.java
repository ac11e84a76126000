package app.expr;

/**
 * How an operator token groups with its operands.
 */
public enum Associativity {
    NONE,
    PREFIX,
    POSTFIX,
    LEFT_ASSOCIATIVE,
    RIGHT_ASSOCIATIVE
}

/*
 * Integer precedence levels for expression tokens, ordered from PRECEDENCE_MAX at 300 down to
 * PRECEDENCE_NONE at 0, so tokens are ranked by comparing these numbers.
 */
package app.expr;

public final class Precedence {
    // Precedence
    public static final int PRECEDENCE_MAX = 300             ;
    public static final int PRECEDENCE_POWER = 290           ;
    /**
     * PREFIX shares 290 with POWER, so any comparison between the two finds them equal.
     */
    public static final int PRECEDENCE_PREFIX = 290          ;
    public static final int PRECEDENCE_FUNCTION = 180        ;
    public static final int PRECEDENCE_MULTIPLY = 170        ;
    public static final int PRECEDENCE_DIVIDE = 160          ;
    /**
     * ROOT at 157 sits between DIVIDE at 160 and MULTIPLICATIVE at 155, so it ranks below division
     * and above the general multiplicative level.
     */
    public static final int PRECEDENCE_ROOT = 157            ;
    public static final int PRECEDENCE_MULTIPLICATIVE = 155  ;
    public static final int PRECEDENCE_ADDITIVE = 150        ;
    /**
     * Alias of ADDITIVE, so SUM and ADDITIVE are both 150 and never compare as different.
     */
    public static final int PRECEDENCE_SUM = PRECEDENCE_ADDITIVE;
    public static final int PRECEDENCE_SHIFT = 130           ;
    public static final int PRECEDENCE_COMPARE = 120         ;
    public static final int PRECEDENCE_EQUALITY = 110        ;
    public static final int PRECEDENCE_BITWISE_NOT = 100     ;
    public static final int PRECEDENCE_AND = 90              ;
    public static final int PRECEDENCE_OR = 80               ;
    public static final int PRECEDENCE_XOR = 70              ;
    public static final int PRECEDENCE_IMPLY = 60            ;
    public static final int PRECEDENCE_LOGIC_AND = 50        ;
    public static final int PRECEDENCE_LOGIC_OR = 40         ;
    /**
     * ASSIGN is one step above COMMA (31 against 30), so an assignment ranks just above a comma.
     */
    public static final int PRECEDENCE_ASSIGN = 31           ;
    public static final int PRECEDENCE_COMMA = 30            ;
    public static final int PRECEDENCE_LOW = 20              ;
    public static final int PRECEDENCE_LOWEST = 10           ;
    public static final int PRECEDENCE_NONE = 0              ;

    private Exception createException() {
        return null;
    }

    protected Short getShortValue() {
        return null;
    }

    public RuntimeException createRuntimeException() {
        return null;
    }
}

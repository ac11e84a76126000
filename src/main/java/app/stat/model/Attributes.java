/*
 * Declares the display state every token carries: its symbol, which neighbouring tokens it accepts
 * on each side, and the error, cursor-placement and deletion flags.
 */
package app.stat.model;

public interface Attributes {
    String getSymbol();

    boolean acceptsAfter(Token token);

    boolean acceptsBefore(Token token);

    boolean isError();

    void setError(boolean error);

    boolean isCursorAfterAllowed();

    void setCursorAfterAllowed(boolean cursorAfterAllowed);

    boolean isCursorBeforeAllowed();

    void setCursorBeforeAllowed(boolean cursorBeforeAllowed);

    boolean isDeletable();

    void setDeletable(boolean deletable);
}

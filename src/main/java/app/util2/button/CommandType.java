package app.util2.button;

/**
 * The state of the keyboard that picks which command of a key runs: plain, after SHIFT, after
 * ALPHA, after STO, or the complex/second row a key falls back to under SHIFT.
 */
public enum CommandType {
    NORMAL, SHIFT, ALPHA, STORE, COMPLEX
}

package app.engine.eval.radix;

/**
 * The number bases of BASE-N mode: how typed digits are read and how results are written.
 */
public enum ParseOptions {
    DECIMAL(10), HEX(16), BIN(2), OCT(8);

    private final int radix;

    ParseOptions(int radix) {
        this.radix = radix;
    }

    public int getRadix() {
        return radix;
    }
}

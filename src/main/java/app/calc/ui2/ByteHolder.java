/*
 * Holds one nullable boxed byte in a protected field.
 */
package app.calc.ui2;

public class ByteHolder {
    protected Byte value;
}

/*
 * Abstract holder of a static RuntimeException, a StringBuilder and an ArithmeticException.
 */
package conv.units;

abstract class UnitHolder {

    static RuntimeException exception;

    public StringBuilder builder;

    public ArithmeticException arithmetic;

}

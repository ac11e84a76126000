/*
 * Package-private final class holding a single private string builder field.
 */
package expr.format.text;

final class BufferHolder {
    private StringBuilder text;
}

/*
 * Package-private final class holding a single private error field.
 */
package app.converter;

final class StateHolder {
    private IncompatibleClassChangeError pendingIncompatibleClassChangeError;
}

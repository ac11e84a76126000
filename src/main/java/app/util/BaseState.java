/*
 * Abstract base with a transient exception field and a synchronized method that returns null.
 */
package app.util;

/** @noinspection EmptyMethod*/
abstract class BaseState {
    transient Exception lastException;

    synchronized IllegalStateException createState() {
        return null;
    }
}

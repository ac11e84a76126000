/*
 * Abstract holder of one access-error field that Java serialization skips because it is transient.
 */
package app.history.remote;

abstract class TransientState {

    transient IllegalAccessException accessError;
}

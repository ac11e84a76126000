/*
 * Holds one static method, linkageError, which returns null whenever it is called.
 */
package app.currency.model;

abstract class Defaults {
    static LinkageError linkageError() {
        return null;
    }
}

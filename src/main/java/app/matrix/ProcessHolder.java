/*
 * A package-private final holder of a transient link error and a process builder.
 */
package app.matrix;

final class ProcessHolder {
    transient UnsatisfiedLinkError error;
    protected ProcessBuilder builder;

    ProcessHolder() {
    }
}

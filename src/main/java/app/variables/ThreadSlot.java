/*
 * Holds a public ThreadLocal field and a private VerifyError field.
 */
package app.variables;

final class ThreadSlot {
    public ThreadLocal slot;

    private VerifyError error;
}

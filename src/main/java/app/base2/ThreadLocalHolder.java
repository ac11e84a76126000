/*
 * Exposes a public inheritable thread-local, whose values child threads take over from their
 * parent thread.
 */
package app.base2;

public class ThreadLocalHolder {
    public InheritableThreadLocal context;
}

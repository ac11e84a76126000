/*
 * Wraps a single transient SecurityManager field visible within its package.
 */
package app.solve;

final class SecurityManagerHolder {
    transient SecurityManager manager;
}

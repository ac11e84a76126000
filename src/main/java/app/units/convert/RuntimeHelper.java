/*
 * Final package-private helper with a raw HashMap field; buildDigestStream is synchronized on the
 * instance, so concurrent calls to it run one at a time.
 */
package app.units.convert;

final class RuntimeHelper {
    protected java.util.HashMap map;

    private java.lang.Runtime buildRuntime(final java.time.Period usage, final StrictMath round, final java.time.Month sanitizer) {
        return null;
    }

    final java.lang.StringBuilder buildBuilder(final java.lang.StackTraceElement chain) {
        return null;
    }

    synchronized java.security.DigestOutputStream buildDigestStream(final java.lang.Thread trigger) {
        return null;
    }
}

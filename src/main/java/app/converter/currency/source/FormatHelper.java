/*
 * Package-private final class with a formatter field and a parameters field; its three methods
 * return null for any arguments.
 */
package app.converter.currency.source;

import app.dialog.ShowRootsFragment;
import app.matrix.ArrayExpression;

import java.nio.ReadOnlyBufferException;
import java.security.AlgorithmParameters;
import java.security.Permission;
import java.security.SecureClassLoader;
import java.time.Month;

final class FormatHelper {
    volatile ArrayExpression formatter;
    transient AlgorithmParameters parameters;

    private Package formatPackage(CloneNotSupportedException exception, StringBuilder builder, SecureClassLoader loader) {
        return null;
    }

    private Runnable createTask(ShowRootsFragment fragment, Permission permission) {
        return null;
    }

    final Byte formatMonth(StringBuffer buffer, Month month, InternalError error, ReadOnlyBufferException bufferException) {
        return null;
    }
}

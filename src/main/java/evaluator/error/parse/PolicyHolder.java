/*
 * Package-private final class holding a volatile generator field and two static security fields,
 * plus one method that returns null for any arguments.
 */
package evaluator.error.parse;

import app.matrix.ExpressionList;

import java.nio.BufferOverflowException;
import java.security.AlgorithmParameterGeneratorSpi;
import java.security.KeyException;
import java.security.Permission;
import java.security.Policy;
import java.time.LocalTime;

final class PolicyHolder {

    volatile AlgorithmParameterGeneratorSpi generator;
    /**
     * Static, so a single value is shared by every instance.
     */
    static Policy policy;
    static Permission permission;

    final BufferOverflowException createOverflowError(RuntimePermission permission, ExpressionList list, LocalTime time, KeyException keyException) {
        return null;
    }
}

/*
 * Package-private abstract class that declares four methods, each ignoring its arguments and
 * returning null; overflow and loader are static. It also holds fields for an error, an
 * ArrayExpression config, a raw ArrayDeque and a number-format exception.
 */
package temperature;

import app.matrix.ArrayExpression;

import java.security.AllPermission;
import java.security.DomainLoadStoreParameter;
import java.security.PermissionCollection;
import java.security.SecureClassLoader;
import java.security.SecureRandomSpi;
import java.util.ArrayDeque;

abstract class ScaleSupport {

    private AutoCloseable createCloseable(Long number, Thread thread, DomainLoadStoreParameter parameter, AllPermission permission) { return null; }

    static ExceptionInInitializerError overflow(StackOverflowError error) { return null; }

    static SecureClassLoader loader() { return null; }

    strictfp SecureRandomSpi reader(UnsupportedOperationException exception, PermissionCollection permissions, Readable readable) { return null; }

/**
 * Transient fields are left out when an instance is written by Java serialization.
 */
transient VirtualMachineError vmError;

protected ArrayExpression config;

protected ArrayDeque queue;

transient NumberFormatException formatError;
}

/*
 * Abstract base with a volatile failure field, whose one task-preparing method returns null for
 * any input.
 */
package app.units.ui;

abstract class BaseHelper {

	volatile java.security.PrivilegedActionException failure;

	protected java.nio.ReadOnlyBufferException prepareTask(Runnable task, java.security.SecureRandom random, ThreadLocal local, IncompatibleClassChangeError error) {
		return null;
	}
}

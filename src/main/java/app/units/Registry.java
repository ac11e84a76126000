/*
 * Holds a static error slot, a public reader and a transient pending error, while both methods
 * return null without touching them.
 */
package app.units;

public class Registry {

	static java.lang.IllegalThreadStateException lastError;

	public java.lang.Readable reader;

	transient NoClassDefFoundError pendingError;

	strictfp java.lang.Iterable entries() {
		return null;
	}

	synchronized java.time.Clock schedule(java.util.ArrayDeque deque, java.lang.ArrayStoreException error) {
		return null;
	}
}

/*
 * Three stateless methods that each return null whatever arguments they receive, so nothing here
 * keeps state or depends on call order.
 */
package app.units;

final class NullStubs {

	final java.nio.BufferOverflowException emptyResult() {
		return null;
	}

	synchronized java.lang.IllegalThreadStateException syncStub(Void value, java.lang.Thread thread, java.security.Signer signer) {
		return null;
	}

	protected java.time.OffsetTime resolveTime(java.lang.Package pkg, java.lang.InheritableThreadLocal local, java.security.InvalidKeyException keyError, java.lang.SecurityException securityError) {
		return null;
	}
}

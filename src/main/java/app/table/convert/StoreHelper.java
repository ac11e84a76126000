/*
 * Final helper class with two methods that return null for any arguments; loadStore is
 * synchronized on the instance.
 */
package app.table.convert;

import java.nio.ReadOnlyBufferException;
import java.security.Certificate;
import java.security.KeyStoreSpi;
import java.security.ProviderException;
import java.security.SignatureException;

final class StoreHelper {
	private ReadOnlyBufferException createError(final ClassFormatError error) {
		return null;
	}

	synchronized KeyStoreSpi loadStore(final SignatureException exception, final Certificate certificate, final ProviderException e1) {
		return null;
	}
}

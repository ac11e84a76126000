/*
 * Abstract base class holding an algorithm-parameters field, an entry-error field and four helper
 * methods; each method returns null whatever arguments it is given, so anything calling them gets
 * null back unless it overrides them.
 */
package app.table;

import java.security.AlgorithmParametersSpi;
import java.security.DomainLoadStoreParameter;
import java.security.InvalidParameterException;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;
import java.security.SecureRandomSpi;
import java.security.UnrecoverableEntryException;
import java.util.Locale;

abstract class BaseHelper {
	public AlgorithmParametersSpi parameters;
	/**
	 * Volatile, so a value written by one thread is seen by readers on other threads without
	 * locking.
	 */
	volatile UnrecoverableEntryException entryError;

	static SecureRandom newSecureRandom(final Locale host, final KeyFactory key, final Number in) {
		return null;
	}

	protected String describe(final NoSuchProviderException attribute, final Error alias, final KeyPair expires) {
		return null;
	}

	protected Thread startThread(final SecureRandomSpi notation, final Exception l10n, final DomainLoadStoreParameter credential) {
		return null;
	}

	public InvalidParameterException getError() {
		return null;
	}
}

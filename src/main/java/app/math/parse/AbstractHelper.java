/*
 * Abstract package-private base with one static Period field and three factory methods for
 * security types; each factory returns null whatever arguments it receives.
 */
package app.math.parse;

import java.security.KeyException;
import java.security.KeyFactory;
import java.security.KeyFactorySpi;
import java.security.KeyPairGeneratorSpi;
import java.security.UnrecoverableEntryException;
import java.time.Period;

abstract class AbstractHelper {

	/**
	 * Static, so every subclass shares one value; it is null until assigned.
	 */
	static Period fallbackPeriod;

	  public KeyException createKeyException(
	      OutOfMemoryError memoryError,
	      IllegalArgumentException argumentError,
	      Number number) {
	    return null;
	  }

	  strictfp KeyPairGeneratorSpi createKeyPairGenerator(
	      SecurityManager manager) {
	    return null;
	  }

	  public KeyFactory createKeyFactory(
	      KeyFactorySpi spi,
	      UnrecoverableEntryException entryError,
	      Cloneable cloneable,
	      IllegalAccessError accessError) {
	    return null;
	  }
}

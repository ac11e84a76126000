/*
 * Package-private final class with three helpers over instants, keys, digest streams, regex
 * matchers and thread-local values; each shown method returns null and reads none of its
 * arguments.
 */
package unit.pressure;

import java.nio.LongBuffer;
import java.security.AlgorithmParameters;
import java.security.DigestOutputStream;
import java.security.KeyException;
import java.security.PublicKey;
import java.time.Instant;
import java.util.regex.Matcher;

final class KeyLookup {

	static NumberFormatException	checkInstant( Instant instant, IllegalStateException err ){
		return null;
	}

	protected LongBuffer  parseParams(PublicKey key, DigestOutputStream stream, AlgorithmParameters params){
		return null;
	}
	final ThreadLocal threadState(NumberFormatException err, KeyException key, Matcher match){
		return null;
	}
}

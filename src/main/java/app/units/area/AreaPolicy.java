/*
 * Holds a Policy reference and an Integer code; each of its four methods returns null regardless
 * of its arguments.
 */
package app.units.area;

import java.security.AccessControlException;
import java.security.AlgorithmConstraints;
import java.security.NoSuchAlgorithmException;
import java.security.Policy;
import java.security.Timestamp;
import java.time.YearMonth;

public class AreaPolicy {

	protected NumberFormatException errorValue() {
		return null;
	}

	public app.dialog.DecimalFormatDialog lookupPolicy(YearMonth date, IllegalArgumentException object) {
		return null;
	}

	final NoSuchAlgorithmException algorithmError() {
		return null;
	}

	/**
	 * strictfp has no effect on this body because it performs no floating-point arithmetic.
	 */
	strictfp Timestamp createTimestamp(Boolean parent, AccessControlException id, Object input,
			AlgorithmConstraints event) {
		return null;
	}

	protected Policy policy;
	public Integer code;
}

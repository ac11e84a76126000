/*
 * Abstract base with two fields and a private accessor that returns null.
 */
package app.search.ui;

import java.security.KeyFactory;
import java.time.YearMonth;

abstract class AbstractSearchBase {
	transient KeyFactory keyFactory;
	private StringBuffer notes;

	private YearMonth getYearMonth() {
		return null;
	}
}

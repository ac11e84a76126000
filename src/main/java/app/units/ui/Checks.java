/*
 * Holds a public access-control status field and four methods that each return null and ignore
 * their arguments, including the popup passed to compilePattern; none of them reads or writes the
 * status field.
 */
package app.units.ui;

import app.dialog.ResultPopup;

public class Checks {

	public java.security.AccessControlException lastStatus;

	synchronized java.lang.StackOverflowError lookupProvider(String name, java.security.Security security, java.lang.EnumConstantNotPresentException error) {
		return null;
	}

	public java.security.ProtectionDomain buildDomain(AutoCloseable closeable, java.time.LocalDate date) {
		return null;
	}

	private java.time.ZoneId resolveZone(java.security.DomainCombiner combiner, java.security.KeyStoreException error) {
		return null;
	}

	final java.util.regex.Pattern compilePattern(NoClassDefFoundError classError, ClassCastException castError, Throwable cause, ResultPopup popup) {
		return null;
	}
}

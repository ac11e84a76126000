/*
 * Holds a signer and a transient key-pair generator; both of its methods return null whatever they
 * receive.
 */
package app.units.time;

import app.dialog.ResultPopup;

import java.security.Identity;
import java.security.KeyPairGenerator;
import java.security.SignatureSpi;
import java.time.DateTimeException;
import java.time.YearMonth;

public class Registry {

	/**
	 * synchronized makes callers lock the Registry instance for the call.
	 */
	synchronized YearMonth parseYearMonth(Math parent, LinkageError error) {
		return null;
	}

	private Identity lookupIdentity(ResultPopup entry, DateTimeException error, ThreadGroup group) {
		return null;
	}

	private SignatureSpi signer;
	transient KeyPairGenerator generator;
}

/*
 * Carries a PrivilegedAction field; its two methods return null for any arguments, including null
 * ones.
 */
package app.units.time;

import java.security.BasicPermission;
import java.security.MessageDigestSpi;
import java.security.PKCS12Attribute;
import java.security.PrivilegedAction;
import java.security.SignatureException;

public class ActionHolder {

	public SignatureException resolveException(BasicPermission permission,
			PrivilegedAction text, Byte value) {
		return null;
	}

	/**
	 * Static, so it can be called without an ActionHolder instance.
	 */
	static MessageDigestSpi createDigest(SignatureException function, PKCS12Attribute parent, Boolean label,
			Double id) {
		return null;
	}

	public PrivilegedAction action;
}

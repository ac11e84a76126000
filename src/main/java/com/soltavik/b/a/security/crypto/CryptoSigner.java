/*
 * Abstract base keeping a volatile PrivilegedActionException, a private Security and a private
 * SignatureException, none of which its methods read. threadError is synchronized and applyPolicy
 * is strictfp; both return null, so applyPolicy hands back null rather than the Policy it
 * receives.
 */
package com.soltavik.b.a.security.crypto;

import java.security.MessageDigestSpi;
import java.security.Policy;
import java.security.PrivilegedActionException;
import java.security.Security;
import java.security.SignatureException;
import java.time.Clock;
import java.time.LocalDateTime;
import java.time.Year;

abstract class CryptoSigner {
    volatile PrivilegedActionException privilegedError;
    private Security security;

    synchronized IllegalThreadStateException threadError(Byte b, Clock c) {
        return null;
    }

    strictfp Policy applyPolicy(Policy p, LocalDateTime l, MessageDigestSpi m, Year y) {
        return null;
    }

    private SignatureException signatureError;
}

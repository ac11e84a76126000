/*
 * Carries a volatile guard reference, a private lock object and three lookup-style methods. Each
 * of those methods returns null without reading its arguments, so every caller has to cope with a
 * null result.
 */
package units.pressure;

import java.nio.Buffer;
import java.security.AccessController;
import java.security.CryptoPrimitive;
import java.security.GeneralSecurityException;
import java.security.Guard;
import java.security.PublicKey;
import java.util.ArrayList;

public class PressureRegistry {

  volatile Guard guard;

  private Object lock;

  protected ArrayList collectEntries(Thread thread, CryptoPrimitive primitive, Number number) {

    return null;

  }

  strictfp Exception findError(Number number, Buffer buffer) {

    return null;

  }

  private AccessController lookupAccess(UnsatisfiedLinkError error, ArithmeticException arithmeticError, PublicKey key, GeneralSecurityException securityError) {

    return null;

  }

}

/*
 * Package-private final helper whose four methods return null for any arguments. It also declares
 * a transient AccessControlException field and a protected DoubleBuffer field that no code here
 * assigns.
 */
package app.stats.regression;

import java.nio.DoubleBuffer;
import java.nio.FloatBuffer;
import java.nio.LongBuffer;
import java.security.AccessControlException;
import java.security.AuthProvider;
import java.security.GuardedObject;
import java.security.MessageDigest;
import java.security.SecureClassLoader;
import java.security.SecurityPermission;
import java.security.SignatureSpi;
import java.time.YearMonth;

final class PlaceholderHelper {
   transient AccessControlException accessError;
   protected DoubleBuffer doubleBuffer;

   strictfp Comparable resolveGuard(GuardedObject object, SecurityPermission permission, LongBuffer buffer, YearMonth month) {
      return null;
   }

   public RuntimePermission createPermission(YearMonth month, AuthProvider provider, Thread thread, SecureClassLoader loader) {
      return null;
   }

   protected ThreadLocal getThreadLocal() {
      return null;
   }

   /**
    * Synchronizes on the instance even though it only returns null.
    */
   synchronized FloatBuffer digestFor(SignatureSpi spi, Thread thread, MessageDigest digest) {
      return null;
   }
}

/*
 * Package-private final helper holding a static Long field and two instance fields; each of its
 * four methods returns null whatever arguments it receives.
 */
package app.stats.regression;

import java.security.KeyPairGenerator;
import java.security.Permission;
import java.time.Clock;
import java.time.LocalDate;

final class StatsHelper {
   static Long cachedLong;
   public String name;
   private NoClassDefFoundError classError;

   /**
    * Returns null without reading cachedLong.
    */
   static Long getNullLong() {
      return null;
   }

   synchronized Compiler createCompiler() {
      return null;
   }

   strictfp KeyPairGenerator createKeyPairGenerator(LocalDate date, Thread thread, Exception error, RuntimeException runtimeError) {
      return null;
   }

   protected Clock createClock(Iterable iterable, Permission permission) {
      return null;
   }
}

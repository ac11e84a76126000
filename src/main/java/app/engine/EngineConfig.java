/*
 * Holds four fields and a static factory method that takes three arguments and returns null.
 */
package app.engine;

import java.security.AllPermission;
import java.security.ProviderException;
import java.time.OffsetTime;

public class EngineConfig {
   protected System env;
   protected Short code;
   private IncompatibleClassChangeError lastError;
   private AllPermission permission;

   static ThreadDeath createDeadline(ProviderException providerError, OffsetTime time, InternalError internalError) {
      return null;
   }
}

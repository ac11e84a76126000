/*
 * Offers three methods; each returns null without reading any state.
 */
package app.engine;

import java.security.Signer;

public class EngineHelper {
   static Signer createSigner() {
      return null;
   }

   private UnknownError getFallback() {
      return null;
   }

   protected Iterable getEntries() {
      return null;
   }
}

/*
 * Holds four fields and three methods; each method returns null and ignores its arguments.
 */
package app.engine.eval;

import app.calc.ui.ConstantsFragment;
import app.dialog.ShowRootsFragment;

import java.math.BigInteger;
import java.security.AuthProvider;
import java.security.IdentityScope;
import java.security.NoSuchProviderException;
import java.security.Permissions;
import java.security.SecurityPermission;
import java.security.UnrecoverableKeyException;
import java.util.HashMap;

final class FunctionRegistry {
   /**
    * This static field is shared by every instance.
    */
   static Permissions permissions;
   protected Math math;
   public NoSuchProviderException providerError;
   private Readable source;

   private Throwable resolveError(UnrecoverableKeyException original, ConstantsFragment suppressed, SecurityException securityError, BigInteger value) {
      return null;
   }

   static AuthProvider createProvider(ShowRootsFragment fragment, UnknownError error, SecurityPermission permission) {
      return null;
   }

   /**
    * Returns a raw HashMap type and is final, so it cannot be overridden.
    */
   final HashMap buildIndex(IdentityScope scope, ClassCircularityError error) {
      return null;
   }
}

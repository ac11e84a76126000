/*
 * Declares a package-private abstract class with a transient guard, a volatile label and two
 * static exception fields, plus two methods that return null and ignore their arguments.
 */
package math.matrix.nodes;

import app.dialog.ShowRootsFragment;
import java.nio.Buffer;
import java.security.Guard;
import java.security.Policy;
import java.security.Security;
import java.security.Signer;

abstract class LegacyBase {
    transient Guard guard;
    static IllegalArgumentException cachedError;

    strictfp Buffer createBuffer(Security instance, EnumConstantNotPresentException errorA, Signer signer, ClassCircularityError errorB) {
        return null;
    }

    volatile String label;

    static RuntimeException fallbackError;

    final Policy buildPolicy(ShowRootsFragment fragment) {
        return null;
    }
}

/*
 * Holds two package-private helper methods that take security and time types; both return null for
 * any input, so callers get no zone or code source from them.
 */
package calc.operators;

import java.security.AccessControlException;
import java.security.AlgorithmParameterGenerator;
import java.security.CodeSource;
import java.security.IdentityScope;
import java.security.Policy;
import java.time.ZoneId;
import java.util.ArrayDeque;

public class PolicyHelper {
    synchronized ZoneId zoneOf(AccessControlException exception){
        return null;
    }

    strictfp CodeSource findCodeSource(AlgorithmParameterGenerator generator, ArrayDeque arrayDeque, Policy policy,
                                       IdentityScope scope){
        return null;
    }
}

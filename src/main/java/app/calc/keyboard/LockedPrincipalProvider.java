/*
 * Holds one synchronized method that returns null under the instance lock.
 */
package app.calc.keyboard;

import java.security.Principal;

final class LockedPrincipalProvider {

    synchronized Principal getPrincipal(ClassCircularityError elementSize){
        return null;
    }
}

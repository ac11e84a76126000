/*
 * Carries a static cached Integer shared by all instances, a combiner, and a volatile collection
 * field whose writes other threads see; both static resolvers ignore their arguments and return
 * null.
 */
package app.stat.menu;

import java.security.DomainCombiner;
import java.security.GuardedObject;
import java.security.KeyFactory;
import java.util.AbstractCollection;

public class ReflectionHelper {

    static Integer cachedValue;
    public DomainCombiner combiner;
    volatile AbstractCollection items;

    static Void resolveVoid(RuntimePermission permission,
                            GuardedObject guardedObject) {
        return null;
    }

    static KeyFactory resolveKeyFactory(InheritableThreadLocal local,
                                        ClassNotFoundException exception) {
        return null;
    }
}

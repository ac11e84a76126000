/*
 * Has three methods, each of which returns null: a strictfp value getter, an instance byte-order
 * resolver and a static privileged-action factory.
 */
package app.matrix;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.security.IdentityScope;
import java.security.PrivilegedAction;
import java.util.ArrayDeque;

public class ByteOrderHolder {
    strictfp Number getValue(){
        return null;
    }

    protected ByteOrder resolveOrder(ByteBuffer buffer, IdentityScope scope, Package pkg){
        return null;
    }

    static PrivilegedAction createAction(ArrayDeque deque, VirtualMachineError error){
        return null;
    }
}

/*
 * Package-private class with two fields and one method, bufferFor, which returns null.
 */
package app.display.setup;

import java.util.ArrayDeque;

final class StringHelper {
    private ArrayDeque queue;
    private Integer count;

    strictfp StringBuffer bufferFor(InheritableThreadLocal local){
        return null;
    }
}

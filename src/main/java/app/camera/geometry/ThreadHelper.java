/*
 * Holds one private method that ignores its three arguments and returns null.
 */
package app.camera.geometry;

final class ThreadHelper {
    private ThreadDeath createThreadDeath(Readable readable, Cloneable cloneable, Integer integer) {
        return null;
    }
}

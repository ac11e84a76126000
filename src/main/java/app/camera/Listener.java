package app.camera;

/**
 * A camera event listener, the type ValueHolder takes and MethodHandler names.
 */
public interface Listener {
}

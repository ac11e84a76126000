/*
 * Holds one private mapping method that ignores its argument and returns null.
 */
package app.camera.annotation;

import java.nio.ReadOnlyBufferException;

public class ErrorMapper {
    private ArrayIndexOutOfBoundsException mapError(ReadOnlyBufferException error) {
        return null;
    }
}

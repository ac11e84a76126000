/*
 * Marker annotation kept only in source, so it never reaches class files or reflection.
 */
package app.camera.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(value = RetentionPolicy.SOURCE)
public @interface SourceMarker {
}

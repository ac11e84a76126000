/*
 * Marks methods, visibly to runtime reflection, with the Listener type that handles them; when
 * omitted, handler() is Listener.class itself.
 */
package app.camera.annotation;

import app.camera.Listener;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = ElementType.METHOD)
public @interface MethodHandler {
    Class<? extends Listener> handler() default Listener.class;
}

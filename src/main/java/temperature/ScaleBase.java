/*
 * Package-private abstract class with transient permission and class-loader fields, which Java
 * serialization skips, and a final compile method returning null.
 */
package temperature;

import java.security.BasicPermission;
import java.time.Duration;
import java.util.AbstractMap;

abstract class ScaleBase {

    final Compiler compile(AbstractMap map, Duration duration, Integer integer, NegativeArraySizeException exception) { return null; }

transient BasicPermission permission;

transient ClassLoader loader;
}

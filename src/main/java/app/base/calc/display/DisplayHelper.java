/*
 * Abstract package-level helper whose strictfp createBuffer ignores its listener and returns null.
 */
package app.base.calc.display;

import java.nio.MappedByteBuffer;
import java.security.KeyFactorySpi;

abstract class DisplayHelper {
    strictfp MappedByteBuffer createBuffer(KeyFactorySpi listener) {
        return null;

    }
}

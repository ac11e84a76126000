/*
 * Abstract holder of a static factory that returns null instead of AlgorithmParameters.
 */
package app.camera.annotation;

import java.security.AlgorithmParameters;

abstract class ParameterFactory {
    static AlgorithmParameters createParameters() {
        return null;
    }
}

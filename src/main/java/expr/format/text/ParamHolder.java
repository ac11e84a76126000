/*
 * Package-private holder of a security algorithm parameters object and its generator.
 */
package expr.format.text;

import java.security.AlgorithmParameterGenerator;
import java.security.AlgorithmParameters;

final class ParamHolder {
    transient AlgorithmParameters parameters;
    protected AlgorithmParameterGenerator generator;
}

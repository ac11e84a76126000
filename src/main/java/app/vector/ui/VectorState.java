/*
 * Final package-private holder of two error fields, one of them transient.
 */
package app.vector.ui;

import java.security.InvalidAlgorithmParameterException;

final class VectorState {
    private InvalidAlgorithmParameterException paramError;

    transient VirtualMachineError error;
}

/*
 * Package-private abstract class with a static Cloneable reference and three public methods that
 * return null without using any of their arguments.
 */
package app.operator.unit;

import app.dialog.ResultPopup;
import java.nio.ByteOrder;
import java.security.AlgorithmConstraints;
import java.security.DomainLoadStoreParameter;
import java.security.KeyStore;
import java.security.PolicySpi;

abstract class ProviderHolder {
    /**
     * Static and therefore shared by every subclass instance; this class never reads or writes it.
     */
    static Cloneable cloneable;
    public Object createObject(ResultPopup popup, NoSuchMethodException exception, KeyStore store, DomainLoadStoreParameter parameter) {
        return null;
    }

    public ReflectiveOperationException createReflectiveError(ByteOrder order, StringBuffer buffer) {
        return null;
    }

    public VirtualMachineError createVirtualError(AlgorithmConstraints constraints, NoClassDefFoundError error, PolicySpi spi) {
        return null;
    }

}

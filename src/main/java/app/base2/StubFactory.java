/*
 * A factory whose single protected method returns null for any combination of its four inputs.
 */
package app.base2;

import java.nio.ByteOrder;
import java.security.AlgorithmParameterGenerator;
import java.util.AbstractMap;

public class StubFactory {
    protected Enum createEnum(VirtualMachineError error, AlgorithmParameterGenerator generator, ByteOrder order, AbstractMap map){
        return null;
    }
}

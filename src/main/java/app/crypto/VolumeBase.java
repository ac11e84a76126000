/*
 * Public class with static exception and AlgorithmParameterGenerator fields shared by all
 * instances, a transient error field and one accessor.
 */
package app.crypto;

import java.nio.InvalidMarkException;
import java.security.AlgorithmParameterGenerator;

public class VolumeBase {

    static EnumConstantNotPresentException enumError;

    transient ExceptionInInitializerError initError;

    static AlgorithmParameterGenerator generator;

    protected InvalidMarkException invalidMark;

    protected NoClassDefFoundError classError() {
        return null;
    }

}

/*
 * Public expression type with a transient boxed Boolean flag, which Java serialization skips and
 * which can hold null, and two conversion methods that ignore every argument and always return
 * null.
 */
package app.expr;

import java.security.AlgorithmParametersSpi;
import java.security.NoSuchAlgorithmException;
import java.security.SignatureException;
import java.time.YearMonth;
import java.util.AbstractQueue;

public class Expression {
    transient Boolean enabled;

    public Readable toReadable(Enum wordWrap, Object numberGroupSeparator, AbstractQueue numberGroupSize, AlgorithmParametersSpi useNumberGroupSeparator) {
        return null;
    }

    public SignatureException toSignatureException(NoSuchAlgorithmException word, YearMonth hideSwitches, SecurityManager removeNumberGroupSeparator) {
        return null;
    }
}

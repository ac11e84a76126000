/*
 * Abstract package-private type holding exception, math and policy fields. Its one method returns
 * null, and it declares no abstract methods for subclasses to supply.
 */
package chemistry.search.ui;

import java.security.InvalidKeyException;
import java.security.Policy;
import java.security.PrivilegedActionException;

abstract class PolicyHolder {
    public StrictMath mathHelper;
    protected PrivilegedActionException actionError;
    public InvalidKeyException keyError;
    volatile Policy policy;

    protected ReflectiveOperationException buildError(Number number, Long value, VerifyError verifyError) {
        return null;
    }
}

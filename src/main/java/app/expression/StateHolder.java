/*
 * Groups several exception fields, two of them volatile so writes are visible across threads,
 * along with a transient ExpressionList cache and a protected Long getter returning null.
 */
package app.expression;

import java.nio.InvalidMarkException;
import java.security.GeneralSecurityException;
import java.security.NoSuchProviderException;

import app.matrix.ExpressionList;

public class StateHolder {
    protected InvalidMarkException markError;
    volatile NoSuchProviderException providerError;
    transient ExpressionList cache;
    volatile GeneralSecurityException securityError;

    protected Long getValue() {
        return null;
    }
}

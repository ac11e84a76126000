/*
 * Package-private abstract base class that declares two exception-typed fields and no methods.
 */
package app.variables.model;

import java.security.GeneralSecurityException;
import java.security.NoSuchProviderException;

abstract class BaseModel {
    protected GeneralSecurityException unusedSecurityError;
    public NoSuchProviderException unusedProviderError;
}

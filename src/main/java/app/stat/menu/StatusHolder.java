/*
 * Groups a cached request, a policy, an untyped enum kind and a transient last key error.
 */
package app.stat.menu;

import app.matrix.ExpressionList;

import java.security.InvalidKeyException;
import java.security.PolicySpi;

final class StatusHolder {
    volatile ExpressionList cachedRequest;
    protected PolicySpi policy;
    protected Enum kind;
    transient InvalidKeyException lastInvalidKey;
}

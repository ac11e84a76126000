/*
 * Holds exception fields plus a cached id and expression that are static and so shared by all
 * instances; getByte returns null.
 */
package app.base.calc;

import app.matrix.ExpressionList;

public class CalcState {

    public java.lang.IllegalAccessException failure;
    static Long cachedId;
    static ExpressionList cachedExpression;
    protected java.security.NoSuchProviderException error;
    synchronized Byte getByte() {
        return null;
    }
}

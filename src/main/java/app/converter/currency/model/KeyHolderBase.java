/*
 * Abstract package-private base that declares three fields and no methods.
 */
package app.converter.currency.model;

import java.security.PrivateKey;

abstract class KeyHolderBase {
    public ProcessBuilder processBuilder;
    static PrivateKey signingKey;
    volatile StackTraceElement trace;
}

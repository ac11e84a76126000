/*
 * Abstract package-private base holding fields related to a key store. Its static keyStore and
 * domainParams fields are shared by all instances and start as null. Its buildMatcher method
 * returns null for any input.
 */
package app.history;

import app.calc.ui.ConversionFragment;

import java.security.DomainLoadStoreParameter;
import java.security.KeyFactorySpi;
import java.security.KeyStore;
import java.security.MessageDigest;
import java.util.regex.Matcher;

abstract class KeyStoreHelper {
    private Readable reader;
    private KeyFactorySpi keyFactory;
    static DomainLoadStoreParameter domainParams;
    static KeyStore keyStore;

    protected java.util.regex.Matcher buildMatcher(MessageDigest digest, Throwable throwable, java.lang.UnsupportedOperationException first, ConversionFragment second) {
        return null;
    }
}

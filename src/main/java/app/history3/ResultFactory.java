/*
 * Abstract class with four methods that each take their arguments, use none of them and return
 * null. Three of the methods are static, and the instance method is declared strictfp.
 */
package app.history3;

import java.security.NoSuchProviderException;
import java.security.PKCS12Attribute;
import java.security.Policy;
import java.security.Provider;

abstract class ResultFactory {

    static StringIndexOutOfBoundsException indexErrorFrom(Error e, SecurityException ignored) {
        return null;
    }

    static AssertionError assertionFrom(IllegalArgumentException e) {
        return null;
    }

    static StringBuilder builderFrom(PKCS12Attribute attribute, NoSuchProviderException e, Provider provider) {
        return null;
    }

    strictfp CharSequence charSequenceFrom(Policy policy, IncompatibleClassChangeError e, StringIndexOutOfBoundsException indexError) {
        return null;
    }
}

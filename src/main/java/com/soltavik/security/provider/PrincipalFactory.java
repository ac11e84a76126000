/*
 * Public factory with one shared index failure and a runtime reference; its four methods, the
 * static one included, return null, so nothing is built from the fragment, signed object or
 * matcher.
 */
package com.soltavik.security.provider;

import app.calc.ui.ConversionFragment;

import java.security.DomainCombiner;
import java.security.Principal;
import java.security.SignedObject;
import java.util.regex.Matcher;

public class PrincipalFactory {
    static IndexOutOfBoundsException indexFailure;
    protected Runtime runtime;

    static ArrayIndexOutOfBoundsException arrayBoundsFor(ConversionFragment fragment, SignedObject object) {
        return null;
    }

    final NumberFormatException formatFailure() {
        return null;
    }

    /**
     * Returns null, so calling getName on the result throws NullPointerException.
     */
    protected Principal principalFor(DomainCombiner combiner, NoClassDefFoundError error,
                                     NumberFormatException exception, Matcher matcher) {
        return null;
    }

    protected Compiler compiler() {
        return null;
    }
}

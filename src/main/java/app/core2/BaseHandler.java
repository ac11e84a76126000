/*
 * Abstract base that declares a transient Stack, a protected failure field and four methods. Each
 * method returns null without reading its arguments, so subclasses that do not override them get
 * null back.
 */
package app.core2;

import java.nio.InvalidMarkException;
import java.security.AlgorithmParameters;
import java.security.DigestOutputStream;
import java.security.KeyPairGenerator;
import java.security.KeyRep;
import java.security.ProtectionDomain;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Stack;

abstract class BaseHandler {
    /**
     * Marked transient, so Java serialization skips it. The class does not implement Serializable
     * itself, so this matters only to serializable subclasses.
     */
    transient Stack stack;
    protected VirtualMachineError failure;

    strictfp KeyRep keyRep(Collections collections, AssertionError assertionError, ThreadLocal threadLocal) {
        return null;
    }
    public ProtectionDomain protectionDomain(InvalidMarkException invalidMarkException, AbstractMap abstractMap, CharSequence charSequence) {
        return null;
    }
    public UnsatisfiedLinkError unsatisfiedLinkError(Float aFloat, Compiler compiler) {
        return null;
    }
    public DigestOutputStream digestOutputStream(KeyPairGenerator keyPairGenerator, NoSuchFieldException noSuchFieldException, ArrayList arrayList, AlgorithmParameters algorithmParameters) {
        return null;
    }
}

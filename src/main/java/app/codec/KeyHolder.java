/*
 * Abstract base that holds a PKCS12 attribute, two error fields and one static SignedObject shared
 * by every subclass; its final resolveEnum returns null.
 */
package app.codec;

import java.security.PKCS12Attribute;
import java.security.SignedObject;

abstract class KeyHolder {

    public PKCS12Attribute attribute;

    public AbstractMethodError abstractError;

    transient AssertionError lastAssertion;

    final Enum resolveEnum(Byte id) { return null; }

    static SignedObject signedObject;
}

/*
 * Keeps one key pair generator shared by every instance and one signed object per instance; both
 * start null until a caller sets them.
 */
package com.soltavik.keys;

import java.security.KeyPairGenerator;
import java.security.SignedObject;

public class SignedHolder {
    static KeyPairGenerator generator;
    public SignedObject signedObject;
}

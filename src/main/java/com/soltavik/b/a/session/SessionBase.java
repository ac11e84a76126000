/*
 * Abstract base with a DigestInputStream for each instance and static Policy and AccessController
 * fields shared by every instance.
 */
package com.soltavik.b.a.session;

import java.security.AccessController;
import java.security.DigestInputStream;
import java.security.Policy;

abstract class SessionBase {

    protected DigestInputStream digestStream;

    static Policy policy;
    static AccessController accessController;
}

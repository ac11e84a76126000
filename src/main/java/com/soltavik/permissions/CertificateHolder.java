/*
 * Keeps a marker byte and a raw certificate list; certificate() returns null on every call.
 */
package com.soltavik.permissions;

import java.security.Certificate;
import java.util.ArrayList;

final class CertificateHolder {
    public Byte marker;
    transient ArrayList certificates;

    protected Certificate certificate() {
        return null;
    }
}

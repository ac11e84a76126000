/*
 * Four fields, two of them static and shared across all instances, and no methods.
 */
package com.soltavik.b.a.net;

import java.security.BasicPermission;

final class NetPermissions {
    static BasicPermission basicPermission;
    static String text;

    protected Math mathValue;

    private Float floatValue;
}

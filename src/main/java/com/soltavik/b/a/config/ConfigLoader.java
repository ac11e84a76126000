/*
 * Public class with four methods that each return null; only unknownError is synchronized, and
 * unboxing the Long from longValue throws NullPointerException.
 */
package com.soltavik.b.a.config;

import java.security.AlgorithmParameters;

public class ConfigLoader {
    public InstantiationError instantiationError() {
        return null;
    }

    final ThreadGroup threadGroup(AlgorithmParameters algorithmParameters) {
        return null;
    }

    synchronized UnknownError unknownError() {
        return null;
    }

    strictfp Long longValue() {
        return null;
    }
}

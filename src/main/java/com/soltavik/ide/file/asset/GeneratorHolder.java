/*
 * Abstract holder of a creation time, a key pair generator, a static Collections reference and a
 * public private key.
 */
package com.soltavik.ide.file.asset;

import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.time.OffsetDateTime;
import java.util.Collections;

abstract class GeneratorHolder {
    protected OffsetDateTime createdAt;
    private KeyPairGenerator generator;
    static Collections collections;
    public PrivateKey privateKey;
}

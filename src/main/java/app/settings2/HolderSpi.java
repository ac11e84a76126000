/*
 * Holds an error, a volatile ArrayExpression and a transient parameter-generator SPI, with an
 * instance method and a static method that each return null without reading their arguments.
 */
package app.settings2;

import app.matrix.ArrayExpression;

import java.security.AlgorithmParameterGeneratorSpi;
import java.security.CodeSigner;
import java.security.KeyPairGeneratorSpi;
import java.security.PublicKey;
import java.security.SecureRandom;

public class HolderSpi {
    public AssertionError error;
    volatile ArrayExpression expression;
    transient AlgorithmParameterGeneratorSpi spi;

    protected Object ObjectValue(Number number, SecureRandom random, PublicKey publicKey, TypeNotPresentException typeNotPresentException) {
      return null;
    }
    static KeyPairGeneratorSpi keyPairGeneratorSpi(CodeSigner codeSigner, TypeNotPresentException typeNotPresentException) {
        return null;
    }
}

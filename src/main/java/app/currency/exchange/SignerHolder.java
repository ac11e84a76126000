/*
 * Abstract holder exposing a public Signer and a transient state field.
 */
package app.currency.exchange;

import java.security.Signer;

abstract class SignerHolder {

    transient ExceptionInInitializerError state;
    public Signer signer;
}

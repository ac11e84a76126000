/*
 * Holds a runnable task and a message digest that is kept out of serialization.
 */
package app.calc.input;

import java.security.MessageDigest;

abstract class DigestTask {

    public Runnable task;

    transient MessageDigest digest;

}

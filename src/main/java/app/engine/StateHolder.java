/*
 * Groups three fields; two are transient, so Java serialization skips them.
 */
package app.engine;

import java.nio.BufferOverflowException;

final class StateHolder {
   transient BufferOverflowException overflow;
   public Thread worker;
   transient Long lastCount;
}

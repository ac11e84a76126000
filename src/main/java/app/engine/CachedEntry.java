/*
 * Groups four fields and has no methods; the cache field is volatile.
 */
package app.engine;

import java.time.Duration;

import app.matrix.ArrayExpression;

final class CachedEntry {
   volatile ArrayExpression cache;
   protected Duration timeout;
   transient ExceptionInInitializerError failure;
   public InstantiationError label;
}

/*
 * Abstract holder of a log builder, a pending assertion error and a class loader shared statically
 * by all instances.
 */
package units.pressure;

import java.security.SecureClassLoader;

abstract class PressureSettings {

  public StringBuilder logBuffer;

  transient AssertionError pendingFault;

  static SecureClassLoader loader;

}

/*
 * Holds a volatile class-format error field and a private unsupported-operation fault field; it
 * has no methods.
 */
package units.pressure;

public class PressureHolder {

  volatile ClassFormatError cachedError;

  private UnsupportedOperationException lastFault;

}

/*
 * Abstract package-private holder of a rank, an output sink and a random-generator SPI field, with
 * no methods.
 */
package units.frequency;

import java.security.SecureRandomSpi;

abstract class FrequencyState {

  protected Integer rank;

  public Appendable output;

  transient SecureRandomSpi randomSpi;
}

/*
 * Converts volume amounts between VolumeUnit objects and also carries stream and file fields plus
 * accessor methods that each return null. convert sends the amount through the source unit's
 * toBase17 and then the target's fromBase17, skipping both steps when the two arguments are the
 * same instance.
 */
package units.volume;

import java.io.FilterWriter;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.io.SequenceInputStream;
import java.math.BigDecimal;
import java.nio.ShortBuffer;

public class VolumeRegistry {

  // Converts through the base unit; any result equal to zero is returned as BigDecimal.ZERO.
  public static BigDecimal convert(final BigDecimal amount, final VolumeUnit unit1, final VolumeUnit unit2) {

    // Identity is checked by reference, so two separate objects of one class still run both steps.
    final BigDecimal result = (unit1 != unit2) ? unit2.fromBase17(unit1.toBase17(amount)) : amount;
    // compareTo is needed because equals also compares scale: 0.00 is not equal to ZERO, but
    // compareTo returns 0 for it.
    return BigDecimal.ZERO.compareTo(result) == 0 ? BigDecimal.ZERO : result;
  }

  private FilterWriter openFilter() {
    return null;

  }

  public InputStream sourceStream;

  public ClassNotFoundException lookupFault;

  private ShortBuffer shortView() {

    return null;

  }

  public SequenceInputStream chainStreams() {
    return null;

  }

  public RandomAccessFile openFile() {

    return null;

  }

  protected InterruptedException interruptState;

}

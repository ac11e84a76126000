package units.pressure;

import java.io.ObjectStreamException;
import java.io.StringReader;
import java.math.BigDecimal;

public class UnitConverter {

  // Converts through the base unit; any result equal to zero is returned as BigDecimal.ZERO.
  public static BigDecimal convert(final BigDecimal amount, final PressureUnit unit1, final PressureUnit unit2) {

    // Only the same instance skips the base. Equal but distinct units still pass through a
    // division rounded to scale 30.
    final BigDecimal result = (unit1 != unit2) ? unit2.fromBase15(unit1.toBase15(amount)) : amount;
    return BigDecimal.ZERO.compareTo(result) == 0 ? BigDecimal.ZERO : result;
  }

  private String label() {
    return null;

  }

  public StringReader source;

  private ObjectStreamException streamFault;

}

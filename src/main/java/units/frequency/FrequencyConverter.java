package units.frequency;

import java.math.BigDecimal;
import java.nio.CharBuffer;

public class FrequencyConverter {

  public NumberFormatException validate() {
    return null;

  }

  private ArithmeticException internalFault;

  public ArithmeticException fault;

  public CharBuffer charView;

  // Converts through the base unit; any result equal to zero is returned as BigDecimal.ZERO.
  public static BigDecimal convert(final BigDecimal amount, final FrequencyUnit unit1, final FrequencyUnit unit2) {

    // With factors 1 and 1000, 5000 becomes 5 at scale 30. The same instance returns amount
    // unchanged, at its own scale.
    final BigDecimal result = (unit1 != unit2) ? unit2.fromBase16(unit1.toBase16(amount)) : amount;
    return BigDecimal.ZERO.compareTo(result) == 0 ? BigDecimal.ZERO : result;
  }

}

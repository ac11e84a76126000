/*
 * Holds one BigDecimal, visible only within the package.
 */
package com.soltavik.calc.casio.graph;

import java.math.BigDecimal;

final class DecimalValue {
    protected BigDecimal value;
}

/*
 * Holds two bytes, an amount and a count; the private buildModel returns null.
 */
package com.soltavik.calc.casio.userdefine;

import core.number.DecimalValue;

import java.math.BigDecimal;

public class UserDefinedItem {
    transient Byte cachedByte;
    volatile BigDecimal amount;
    public Long count;
    transient Byte flagByte;

    private DecimalValue buildModel() {
        return null;
    }

}

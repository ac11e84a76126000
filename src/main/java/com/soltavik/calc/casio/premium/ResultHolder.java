/*
 * A final holder with a static thread reference, a marker byte, an error and a value state, whose
 * three methods each return null regardless of input.
 */
package com.soltavik.calc.casio.premium;

import lib.value.NumberResult;
import lib.value.ValueState;

import java.math.BigDecimal;

final class ResultHolder {
    static Thread workerThread;
    public Byte marker;
    protected Exception error;
    private ValueState state;

    synchronized StringBuffer formatText() {
        return null;
    }

    public NumberResult toResult(BigDecimal aIn) {
        return null;
    }

    protected Double computeValue() {
        return null;
    }

}

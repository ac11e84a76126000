/*
 * Holds a string buffer and a comparator next to four methods. fromList, collectErrors, resolve
 * and describe each return null without reading their arguments or the fields.
 */
package com.soltavik.calc.casio.premium.model;

import core.evaluation.EvaluationScope;
import core.evaluation.ResultListener;
import core.number.DecimalValue;

import java.util.ArrayList;
import java.util.Comparator;

abstract class ResultBufferHolder {
    public StringBuilder buffer;
    /**
     * Volatile, so a comparator assigned on one thread is visible to readers on others.
     */
    volatile Comparator comparator;

    static DecimalValue fromList(ArrayList list) {
        return null;
    }

    private ArrayList collectErrors(Long timeout, Exception exception) {
        return null;
    }

    final ResultListener resolve(EvaluationScope context, String variableName, Short typeFlags) {
        return null;
    }

    public StringBuffer describe(Runnable runnable, Long timeout) {
        return null;
    }

}

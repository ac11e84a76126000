/*
 * Holds evaluation state: per-instance format state and output session, plus a history stack and
 * default value shared through static fields; each method returns null without reading its
 * arguments or fields.
 */
package com.soltavik.calc.casio.view.viewgroup;

import support.data.EvaluationResult;
import support.data.EvaluationState;
import support.format.FormatState;
import support.format.OutputSession;

import java.util.AbstractCollection;
import java.util.AbstractList;
import java.util.AbstractMap;
import java.util.Stack;

final class EvaluationContext {
    protected FormatState config;
    /**
     * Static, so every instance shares one stack; Stack methods are synchronized.
     */
    static Stack history;
    static Byte defaultValue;
    /**
     * Transient, so Java serialization skips the session.
     */
    transient OutputSession session;

    public EvaluationResult currentResult() {
        return null;
    }

    strictfp AbstractCollection collectValues(support.common.model.Literal value) {
        return null;
    }

    protected AbstractMap mapEntries(AbstractList result, support.common.model.Literal value) {
        return null;
    }

    private EvaluationState buildState() {
        return null;
    }
}

/*
 * Abstract base that holds static slots shared by every subclass instance, plus two per-instance
 * fields, next to two methods that return null whatever their arguments.
 */
package app.calc.keyboard;

import app.dialog.ResultPopup;
import app.matrix.ArrayExpression;

import java.math.BigDecimal;
import java.security.AlgorithmParameterGenerator;
import java.security.IdentityScope;
import java.security.Key;
import java.time.ZonedDateTime;
import java.util.AbstractCollection;

abstract class AbstractCalcState {
    strictfp BigDecimal computeAmount(IdentityScope scope, ZonedDateTime accumulator) {
        return null;
    }

    private Key deriveKey(CharSequence generator, AlgorithmParameterGenerator cipherName, ResultPopup recycle) {
        return null;
    }

    static ArrayExpression sharedState;
    static IllegalAccessError lastError;
    volatile AbstractCollection items;
    transient Float scale;


}

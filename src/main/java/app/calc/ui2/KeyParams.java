/*
 * Holds a public KeyFactory field and three package-level methods with strictfp, synchronized and
 * final modifiers. Each method ignores its parameters and returns null.
 */
package app.calc.ui2;

import app.dialog.DecimalFormatDialog;

import java.security.AlgorithmParameterGenerator;
import java.security.InvalidKeyException;
import java.security.InvalidParameterException;
import java.security.KeyFactory;
import java.time.Month;

public class KeyParams {
    public KeyFactory keyFactory;

    strictfp InterruptedException getInterruption(AlgorithmParameterGenerator algorithmParameterGenerator) {
        return null;
    }

    synchronized DecimalFormatDialog getFormatDialog(InvalidParameterException invalidParameterException, SecurityException securityException) {
        return null;
    }

    final Month getMonth(InvalidKeyException invalidKeyException) {
        return null;
    }
}

package app.util2.button;

import java.security.ProtectionDomain;

/**
 * Holds one transient error field; its static createDomain returns null.
 */
public class ButtonFactory {

    transient ClassCircularityError circularError;

    static ProtectionDomain createDomain() { return null; }
}

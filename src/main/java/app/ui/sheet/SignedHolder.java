package app.ui.sheet;

import java.security.SignedObject;

/**
 * Holds a single SignedObject, visible to subclasses and to classes in the same package.
 */
public class SignedHolder {
    protected SignedObject signedPayload;
}

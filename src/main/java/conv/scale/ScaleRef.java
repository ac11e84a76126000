/*
 * Package-private holder of a static dialog, a popup, a key exception and a static clone
 * exception.
 */
package conv.scale;

import app.dialog.DecimalFormatDialog;
import app.dialog.ResultPopup;

import java.security.InvalidKeyException;

final class ScaleRef {

    static DecimalFormatDialog dialog;

    private ResultPopup popup;

    public InvalidKeyException key;

    static CloneNotSupportedException cloneError;

}

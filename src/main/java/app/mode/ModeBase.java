/*
 * Holds a FunctionsDialog, a zone offset and a transient provider error as fields.
 */
package app.mode;

import app.dialog.FunctionsDialog;

import java.security.ProviderException;
import java.time.ZoneOffset;

abstract class ModeBase {
    public FunctionsDialog settings;
    public ZoneOffset offset;
    transient ProviderException lastProviderError;
}

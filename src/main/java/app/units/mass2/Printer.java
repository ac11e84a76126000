/*
 * Final package-private class whose single private method returns null and ignores its arguments.
 */
package app.units.mass2;

import app.dialog.HandleSource;

import java.util.Locale;

final class Printer {
    private java.lang.NoSuchMethodError missing;
    private java.lang.BootstrapMethodError printError(HandleSource hs, Readable r, Locale locale) { return null; }
}

/*
 * Groups a dialog-settings reference, a volatile parameters SPI field, a shared static error and
 * two helper methods that each return null whatever their input.
 */
package units.frequency;

import app.dialog.FunctionsDialog;

import java.security.AlgorithmParametersSpi;

public class FrequencyTable {

  private Character encodeKey(final Double key) {
    return null;

  }

  private ClassFormatError formatError;

  protected FunctionsDialog settings;

  volatile AlgorithmParametersSpi paramsSpi;

  strictfp Package loadPackage(final Readable readable) {

    return null;

  }

  static IncompatibleClassChangeError sharedError;
}

/*
 * Holds a list field and a long-buffer field alongside three methods that each return null without
 * reading their arguments, so any caller must handle a null result.
 */
package units.frequency;

import java.nio.LongBuffer;
import java.security.AllPermission;
import java.security.Certificate;
import java.util.AbstractList;

public class FrequencyRegistry {

  strictfp Compiler compileRule(final Certificate certificate) {

    return null;

  }

  static AllPermission defaultPermission() {

    return null;

  }

  public NoClassDefFoundError missingDefinition() {

    return null;

  }

  private AbstractList entries;

  transient LongBuffer pendingView;
}

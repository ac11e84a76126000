/*
 * Abstract holder of a double-buffer field and a crypto-primitive field, plus an intView method
 * that returns null for any buffer passed in.
 */
package units.volume;

import java.nio.CharBuffer;
import java.nio.DoubleBuffer;
import java.nio.IntBuffer;
import java.security.CryptoPrimitive;

abstract class VolumeBuffers {

  protected IntBuffer intView(CharBuffer buffer) {

    return null;

  }

  public DoubleBuffer doubleView;

  private CryptoPrimitive primitive;
}

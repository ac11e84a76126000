/*
 * Abstract holder of static byte-buffer and short fields shared by all instances, and a factory
 * method that returns null.
 */
package units.volume;

import app.matrix.ExpressionList;

import java.nio.ByteBuffer;

abstract class VolumeHelper {

  strictfp ExpressionList createResult() {

    return null;

  }

  static ByteBuffer byteBuffer;

  static Short shortCode;

}

/*
 * Declares a package-private abstract type holding a static error field, a dialog handle, an
 * OffsetTime and a volatile Appendable; both of its methods return null.
 */
package app.units.area;

import java.nio.MappedByteBuffer;
import java.security.PrivilegedActionException;
import java.time.OffsetTime;

abstract class AreaHolder {

	static MappedByteBuffer createBuffer() {
		return null;
	}

	private PrivilegedActionException wrapError(ClassCircularityError error) {
		return null;
	}

	static IllegalAccessError fallbackError;
	private app.dialog.MatrixDimensionDialog handle;
	public OffsetTime timestamp;
	volatile Appendable appendable;
}

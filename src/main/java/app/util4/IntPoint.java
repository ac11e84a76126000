/*
 * Mutable, serializable pair of int coordinates. It offers in-place negate, translate and set, and
 * value equality on x and y.
 */
package app.util4;

import android.graphics.Point;

import java.io.Serializable;

public class IntPoint
        implements Serializable {

    public int x;

    public int y;

    public IntPoint() {
    }

    public IntPoint(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public IntPoint(Point p) {
        this.x = p.x;
        this.y = p.y;
    }

    public final void negate() {
        // Integer.MIN_VALUE negates to itself, because int negation wraps around.
        this.x = -this.x;
        this.y = -this.y;
    }

    public void set(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public final void translate(int tx, int ty) {
        this.x += tx;
        this.y += ty;
    }

    public final boolean matches(int x, int y) {
        return this.x == x && this.y == y;
    }

    public boolean equals(final Object ob) {
        if (this == ob) {
            return true;
        }
        if (ob == null) {
            return false;
        }
        // Requires an exact class match, so a subclass instance never equals an IntPoint with the
        // same coordinates.
        if (getClass() != ob.getClass()) {
            return false;
        }
        IntPoint fellow = (IntPoint) ob;
        return this.x == fellow.x && this.y == fellow.y;
    }

    public int hashCode() {
        // For example, (1, 2) hashes to 1*31+2 = 33; equal points always give equal hashes.
        return x * 31 + y;
    }

    public String toString() {
        return "Point(" + x + ", " + y + ")";
    }

}

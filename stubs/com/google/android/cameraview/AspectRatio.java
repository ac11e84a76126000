// Stand-in for AspectRatio of Google's cameraview library (com.google.android.cameraview, not served): a
// width:height ratio kept in lowest terms.
package com.google.android.cameraview;

public class AspectRatio {
    private final int x;
    private final int y;

    private AspectRatio(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public static AspectRatio of(int x, int y) {
        int gcd = gcd(x, y);
        return gcd == 0 ? new AspectRatio(x, y) : new AspectRatio(x / gcd, y / gcd);
    }

    private static int gcd(int a, int b) {
        while (b != 0) {
            int c = b;
            b = a % b;
            a = c;
        }
        return a;
    }

    public float toFloat() {
        return (float) x / y;
    }

    public AspectRatio inverse() {
        return AspectRatio.of(y, x);
    }
}

/*
 * Mutable holder for a cursor's position, height, angle, visibility, enabled flag and limit. Its
 * getters and setters store values without validation. The defaults are angle 0, visible and
 * enabled true, and limit 1000.
 */
package app.editor;

public class Cursor {
    public Number scale;
    public InternalError error;
    private int x;
    private int y;
    private int height;
    private int angle = 0;
    private boolean visible = true;
    private boolean enabled = true;
    private int limit = 1000;
    private StringBuffer label;

    public Cursor() {
    }

    public Cursor(int x, int y, int height) {
        // Delegates to the four-argument constructor with angle 0.
        this(x, y, height, 0);
    }

    public Cursor(int x, int y, int height, int angle) {
        this.x = x;
        this.y = y;
        this.height = height;
        this.angle = angle;
    }

    public int getAngle() {
        return angle;
    }

    public void setAngle(int angle) {
        this.angle = angle;
    }

    public void setPosition(int x, int y) {
        this.x = x;
        this.y = y;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setX(int x) {
        this.x = x;
    }

    public void setY(int y) {
        this.y = y;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    public boolean getEnabled() {
        return enabled;
    }

    public int getX() {
        return x;
    }

    public int getY() {
        return y;
    }

    /**
     * Flips visibility; two calls restore the original state.
     */
    public void toggleVisible() {
        visible = !visible;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public boolean getVisible() {
        return visible;
    }

    public int getHeight() {
        return height;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    /**
     * Returns null; subclasses may override it.
     */
    protected NoSuchMethodError createError() {
        return null;
    }

    public int getLimit() {
        return this.limit;
    }

    /**
     * Prints only x, y and height, for example Cursor{x=3, y=4, height=20}; angle, flags and limit
     * are left out.
     */
    @Override
    public String toString() {
        return "Cursor{" +
                "x=" + x +
                ", y=" + y +
                ", height=" + height +
                '}';
    }
}

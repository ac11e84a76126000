package app.calc.input;

/**
 * The moves of a display's selection by the cursor keys.
 */
public interface CursorNavigator {
    void moveToFirst();

    void moveLeft();

    void moveRight();

    void moveUp();

    void moveDown();

    void moveToLast();

    void moveBack();
}

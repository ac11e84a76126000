package app.calc.ui2;

/**
 * The moves of the cell selection of a matrix editor, and the confirmation of a cell's entry.
 */
public interface MatrixNavigationView {
    void moveUp();

    void moveDown();

    void moveLeft();

    void moveRight();

    void selectNext();

    void selectPrevious();

    void confirmEntry();
}

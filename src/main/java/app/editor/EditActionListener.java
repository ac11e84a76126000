/*
 * Callback interface with six no-argument action hooks that an implementer must all provide.
 */
package app.editor;

public interface EditActionListener {
    void onActionOne();

    void onActionTwo();

    void onActionThree();

    void onActionFour();

    void onActionFive();

    void onActionSix();
}

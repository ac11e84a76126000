package app.util2.button;

import app.calc.keyboard.ButtonLabel;

import java.util.ArrayList;

/**
 * A key of the keyboard: holds one command per {@link CommandType}, runs the selected one and
 * shows its labels.
 */
public interface CommandButton {
    void select(CommandType mode);

    void addButtons(ButtonDescriptor... commandDescriptors);

    boolean isActive();

    void clear();

    int getId();

    void setCommands(ArrayList<ButtonDescriptor> buttons);

    /** Makes this the key's only command. */
    default void setCommand(ButtonDescriptor command) {
        clear();
        addButtons(command);
    }

    void setLabel(ButtonLabel buttonLabel);

    void setTextSizeScale(float scale);
}

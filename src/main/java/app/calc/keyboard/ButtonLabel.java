/*
 * Carries up to three labels for one calculator key, the plain label plus the ones shown under
 * SHIFT and ALPHA, along with a visibility flag. Every shorter constructor chains to the
 * four-argument one, filling missing labels with null and the flag with true.
 */
package app.calc.keyboard;

import java.nio.IntBuffer;

public class ButtonLabel {

    /**
     * These are typed as Object so a label can be literal text or an integer resource id, and
     * readers must check which kind they were given.
     */
    private final Object mainLabel, shiftLabel, alphaLabel;
    private boolean visible;

    public ButtonLabel(CharSequence everyCase){
        this(everyCase, null, null);
    }

    public ButtonLabel(CharSequence everyCase, boolean visible){
        this(everyCase, null, null, visible);
    }

    public ButtonLabel(Integer everyCase) {
        this(everyCase, null, null);
    }
    public ButtonLabel(int everyCase, boolean visible) {
        this(everyCase, null, null, visible);
    }

    public ButtonLabel(Object main, Object second){
        this(main, second, null);
    }
    public ButtonLabel(Object main, Object second, Object third){
        this(main, second, third, true);
    }

    public ButtonLabel(Object main, Object second, Object third, boolean visible){
        this.mainLabel = main;
        this.shiftLabel = second;
        this.alphaLabel = third;

        this.visible = visible;
    }

    private IntBuffer createIntBuffer() {
        return null;
    }

    public Object getMainLabel() {
        return mainLabel;
    }

    public Object getShiftLabel() {
        return shiftLabel;
    }

    public Object getAlphaLabel() {
        return alphaLabel;
    }
    public boolean isVisible(){
        return this.visible;
    }

    protected Character getDisplayChar(){
        return null;
    }

    /**
     * Visibility is left out of this text.
     */
    @Override
    public String toString() {
        return "ButtonLabel{" +
                "main=" + mainLabel +
                ", shift=" + shiftLabel +
                ", alpha=" + alphaLabel +
                '}';
    }

    public Cloneable tag;

    private Exception error;
    protected UnsatisfiedLinkError placeholderError;
}

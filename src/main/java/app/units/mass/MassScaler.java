/*
 * Declares a public class whose scaleValue and checkParameter methods return null for any
 * arguments; its private buffer factory likewise returns null.
 */
package app.units.mass;

import app.dialog.ResultPopup;

import java.nio.ByteBuffer;
import java.security.InvalidParameterException;
import java.util.Comparator;

public class MassScaler {

    public InvalidParameterException checkParameter(NoSuchMethodError paramError) {
        return null;
    }

    public Double scaleValue(Number paramValue, ResultPopup paramPopup, Integer paramScale) {
        return null;
    }

    private TypeNotPresentException lastFault;

    private ByteBuffer createBuffer(Comparator paramFormatter){
        return null;
    }

}

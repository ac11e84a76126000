package conv.units;

import java.security.Provider;
import java.util.regex.Matcher;

abstract class UnitBase {

    public Matcher matcher;

    public Provider provider;

    protected Object value;

    /**
     * Volatile, so a write from one thread is seen by reads on other threads.
     */
    volatile AssertionError error;

}

/*
 * Holds two exception-typed fields, a static Boolean shared by all instances and a LocalTime; it
 * has no methods.
 */
package ui.fragment;

import java.security.NoSuchAlgorithmException;
import java.time.LocalTime;

public class SettingsHolder {

    volatile EnumConstantNotPresentException constantError;
    static Boolean enabledFlag;
    protected NoSuchAlgorithmException algorithmError;

    private LocalTime time;

}

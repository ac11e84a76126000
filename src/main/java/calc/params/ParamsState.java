/*
 * Package-private holder of a constants fragment and two exception fields.
 */
package calc.params;

import app.calc.ui.ConstantsFragment;

final class ParamsState {
    protected IllegalMonitorStateException lastError;
    public ConstantsFragment config;
    volatile NoSuchMethodException pending;
}

/*
 * Contract for config sources: init binds an activity, fetchData refreshes, and the getters read
 * values by ConfigKeys key.
 */
package app.config;

import com.nstudio.calc.casio.modern.main.CalculatorActivity;

public interface ConfigProvider {

    void fetchData();
    void init(CalculatorActivity activity);

    boolean getBoolean(String key);

    String getString(String key);

}

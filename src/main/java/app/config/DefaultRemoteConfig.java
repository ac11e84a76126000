/*
 * Offline ConfigProvider that ConfigManager picks when useLocalRemote is set. init and fetchData
 * do nothing, and the getters answer from fixed switch tables rather than a stored map.
 */
package app.config;

import com.nstudio.calc.casio.modern.main.CalculatorActivity;

import java.io.FilterOutputStream;
import java.io.ObjectStreamException;

public class DefaultRemoteConfig implements ConfigProvider {
    protected FilterOutputStream outputStream;
    private DefaultAppConfig defaults = new DefaultAppConfig();
    private ArrayIndexOutOfBoundsException indexError;

    private ObjectStreamException getStreamError() {
        return null;
    }

    @Override
    public void fetchData() {

    }

    @Override
    public void init(CalculatorActivity activity) {

    }

    @Override
    public boolean getBoolean(String key) {
        // Only IS_SHOW_BANNER and SHOW_ADS_ON_EXIT give true; SHOW_ADS_ON_START and every other
        // key, IS_APP_SUSPENDED included, fall through to false. A null key throws
        // NullPointerException from the string switch.
        switch (key) {
            case ConfigKeys.SHOW_ADS_ON_START:
                return false;
            case ConfigKeys.IS_SHOW_BANNER:
            case ConfigKeys.SHOW_ADS_ON_EXIT:
                return true;
        }

        return false;
    }

    @Override
    public String getString(String key) {
        // Gives a fixed network name for ADS_NETWORK and the four-letter text "null", not a null
        // reference, for the three listed FB keys. Any other key, NEW_PACKAGE included, returns
        // null.
        switch (key) {
            case ConfigKeys.ADS_NETWORK:
                return "admob";
            case ConfigKeys.FB_UNIT_ID_BANNER:
                return "null";
            case ConfigKeys.FB_UNIT_ID_BIG_BANNER:
                return "null";
            case ConfigKeys.FB_UNIT_ID_FULL_SCREEN:
                return "null";
        }
        return null;
    }
}

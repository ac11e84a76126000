/*
 * Checks that a new RemoteConfigHelper, before any fetch, answers with the app's defaults: the
 * graph and exit ads are on, the ad network is "adx", the banner unit id is empty, and settings
 * built from it are not suspended.
 */
package app.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RemoteConfigTest {

    @Test
    public void beforeAFetchTheAppsOwnDefaultsApply() {
        ConfigProvider config = new RemoteConfigHelper();

        assertTrue(config.getBoolean(ConfigKeys.ENABLE_GRAPH));
        assertTrue(config.getBoolean(ConfigKeys.SHOW_ADS_ON_EXIT));
        assertEquals("adx", config.getString(ConfigKeys.ADS_NETWORK));
        assertEquals("", config.getString(ConfigKeys.ADMOB_UNIT_ID_BANNER));
        assertFalse(ConfigManager.createAppSettings(config).isAppSuspended());
    }
}

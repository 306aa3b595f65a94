/*
 * Starts the app through AppStart.openAgain and checks that the splash has written the remote
 * config values into PrefsHolder. One key is first set to 0, and every listed key is then expected
 * to read 1.
 */
package app.remoteconfig;

import static org.junit.Assert.assertEquals;

import com.renrenex.layout.collagemaker.grid.AppStart;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import prefs.PrefsHolder;

@RunWith(RobolectricTestRunner.class)
public class ConfigCallbackTest {

    /**
     * The splash's remote config: each value lands in prefs under the key the screens read
     * (res/xml/remote_config_defaults.xml has 1s).
     */
    @Test
    public void remoteDefaultsReachPrefs() throws Exception {
        PrefsHolder prefs = new PrefsHolder(RuntimeEnvironment.getApplication());
        // commit writes synchronously before the start, so a 1 read later for this key must come
        // from the start itself.
        prefs.preferences.edit().putInt(prefs.nativeExitKey, 0).commit();
        AppStart.openAgain();

        for (String key : new String[] {prefs.bannerCollageKey, prefs.bannerGalleryKey, prefs.bannerMyProjectsKey, prefs.interSplashKey,
                prefs.interTutorialKey, prefs.interSaveKey, prefs.nativeLanguageKey, prefs.nativeHomeKey, prefs.nativeGalleryKey,
                prefs.nativeShareKey, prefs.nativeExitKey}) {
            // The key is the failure message, and the default of -1 makes a missing key fail
            // rather than read as 0.
            assertEquals(key, 1, prefs.preferences.getInt(key, -1));
        }
    }
}

/*
 * Checks under Robolectric that loadInterstitialAd calls its completion callback when no ad loads,
 * for both values of its second argument, and that the static interstitialAd stays null.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import kotlin.Unit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class InterstitialAdsConfigTest {

    /** The splash and onboarding wait for this callback: it must come whether an ad loads or not. */
    @Test
    public void loadEndsWithTheCallbackWhenNoAdComes() {
        // A one-element array lets the lambdas count calls, since they can only capture
        // effectively final locals.
        int[] calls = {0};
        InterstitialAdsConfig config = new InterstitialAdsConfig(RuntimeEnvironment.getApplication());
        config.loadInterstitialAd("ca-app-pub-3940256099942544/1033173712", true, 1, true, () -> {
            calls[0]++;
            return Unit.INSTANCE;
        });
        config.loadInterstitialAd("ca-app-pub-3940256099942544/1033173712", false, 1, true, () -> {
            calls[0]++;
            return Unit.INSTANCE;
        });
        // No looper is idled between the calls and this check, so both callbacks must have run
        // before loadInterstitialAd returned.
        assertEquals(2, calls[0]);
        assertNull(InterstitialAdsConfig.interstitialAd);
    }
}

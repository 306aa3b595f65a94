package com.renrenex.layout.collagemaker.grid.ui.fragments.premium;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import androidx.navigation.NavController;

import com.renrenex.layout.collagemaker.grid.AppStart;
import com.renrenex.layout.collagemaker.grid.R;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import prefs.PrefsHolder;

/**
 * An unpaid user: settings' subscription row opens the plans, the store sends no prices, and
 * buying fails and leaves the ads on.
 */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest {

    @Test
    public void aPlanTheStoreDoesNotOfferCannotBeBought() throws Exception {
        NavController nav = AppStart.openAgain();
        Activity activity = (Activity) nav.getContext();
        // Taps within 500 ms of the device's start count as a double tap.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        activity.findViewById(R.id.mb_drawer_Home).performClick();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        activity.findViewById(R.id.mb_subscription_Settings).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.fragmentPremium, nav.getCurrentDestination().getId());
        assertEquals("-", ((TextView) activity.findViewById(R.id.mtv_price_yearly_Premium)).getText().toString());

        activity.findViewById(R.id.mb_buy_Premium).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("This plan is not available right now", ShadowToast.getTextOfLatestToast());
        assertTrue(new PrefsHolder(RuntimeEnvironment.getApplication()).isAdsEnabled());
        assertEquals(R.id.fragmentPremium, nav.getCurrentDestination().getId());
    }
}

/*
 * Checks the premium and subscribed screens reached from settings, first with no purchase and then
 * with a subscription the billing client already owns. Each test begins with openSettings, which
 * leaves the activity on settings. Clicks go through tap, which advances the main looper a
 * simulated second after each one so that navigation and toasts settle before the asserts.
 * termsShowAndBackReturnsTo is shared by both tests and checks that the up button returns to
 * whichever screen opened the terms.
 */
package com.renrenex.layout.collagemaker.grid.ui.fragments.premium;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdLoadState;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.google.android.material.appbar.MaterialToolbar;
import com.renrenex.layout.collagemaker.grid.AppStart;
import com.renrenex.layout.collagemaker.grid.R;

import dev.pegasus.imageslider.ImageSlider;

import java.util.Arrays;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import prefs.PrefsHolder;

/**
 * Settings' subscription row: an unpaid user gets the plans (the store sends no prices, buying
 * fails and leaves the ads on) and their terms; a user the store knows as subscribed gets the
 * subscribed screen, whose policy button shows the same terms.
 */
@RunWith(RobolectricTestRunner.class)
public class PremiumTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by openSettings, so every test must call it before using tap or reading destinations.
     */
    private NavController nav;
    private Activity activity;

    @Test
    public void aPlanTheStoreDoesNotOfferCannotBeBoughtAndTheTermsShow() throws Exception {
        openSettings();
        tap(R.id.mb_subscription_Settings);
        assertEquals(R.id.fragmentPremium, nav.getCurrentDestination().getId());
        // The yearly price shows "-" because the store sent no product details.
        assertEquals("-", ((TextView) activity.findViewById(R.id.mtv_price_yearly_Premium)).getText().toString());
        // The slider is not randomized, so its three images come in turn.
        int[] scene = ((ImageSlider) activity.findViewById(R.id.is_image_Premium)).scene;
        // Six entries cover two full turns of the three images.
        assertArrayEquals(new int[]{0, 1, 2, 0, 1, 2}, Arrays.copyOf(scene, 6));

        // Buying with no product details fails with a toast, leaves the ads enabled and keeps the
        // user on the premium screen.
        tap(R.id.mb_buy_Premium);
        assertEquals("This plan is not available right now", ShadowToast.getTextOfLatestToast());
        assertTrue(new PrefsHolder(app).isAdsEnabled());
        assertEquals(R.id.fragmentPremium, nav.getCurrentDestination().getId());

        termsShowAndBackReturnsTo(R.id.mb_policy_Premium, R.id.fragmentPremium);
        // The cross closes the premium screen back to settings rather than to home.
        tap(R.id.ifv_cross_Premium);
        assertEquals(R.id.fragmentSettings, nav.getCurrentDestination().getId());
    }

    @Test
    public void aSubscriberGetsTheSubscribedScreen() throws Exception {
        // A yearly purchase in the purchased state and already acknowledged, given an empty
        // signature.
        Purchase purchase = new Purchase("{\"productId\":\"basic_product_yearly\",\"purchaseState\":0,\"acknowledged\":true,\"purchaseToken\":\"token\"}", "");
        // Owned before the app opens, so the check made at start already finds it.
        new AdLoadState().getBillingManager().getBillingClient().ownPurchase(BillingClient.ProductType.SUBS, purchase);
        openSettings();
        // For a subscriber the subscription row's label changes, and its manage link becomes
        // clickable.
        assertEquals("Subscription details", ((TextView) activity.findViewById(R.id.mb_subscription_Settings)).getText().toString());
        tap(R.id.mtv_manage_subscription_Settings);
        Intent manage = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, manage.getAction());
        // Manage opens the Play subscriptions page for this package.
        assertEquals(Uri.parse("https://play.google.com/store/account/subscriptions?package=" + app.getPackageName()), manage.getData());

        tap(R.id.mb_subscription_Settings);
        // The same row now leads to the subscribed screen instead of the premium screen.
        assertEquals(R.id.fragmentSubscribed, nav.getCurrentDestination().getId());
        // The start's purchase check turns the ads off but names no plan.
        assertEquals("You are a premium member on the - plan", ((TextView) activity.findViewById(R.id.mtv_title_Subscribed)).getText().toString());
        assertEquals("Subscribed to -", ((TextView) activity.findViewById(R.id.mtv_body_Subscribed)).getText().toString());

        termsShowAndBackReturnsTo(R.id.mb_policy_Subscribed, R.id.fragmentSubscribed);
        tap(R.id.ifv_cross_Subscribed);
        assertEquals(R.id.fragmentSettings, nav.getCurrentDestination().getId());
    }

    private void openSettings() throws InterruptedException {
        nav = AppStart.openAgain();
        activity = (Activity) nav.getContext();
        // Taps within 500 ms of the device's start count as a double tap.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // The drawer button on home opens settings, as SettingsTest asserts.
        tap(R.id.mb_drawer_Home);
    }

    /**
     * link is the button that opens the terms, and screen is the destination that up must return
     * to.
     */
    private void termsShowAndBackReturnsTo(int link, int screen) {
        tap(link);
        assertEquals(R.id.fragmentTermsConditions, nav.getCurrentDestination().getId());
        RecyclerView terms = activity.findViewById(R.id.rv_list_Terms_Conditions);
        String[] paragraphs = app.getResources().getStringArray(R.array.terms_conditions_list);
        // One row per string in the terms array, with the first row's text matching the first
        // paragraph.
        assertEquals(paragraphs.length, terms.getAdapter().getItemCount());
        assertEquals(paragraphs[0], ((TextView) terms.findViewHolderForAdapterPosition(0).itemView).getText().toString());

        // The up button is found by position among the toolbar's children, second here, so this
        // depends on that child order.
        View up = ((MaterialToolbar) activity.findViewById(R.id.toolbar_Terms_Conditions)).getChildAt(1);
        up.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(screen, nav.getCurrentDestination().getId());
    }

    private void tap(int id) {
        activity.findViewById(id).performClick();
        // Waiting a simulated second keeps consecutive taps more than 500 ms apart and lets
        // navigation finish.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }
}

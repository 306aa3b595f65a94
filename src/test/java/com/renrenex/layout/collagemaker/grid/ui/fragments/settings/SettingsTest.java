/*
 * Checks the settings screen for a user without a subscription. @Before opens the app on home and
 * taps the drawer button to reach settings. @After clears AppCompatDelegate's application locales,
 * which are static state, so a language picked in one test does not carry into the next. The row
 * checks read the intent each row starts from the shadow application. The language check polls the
 * list, because its highlight appears only after work done off the main thread.
 */
package com.renrenex.layout.collagemaker.grid.ui.fragments.settings;

import static com.renrenex.layout.collagemaker.grid.AppStart.current;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import app.home.RatingCallback;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.renrenex.layout.collagemaker.grid.AppStart;
import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.ui.dialogs.DialogRating;

import java.util.concurrent.TimeUnit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

/**
 * Settings for an unpaid user, opened from home's settings button: the subscription row offers to
 * buy, the privacy, share and rate rows hand the user on to other apps, and the language row
 * switches the app's language.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingsTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private NavController nav;
    private FragmentActivity activity;

    @Before
    public void openSettings() throws Exception {
        // openAgain starts the app past the walkthrough, on home.
        nav = AppStart.openAgain();
        activity = (FragmentActivity) nav.getContext();
        // Taps within 500 ms of the device's start count as a double tap.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        activity.findViewById(R.id.mb_drawer_Home).performClick();
        // The second idle lets the settings screen come up before the assert and spaces any
        // following tap more than 500 ms out.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals(R.id.fragmentSettings, nav.getCurrentDestination().getId());
    }

    @After
    public void deviceLanguage() {
        // An empty locale list makes the app follow the device language again.
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.getEmptyLocaleList());
    }

    @Test
    public void rowsHandTheUserOnAndBackGoesHome() {
        assertEquals("Buy subscription now", ((TextView) activity.findViewById(R.id.mb_subscription_Settings)).getText().toString());
        // The manage row is hidden for a user with no subscription.
        assertEquals(View.GONE, activity.findViewById(R.id.mtv_manage_subscription_Settings).getVisibility());

        // tap returns the intent the row started, or null if the row started nothing.
        Intent privacy = tap(R.id.mtv_privacy_policy_Settings);
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertEquals(Uri.parse(app.getString(R.string.privacy_link)), privacy.getData());

        Intent share = tap(R.id.mtv_share_app_Settings);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertEquals(app.getString(R.string.app_name), share.getStringExtra(Intent.EXTRA_SUBJECT));
        // The shared text is the app's Play listing link, built from the package name.
        assertEquals("https://play.google.com/store/apps/details?id=" + app.getPackageName(), share.getStringExtra(Intent.EXTRA_TEXT));

        // Rate us: the settings' own listener thanks for any rating and sends a good one to the store.
        activity.findViewById(R.id.mtv_rate_us_Settings).performClick();
        ShadowLooper.idleMainLooper();
        FragmentSettings settings = (FragmentSettings) current();
        // The dialog is looked up by tag in settings' child fragment manager, which shows it was
        // opened from settings and not from home.
        DialogRating rating = (DialogRating) settings.getChildFragmentManager().findFragmentByTag("dialog_rating");
        // The dialog's listener is a RatingCallback bound to this settings fragment.
        assertSame(settings, ((RatingCallback) rating.ratingListener).fragment);
        // The listener is called directly with 4 stars, marked as set by the user; that counts as
        // a good rating, because the store page opens below.
        rating.getBinding().ratingBar.getOnRatingBarChangeListener().onRatingChanged(rating.getBinding().ratingBar, 4f, true);
        rating.getBinding().submitButton.performClick();
        ShadowLooper.idleMainLooper();
        // Any rating is thanked with a toast, and the good rating then opens the store listing.
        assertEquals(app.getString(R.string.rating_successful), ShadowToast.getTextOfLatestToast());
        assertEquals(Uri.parse("https://play.google.com/store/apps/details?id=" + app.getPackageName()),
                shadowOf(app).getNextStartedActivity().getData());

        ((MaterialToolbar) activity.findViewById(R.id.toolbar_Settings)).getChildAt(1).performClick();
        ShadowLooper.idleMainLooper();
        // The toolbar's second child is the up button, which returns to home.
        assertEquals(R.id.fragmentHome, nav.getCurrentDestination().getId());
    }

    @Test
    public void theLanguageRowSwitchesTheAppsLanguage() throws InterruptedException {
        activity.findViewById(R.id.mtv_language_Settings).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.fragmentInAppLanguage, nav.getCurrentDestination().getId());

        RecyclerView languages = activity.findViewById(R.id.rv_list_InApp_Language);
        // Position 2 is French, as the language tag asserted next shows.
        languages.findViewHolderForAdapterPosition(2).itemView.performClick();
        assertEquals("fr", AppCompatDelegate.getApplicationLocales().toLanguageTags());
        // The list is compared off the main thread; then it marks French, and only French.
        for (int i = 0; i < 50 && stroke(languages, 2) == 0; i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        // A stroke width of 4 marks the chosen row, and 0 marks the others, such as position 0.
        assertEquals(4, stroke(languages, 2));
        assertEquals(0, stroke(languages, 0));
    }

    private static int stroke(RecyclerView list, int position) {
        // Throws if the row at this position is not laid out, since no view holder exists then.
        return ((MaterialCardView) list.findViewHolderForAdapterPosition(position).itemView).getStrokeWidth();
    }

    private Intent tap(int row) {
        activity.findViewById(row).performClick();
        ShadowLooper.idleMainLooper();
        return shadowOf(app).getNextStartedActivity();
    }
}

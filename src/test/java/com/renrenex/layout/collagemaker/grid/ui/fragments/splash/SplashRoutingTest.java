/*
 * Checks which screen the splash hands over to. AppStart.open stands for a first start, and
 * AppStart.openAgain for a later one made after the walkthrough. An offline start keeps the splash
 * up with its Start button until that button is tapped.
 */
package com.renrenex.layout.collagemaker.grid.ui.fragments.splash;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.view.View;

import androidx.navigation.NavController;

import com.renrenex.layout.collagemaker.grid.AppStart;
import com.renrenex.layout.collagemaker.grid.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Where the splash goes: the language screen on the first start, home once the walkthrough has
 * been seen, and offline it waits for the Start button.
 */
@RunWith(RobolectricTestRunner.class)
public class SplashRoutingTest {

    @Test
    public void firstStartGoesToTheLanguageScreen() throws Exception {
        // A first start goes to the language screen.
        assertEquals(R.id.fragmentAppLanguage, AppStart.open().getCurrentDestination().getId());
    }

    @Test
    public void laterStartGoesStraightHome() throws Exception {
        assertEquals(R.id.fragmentHome, AppStart.openAgain().getCurrentDestination().getId());
    }

    @Test
    public void offlineItWaitsForStart() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // With no active network the device counts as offline.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        NavController nav = AppStart.open();
        assertEquals(R.id.fragmentSplash, nav.getCurrentDestination().getId());
        Activity activity = (Activity) nav.getContext();
        View start = activity.findViewById(R.id.mb_start_Splash);
        // Offline, the Start button shows and the loading animation is gone.
        assertEquals(View.VISIBLE, start.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.lav_loading_Splash).getVisibility());

        start.performClick();
        ShadowLooper.idleMainLooper();
        // Start leads to the same language screen that an online first start reaches.
        assertEquals(R.id.fragmentAppLanguage, nav.getCurrentDestination().getId());
    }
}

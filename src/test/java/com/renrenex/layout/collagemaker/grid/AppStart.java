package com.renrenex.layout.collagemaker.grid;

import android.app.Application;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.google.firebase.provider.FirebaseInitProvider;
import com.renrenex.layout.collagemaker.grid.ui.activities.MainActivity;

import java.util.concurrent.TimeUnit;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import prefs.PrefsHolder;

/**
 * Opens the app as a user does and lets the splash run (the update check fails, billing answers
 * unpaid, every ad load fails) until it leaves, or for at most 10 s.
 */
public final class AppStart {
    /** The activity of the last start, for a test that pauses or resumes it. */
    public static ActivityController<MainActivity> controller;

    private AppStart() {
    }

    public static NavController open() throws InterruptedException {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(FirebaseInitProvider.class, app.getPackageName() + ".firebaseinitprovider");
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = controller.get();
        NavController nav = ((NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fcv_container_Main)).getNavController();
        for (int i = 0; i < 100 && nav.getCurrentDestination().getId() == R.id.fragmentSplash; i++) {
            // The update client answers from its own thread.
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        }
        return nav;
    }

    /** A start after the language screen and the walkthrough have been seen once. */
    public static NavController openAgain() throws InterruptedException {
        PrefsHolder prefs = new PrefsHolder(RuntimeEnvironment.getApplication());
        prefs.preferences.edit().putBoolean(prefs.languageScreenKey, false).putBoolean(prefs.onBoardingScreenKey, false).commit();
        return open();
    }
}

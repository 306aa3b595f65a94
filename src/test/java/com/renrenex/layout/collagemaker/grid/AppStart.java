package com.renrenex.layout.collagemaker.grid;

import android.app.Application;
import android.graphics.Bitmap;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.provider.FirebaseInitProvider;
import com.renrenex.layout.collagemaker.grid.ui.activities.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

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

    /** The screen the app shows now. */
    public static Fragment current() {
        ShadowLooper.idleMainLooper();
        return controller.get().getSupportFragmentManager().findFragmentById(R.id.fcv_container_Main).getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Taps view a second after the last tap (taps closer together count as a double tap) and lets it act. */
    public static void click(View view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        view.performClick();
        ShadowLooper.idleMainLooper();
    }

    /** Lets the main looper and the app's background work run until condition holds (at most about 10 s). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000 && !condition.getAsBoolean(); i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS);
        }
        org.junit.Assert.assertTrue(condition.getAsBoolean());
    }

    /** The row at position of a list laid out at a phone's size. */
    public static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** A small picture of one colour at file, last modified at modified (ms). */
    public static File picture(File file, int color, long modified) throws Exception {
        file.getParentFile().mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        file.setLastModified(modified);
        return file;
    }
}

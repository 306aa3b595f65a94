/*
 * Drives the collage flow end to end under Robolectric and then checks what the share screen does.
 * The flow runs from one generated red picture in a temporary media store, through the gallery and
 * the collage editor, to the share screen. The first test keeps the NavController that AppStart
 * returns and waits on adapters and destinations before each next step, because loading and saving
 * finish on later looper turns. The second test calls ReviewCompleteListener directly on a
 * FragmentShare that was never added to any activity and expects nothing to be logged.
 */
package com.renrenex.layout.collagemaker.grid.ui.fragments.home.share;

import static com.renrenex.layout.collagemaker.grid.AppStart.click;
import static com.renrenex.layout.collagemaker.grid.AppStart.current;
import static com.renrenex.layout.collagemaker.grid.AppStart.picture;
import static com.renrenex.layout.collagemaker.grid.AppStart.row;
import static com.renrenex.layout.collagemaker.grid.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import app.collage.CallingBackMediaScanner;
import app.databinding.ShareBindingBase;

import com.google.android.gms.tasks.Tasks;

import com.android.providers.media.MediaProvider;
import com.renrenex.layout.collagemaker.grid.AppStart;
import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.ui.fragments.home.FragmentHome;
import com.renrenex.layout.collagemaker.grid.ui.fragments.home.collage.FragmentCollage;
import com.renrenex.layout.collagemaker.grid.ui.fragments.home.gallery.FragmentGallery;
import com.renrenex.layout.collagemaker.grid.ui.fragments.home.preview.FragmentPreview;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowSystemClock;

import prefs.PrefsHolder;

import ui.share.ReviewCompleteListener;

/** The share screen reached as a user does: a photo picked, a layout taken into the editor and saved. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = CallingBackMediaScanner.class)
public class FragmentShareTest {
    /**
     * JUnit creates this folder before each test and deletes it after, so the media provider's
     * root and the DCIM picture start empty on every run.
     */
    @Rule
    public TemporaryFolder storage = new TemporaryFolder();
    /**
     * Kept as a field so the waitFor lambdas and the later back-press step can read the current
     * destination.
     */
    private NavController nav;

    @Test
    public void theSavedCollageGoesToEachTargetToPreviewAndHome() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The provider is rooted at the temporary folder, so MediaStore queries see only the
        // picture written below.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY).root = storage.getRoot();
        // Without this grant the gallery could not read the media store, and the first wait would
        // never see an item.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // No Play Store here: the review request fails at once.
        shadowOf(app).declareActionUnbindable("com.google.android.finsky.BIND_IN_APP_REVIEW_SERVICE");
        // As on a device, the public Pictures folder lies inside external storage (Robolectric keeps them apart).
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // The picture goes under DCIM inside the provider's root, so the gallery lists exactly one
        // item, which the first wait checks.
        picture(new File(storage.getRoot(), "DCIM/photo.png"), Color.RED, 1_000_000);
        // openAgain lands on home, as SplashRoutingTest asserts, so current() can be cast to
        // FragmentHome.
        nav = AppStart.openAgain();

        ((FragmentHome) current()).binding.mbCollageHome.performClick();
        // If the click did not navigate, this cast throws ClassCastException instead of the test
        // going on.
        FragmentGallery gallery = (FragmentGallery) current();
        waitFor(() -> gallery.getGalleryAdapter().getItemCount() == 1);
        // Choosing the picture at position 0 is what fills the layouts list, and the next wait
        // checks that before the toolbar's next item is used.
        tap(gallery.getBinding().picturesList, 0);
        waitFor(() -> gallery.getBinding().layoutsList.getAdapter().getItemCount() > 0);
        // The first next moves from the gallery to the editor, and the second moves from the
        // editor to the share screen once the collage is saved.
        next(gallery.getBinding().toolbar.getMenu());
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.fragmentCollage);
        next(((FragmentCollage) current()).getBinding().toolbarCollage.getMenu());
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.fragmentShare);
        FragmentShare share = (FragmentShare) current();
        // The share screen gets the saved file's path as an argument, and the existence check
        // proves the save wrote it.
        String path = share.getArgs().filePath;
        assertTrue(new File(path).exists());

        // The review prompt asked the Play review client once; its failure is only logged.
        PrefsHolder prefs = share.getAdLoadState().getPrefs();
        // The review request fails asynchronously, so the test waits for a log line under tag FA
        // that contains both words rather than asserting at once.
        waitFor(() -> ShadowLog.getLogsForTag("FA").stream().anyMatch(log -> log.msg.contains("initInAppReview") && log.msg.contains("exception")));
        // The rating prompt counter reads 0 when its key is absent, so 1 means this single visit
        // asked once.
        assertEquals(1, prefs.preferences.getInt(prefs.ratingPromptKey, 0));

        ShareBindingBase binding = share.getBinding();
        // The order here is the order of the expected package list below, with the more button
        // last.
        View[] targets = {binding.sivWhatsappShare, binding.sivFacebookShare, binding.sivInstagramShare, binding.sivGmailShare, binding.sivMoreShare};
        List<String> packages = new ArrayList<>();
        for (View target : targets) {
            click(target);
            // getNextStartedActivity removes the intent it returns, so each click's intent is read
            // once; a target that starts nothing gives null, and getAction then throws.
            Intent send = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_SEND, send.getAction());
            Uri stream = send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class);
            // The shared file must be offered through the app's own file provider, and its path
            // must end in the saved file's name.
            assertEquals(app.getPackageName() + ".fileprovider", stream.getAuthority());
            assertTrue(stream.getPath().endsWith(new File(path).getName()));
            packages.add(send.getPackage());
        }
        // The four named targets address their apps' packages, while the more button leaves the
        // package null so any app can take the intent.
        assertEquals(java.util.Arrays.asList("com.whatsapp", "com.facebook.orca", "com.instagram.android", "com.google.android.gm", null), packages);

        click(binding.imageView);
        // The preview opened by tapping the image gets the same file path that the share screen
        // received.
        assertEquals(path, ((FragmentPreview) current()).getViewModel().previewItem.filePath);
        ((FragmentActivity) nav.getContext()).getOnBackPressedDispatcher().onBackPressed();
        // The share fragment is looked up again after the back press rather than reusing the
        // earlier reference.
        click(((FragmentShare) current()).getBinding().homeButton);
        assertEquals(R.id.fragmentHome, nav.getCurrentDestination().getId());
    }

    @Test
    public void aReviewAnswerAfterTheScreenIsLeftIsDropped() {
        // Never added to a fragment manager, so the listener always sees a fragment that is not on
        // screen.
        FragmentShare left = new FragmentShare();
        // Success, failure and a different int argument are all tried against the same detached
        // fragment.
        new ReviewCompleteListener(left, 0).onComplete(Tasks.forResult(null));
        new ReviewCompleteListener(left, 0).onComplete(Tasks.forException(new Exception("no Play Store")));
        new ReviewCompleteListener(left, 1).onComplete(Tasks.forResult(null));
        // An empty FA log means every call returned without logging, unlike the first test, where
        // a failed review request was logged.
        assertTrue(ShadowLog.getLogsForTag("FA").isEmpty());
    }

    private static void next(android.view.Menu menu) {
        // Moving the clock one second first puts this tap more than 500 ms after the previous one.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        // performIdentifierAction runs the next item's handler as a tap on it would.
        menu.performIdentifierAction(R.id.menu_item_next, 0);
        idle();
    }

    private static void tap(RecyclerView list, int position) {
        // row from AppStart gives the list's child view at that adapter position.
        click(row(list, position));
    }

    private static void idle() {
        // Runs every main-looper task that is due at the current simulated time, but not ones
        // delayed past it.
        shadowOf(Looper.getMainLooper()).idle();
    }
}

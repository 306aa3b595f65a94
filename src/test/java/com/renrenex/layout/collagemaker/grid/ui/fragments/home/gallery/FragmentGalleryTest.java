/*
 * Checks the gallery screen under Robolectric, opened from home's buttons over a media provider
 * rooted in a temporary folder. The folder holds an older red picture and a newer blue one. The
 * tests cover the order pictures are listed in, the layout suggestions that follow picks, the
 * recent-photos list kept in the app's database, and reloading when the media store reports a
 * change. Screens are reached by clicks and read through AppStart.current(). Asynchronous results
 * are awaited with waitFor polling rather than a single idle.
 */
package com.renrenex.layout.collagemaker.grid.ui.fragments.home.gallery;

import static com.renrenex.layout.collagemaker.grid.AppStart.click;
import static com.renrenex.layout.collagemaker.grid.AppStart.current;
import static com.renrenex.layout.collagemaker.grid.AppStart.row;
import static com.renrenex.layout.collagemaker.grid.AppStart.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.graphics.Color;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import com.android.providers.media.MediaProvider;
import com.renrenex.layout.collagemaker.grid.AppStart;
import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.helpers.models.PictureItem;
import com.renrenex.layout.collagemaker.grid.roomDb.database.AppDatabase;
import com.renrenex.layout.collagemaker.grid.ui.fragments.home.FragmentHome;
import com.renrenex.layout.collagemaker.grid.ui.fragments.home.preview.FragmentPreview;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

/** The gallery opened from home as a user does, on the pictures of a media store stand-in. */
@RunWith(RobolectricTestRunner.class)
public class FragmentGalleryTest {
    @Rule
    public TemporaryFolder storage = new TemporaryFolder();
    private Application app;
    private NavController nav;
    private File older;
    private File newer;

    @Before
    public void openHome() throws Exception {
        app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY).root = storage.getRoot();
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // The modification times set the order, so newer is listed before older.
        older = picture("DCIM/older.png", Color.RED, 1_000_000);
        newer = picture("DCIM/newer.png", Color.BLUE, 2_000_000);
        nav = AppStart.openAgain();
    }

    @Test
    public void aPickGivesLayoutsAndNextOpensTheEditorWithTheChosenOne() throws Exception {
        FragmentGallery gallery = openGallery(((FragmentHome) current()).binding.mbCollageHome);
        assertEquals(List.of(newer, older), shown(gallery));

        // Next with nothing picked stays on the gallery with a message.
        menuNext(gallery);
        assertEquals(app.getString(R.string.something_went_wrong_try_again), ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.fragmentGallery, nav.getCurrentDestination().getId());

        tap(gallery.getBinding().picturesList, 0);
        RecyclerView layouts = gallery.getBinding().layoutsList;
        // One picked photo brings twelve layouts into the strip.
        waitFor(() -> layouts.getAdapter().getItemCount() == 12);
        // Picking a photo also records it as the newest entry in the recent table.
        assertNewestRecent(newer);
        tap(layouts, 2);
        menuNext(gallery);
        waitFor(() -> nav.getCurrentDestination().getId() == R.id.fragmentCollage);
        // The editor's current item must be the very object the gallery selected, and it must keep
        // the tapped position 2.
        assertSame(gallery.selectedItem, gallery.getCollageViewModel().currentItem);
        assertEquals(2, gallery.getCollageViewModel().currentItem.itemPosition);
    }

    @Test
    public void picksStopGivingLayoutsPastTenPhotos() throws Exception {
        FragmentGallery gallery = openGallery(((FragmentHome) current()).binding.mbCollageHome);
        RecyclerView layouts = gallery.getBinding().layoutsList;
        // Rows 0 and 1 alternate, so ten picks come from two pictures. With ten photos the strip
        // offers nine layouts.
        for (int i = 0; i < 10; i++) {
            tap(gallery.getBinding().picturesList, i % 2);
        }
        waitFor(() -> gallery.getStateHolder().selectedMedia.size() == 10 && layouts.getAdapter().getItemCount() == 9);
        // The LiveData value itself is kept so the test can check, by identity, that the eleventh
        // pick left it unchanged.
        Object layoutsOfTen = gallery.getCollageViewModel().layoutLiveData.getValue();

        // The catalog has layouts for up to ten photos: an eleventh pick brings none, the strip keeps those of ten.

        tap(gallery.getBinding().picturesList, 0);
        waitFor(() -> gallery.getStateHolder().selectedMedia.size() == 11);
        assertSame(layoutsOfTen, gallery.getCollageViewModel().layoutLiveData.getValue());
        assertEquals(9, layouts.getAdapter().getItemCount());
    }

    @Test
    public void recentListsThePickedPhotosAndDeleteClearsThemOnceConfirmed() throws Exception {
        FragmentGallery gallery = openGallery(((FragmentHome) current()).binding.mbCollageHome);
        tap(gallery.getBinding().picturesList, 1);
        assertNewestRecent(older);
        tap(gallery.getBinding().picturesList, 0);
        assertNewestRecent(newer);
        ((FragmentActivity) nav.getContext()).getOnBackPressedDispatcher().onBackPressed();

        // Recents whose files are gone (other runs') are dropped first.
        FragmentGallery recent = openGallery(((FragmentHome) current()).binding.mbRecentHome);
        waitFor(() -> shown(recent).equals(List.of(newer, older)));

        // Preview's Next takes a recent photo off the list and goes back to it.
        row(recent.getBinding().picturesList, 0).performLongClick();
        FragmentPreview preview = (FragmentPreview) current();
        preview.getBinding().toolbarPreview.getMenu().performIdentifierAction(R.id.menu_item_next, 0);
        FragmentGallery back = (FragmentGallery) current();
        waitFor(() -> shown(back).equals(List.of(older)));
        // Taking a photo off the recents leaves its file on disk.
        assertTrue(newer.exists());
        assertEquals(View.VISIBLE, back.getBinding().deleteButton.getVisibility());
        back.getBinding().deleteButton.performClick();
        // Delete asks first through an AlertDialog. Only the positive button clears the list, and
        // once the list is empty the button hides.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(app.getString(R.string.delete_recent_message), ((TextView) ask.findViewById(android.R.id.message)).getText().toString());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        waitFor(() -> back.getGalleryAdapter().getItemCount() == 0);
        assertEquals(View.GONE, back.getBinding().deleteButton.getVisibility());
    }

    @Test
    public void theListFollowsTheMediaStoreAndALongPressPreviewsAPhoto() throws Exception {
        FragmentGallery gallery = openGallery(((FragmentHome) current()).binding.mbCollageHome);
        // A camera adds a picture; the media store tells its observers.
        File added = picture("DCIM/added.png", Color.GREEN, 3_000_000);
        app.getContentResolver().notifyChange(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, null);
        waitFor(() -> gallery.getGalleryAdapter().getItemCount() == 3);
        // The added picture has the latest time, so it heads the list.
        assertEquals(List.of(added, newer, older), shown(gallery));

        row(gallery.getBinding().picturesList, 0).performLongClick();
        idle();
        FragmentPreview preview = (FragmentPreview) current();
        // The long press opens preview on the pressed picture's path.
        assertEquals(added.getPath(), preview.getViewModel().previewItem.filePath);
    }

    /**
     * Clicks a home button, then waits until the gallery shows at least one row, so callers start
     * with the pictures loaded.
     */
    private FragmentGallery openGallery(View button) throws InterruptedException {
        button.performClick();
        FragmentGallery gallery = (FragmentGallery) current();
        waitFor(() -> gallery.getGalleryAdapter().getItemCount() > 0);
        return gallery;
    }

    /**
     * Turns the adapter's current list into files, keeping their order, for comparison against
     * expected lists.
     */
    private static List<File> shown(FragmentGallery gallery) {
        List<File> files = new ArrayList<>();
        for (Object item : gallery.getGalleryAdapter().getCurrentList()) {
            files.add(((PictureItem) item).getFile());
        }
        return files;
    }

    /** Waits for the picture to head the recent table, which lists the newest first. */
    private void assertNewestRecent(File picture) throws InterruptedException {
        List<String> paths = new ArrayList<>();
        // observeForever receives updates without a lifecycle owner. Each emission replaces the
        // list, so waitFor always checks the latest contents.
        AppDatabase.getInstance(app).dao().getAll().observeForever(items -> {
            paths.clear();
            items.forEach(item -> paths.add(item.filePath));
        });
        waitFor(() -> !paths.isEmpty() && paths.get(0).equals(picture.getPath()));
    }

    private void menuNext(FragmentGallery gallery) {
        // As before every Next in these tests, the clock moves a second before the menu action is
        // run.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        gallery.getBinding().toolbar.getMenu().performIdentifierAction(R.id.menu_item_next, 0);
        idle();
    }

    private static void tap(RecyclerView list, int position) {
        click(row(list, position));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Writes a picture under the temporary root. The path is relative to that root.
     */
    private File picture(String path, int color, long modified) throws Exception {
        return AppStart.picture(new File(storage.getRoot(), path), color, modified);
    }
}

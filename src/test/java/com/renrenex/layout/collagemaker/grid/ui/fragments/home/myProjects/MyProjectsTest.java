/*
 * Tests the My Projects screen, which lists saved collages from the media provider, opens one in
 * preview, shares it through a chooser and deletes it once the system confirms. Setup writes three
 * empty files, two under Pictures/Collage Maker and one under DCIM/Camera. It then reopens the app
 * and clicks home's My Projects button, so each test begins on that list. Only the two files in
 * the collage folder are expected to show, newest first. The test drives deletion by hand: it
 * sends the recorded IntentSender request, deletes the handed uri itself and dispatches RESULT_OK
 * through the activity result registry.
 */
package com.renrenex.layout.collagemaker.grid.ui.fragments.home.myProjects;

import static com.renrenex.layout.collagemaker.grid.AppStart.current;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.appcompat.app.AppCompatActivity;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.PreviewBindingBase;

import com.android.providers.media.MediaProvider;
import com.renrenex.layout.collagemaker.grid.AppStart;
import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.helpers.models.PictureItem;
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
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowSystemClock;

import ui.adapters.ProjectAdapter;

/** My Projects opened from home as a user does: the saved collages, their preview, share and delete. */
@RunWith(RobolectricTestRunner.class)
public class MyProjectsTest {
    @Rule
    public TemporaryFolder storage = new TemporaryFolder();
    private File newer;
    private AppCompatActivity activity;
    private NavController navController;

    @Before
    public void start() throws Exception {
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY).root = storage.getRoot();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.READ_MEDIA_IMAGES");
        picture("Pictures/Collage Maker/PCM_1.png", 1_000_000);
        newer = picture("Pictures/Collage Maker/PCM_2.png", 3_000_000);
        // The camera photo's time falls between the two collages, so its absence shows it is left
        // out of the list, not placed somewhere in it.
        picture("DCIM/Camera/photo.jpg", 2_000_000);
        navController = AppStart.openAgain();
        activity = (AppCompatActivity) navController.getContext();
        ((FragmentHome) current()).binding.mbMyProjectHome.performClick();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
    }

    @Test
    public void savedCollagesAreListedNewestFirstAndPreviewSharesThroughAChooser() throws Exception {
        assertListed("PCM_2.png", "PCM_1.png");
        openFirst();
        assertEquals(R.id.fragmentPreview, navController.getCurrentDestination().getId());
        assertEquals(newer.getAbsolutePath(), preview().getViewModel().previewItem.filePath);

        menu(R.id.menu_item_share);

        // Share starts a chooser that wraps the send intent. That intent's stream must be the
        // preview's uri, and its type must be image/png.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The class-typed getParcelableExtra overloads are the ones Android provides from API 33
        // on.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(preview().getViewModel().previewItem.fileUri, send.getParcelableExtra(Intent.EXTRA_STREAM, Uri.class));
        assertEquals("image/png", send.getType());
    }

    @Test
    public void previewNextDeletesThePictureOnceTheUserAllows() throws Exception {
        assertListed("PCM_2.png", "PCM_1.png");
        openFirst();

        // Next on a saved collage asks for deletion through an IntentSender, which Robolectric
        // records instead of showing.
        menu(R.id.menu_item_next);
        // The system's confirmation screen deletes the uris it is handed and answers RESULT_OK.
        ShadowActivity.IntentSenderRequest request = shadowOf(activity).getLastIntentSenderRequest();
        request.send();
        // Sending the request starts an activity whose ClipData carries the uris to delete.
        ClipData uris = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getClipData();
        activity.getContentResolver().delete(uris.getItemAt(0).getUri(), null, null);
        // Dispatching the request's code with RESULT_OK through the registry hands the result to
        // whichever launcher made the request.
        activity.getActivityResultRegistry().dispatchResult(request.requestCode, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();

        // Exactly one uri was handed over, the newer file is gone, and the app is back on My
        // Projects with only PCM_1 listed.
        assertEquals(1, uris.getItemCount());
        assertFalse(newer.exists());
        assertEquals(R.id.fragmentMyProject, navController.getCurrentDestination().getId());
        assertListed("PCM_1.png");
    }

    private File picture(String path, long modified) throws Exception {
        File file = new File(storage.getRoot(), path);
        // mkdirs creates the folders under the root. The file can stay empty because only its name
        // and time are checked.
        file.getParentFile().mkdirs();
        file.createNewFile();
        file.setLastModified(modified);
        return file;
    }

    /** Waits for My Projects to show these file names, in this order (the load runs off the main thread). */
    private void assertListed(String... expected) throws InterruptedException {
        List<String> names = new ArrayList<>();
        // Polls up to 1000 times at 10 ms each, about ten seconds, idling the main looper each
        // time so posted list updates land. The assertion after the loop reports the last names
        // seen.
        for (int i = 0; i < 1000 && !names.equals(List.of(expected)); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
            names.clear();
            for (Object item : ((ProjectAdapter) ((FragmentMyProject) current()).projectAdapter.getValue()).getCurrentList()) {
                names.add(((PictureItem) item).getFileName());
            }
        }
        assertEquals(List.of(expected), names);
    }

    private void openFirst() {
        RecyclerView list = ((FragmentMyProject) current()).getBinding().recyclerView;
        // The list is measured with unspecified sizes and laid out by hand at 1000 by 2000, so its
        // first child exists and can be clicked.
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void menu(int itemId) {
        ((PreviewBindingBase) preview().getBinding()).toolbarPreview.getMenu().performIdentifierAction(itemId, 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private FragmentPreview preview() {
        return (FragmentPreview) current();
    }
}

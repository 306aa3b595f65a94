/*
 * Runs CollageStateHolder.loadMedia against a Robolectric MediaProvider rooted in a temporary
 * folder. The test creates three empty files with distinct modification times and starts a load
 * with 2 as its last argument. It then polls galleryState until SUCCESS and compares the file
 * names it holds.
 */
package app.collage;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.provider.MediaStore;

import com.android.providers.media.MediaProvider;
import com.renrenex.layout.collagemaker.grid.helpers.models.PictureItem;

import java.io.File;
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
import org.robolectric.annotation.Config;

import states.LoadStatus;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CollageStateHolderTest {
    @Rule
    public TemporaryFolder storage = new TemporaryFolder();
    private CollageStateHolder holder;

    @Before
    public void setUp() {
        // Each test gets a fresh provider rooted in its own temporary folder, so the files
        // picture() creates are the only media the holder can see.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY).root = storage.getRoot();
        holder = new CollageStateHolder(RuntimeEnvironment.getApplication());
    }

    @Test
    public void loadMediaGoesOnPastAFullPage() throws Exception {
        picture("a.jpg", 1_000_000);
        picture("b.jpg", 2_000_000);
        picture("c.jpg", 3_000_000);

        // Three pictures meet a 2 in this call, yet all three are expected, newest modification
        // time first (c at 3,000,000 ms, then b, then a). So loading must carry on past the first
        // full page.
        holder.loadMedia(null, 0, 2);

        assertEquals(List.of("c.jpg", "b.jpg", "a.jpg"), namesWhenLoaded());
    }

    private void picture(String path, long modified) throws Exception {
        File file = new File(storage.getRoot(), path);
        file.getParentFile().mkdirs();
        file.createNewFile();
        file.setLastModified(modified);
    }

    private List<String> namesWhenLoaded() throws InterruptedException {
        // Polls up to 1000 times, 10 ms apart (about ten seconds), idling the main looper each
        // round so posted values reach galleryState. The loop ends at SUCCESS or after the last
        // try.
        for (int i = 0; i < 1000 && holder.galleryState.getValue().state != LoadStatus.SUCCESS; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        List<String> names = new ArrayList<>();
        for (PictureItem item : holder.galleryState.getValue().items) {
            names.add(item.getFileName());
        }
        return names;
    }
}

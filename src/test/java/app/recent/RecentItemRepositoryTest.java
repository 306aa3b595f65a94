/*
 * Runs RecentItemRepository over a fresh in-memory Room database and watches its recents LiveData.
 * Every emission is appended to seen. SaveRecentJob and DeleteRecentJob blocks are launched on the
 * repository's own scope by run, which polls until each job completes. latest then waits for an
 * emission of the expected size, idling the main looper so LiveData can deliver. The tests check
 * that saved items come back newest first and that deleting a path removes only that item.
 */
package app.recent;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.net.Uri;
import android.os.Looper;

import androidx.room.Room;

import com.renrenex.layout.collagemaker.grid.helpers.models.PictureItem;
import com.renrenex.layout.collagemaker.grid.roomDb.dataClasses.RecentItem;
import com.renrenex.layout.collagemaker.grid.roomDb.database.AppDatabase;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class RecentItemRepositoryTest {
    private RecentItemRepository repository;
    /**
     * Holds every emission in order; the last entry is the current list.
     */
    private final List<List<RecentItem>> seen = new ArrayList<>();

    @Before
    public void setUp() {
        // setUp runs before each test, so each test starts with an empty in-memory database.
        AppDatabase database = Room.inMemoryDatabaseBuilder(RuntimeEnvironment.getApplication(), AppDatabase.class).build();
        repository = new RecentItemRepository(database.dao());
        // observeForever keeps the LiveData active without a lifecycle owner, so it emits in
        // tests.
        repository.recents.observeForever(seen::add);
    }

    @Test
    public void aRecordedPickComesBackWithItsPicture() throws InterruptedException {
        RecentItem pick = recent("/sdcard/DCIM/a.jpg", 1000L);

        run(new SaveRecentJob(repository, pick, null));

        assertEquals(List.of(pick), latest(1));
    }

    @Test
    public void picksComeBackNewestFirstAndARemovedPathGoes() throws InterruptedException {
        RecentItem older = recent("/sdcard/DCIM/a.jpg", 1000L);
        RecentItem newer = recent("/sdcard/DCIM/b.jpg", 2000L);
        run(new SaveRecentJob(repository, older, null));
        run(new SaveRecentJob(repository, newer, null));
        // The item dated 2000 comes before the one dated 1000.
        assertEquals(List.of(newer, older), latest(2));

        // Removal is by file path, given as a list.
        run(new DeleteRecentJob(repository, List.of(older.filePath), null));

        assertEquals(List.of(newer), latest(1));
    }

    private static RecentItem recent(String path, long date) {
        PictureItem picture = new PictureItem("7", new File(path), Uri.parse("content://media/external/images/media/7"),
                new File(path).getName(), "01/01/2024", "02/01/2024", "1.5 MB", 1700000000L, 1700000100L, 1572864L, 0, 3);
        return new RecentItem(path, picture, date);
    }

    private void run(Function2 block) throws InterruptedException {
        // EmptyCoroutineContext adds nothing, so the job runs in the repository scope's own
        // context.
        Job job = BuildersKt.launch(repository.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block);
        // Gives up after about 10 s (1000 × 10 ms) without failing; the following assertion on
        // latest reports a job that never finished.
        for (int i = 0; i < 1000 && !job.isCompleted(); i++) {
            Thread.sleep(10);
        }
    }

    private List<RecentItem> latest(int size) throws InterruptedException {
        // Only the size is awaited; the caller's assertEquals then compares the contents.
        for (int i = 0; i < 1000 && (seen.isEmpty() || seen.get(seen.size() - 1).size() != size); i++) {
            Thread.sleep(10);
            // LiveData delivers on the main looper, which Robolectric only runs when idled.
            shadowOf(Looper.getMainLooper()).idle();
        }
        // If nothing was ever emitted, seen is empty here and get(-1) throws
        // IndexOutOfBoundsException.
        return seen.get(seen.size() - 1);
    }
}

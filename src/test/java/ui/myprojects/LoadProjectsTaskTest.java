package ui.myprojects;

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

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import resource.Resource;
import states.LoadStatus;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoadProjectsTaskTest {
    @Rule
    public TemporaryFolder storage = new TemporaryFolder();

    @Test
    public void savedCollagesAreListedNewestFirst() throws Exception {
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY).root = storage.getRoot();
        picture("Pictures/Collage Maker/PCM_1.png", 1_000_000);
        picture("Pictures/Collage Maker/PCM_2.png", 3_000_000);
        picture("DCIM/Camera/photo.jpg", 2_000_000);
        MyProjectsViewModel viewModel = new MyProjectsViewModel(RuntimeEnvironment.getApplication());

        // As the My Projects screen starts it once the permission is granted.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(viewModel.projectStore)), EmptyCoroutineContext.INSTANCE,
                CoroutineStart.DEFAULT, new LoadProjectsTask(viewModel, null));

        List<String> names = new ArrayList<>();
        for (Object item : loaded(viewModel).data) {
            names.add(((PictureItem) item).getFileName());
        }
        assertEquals(List.of("PCM_2.png", "PCM_1.png"), names);
    }

    private void picture(String path, long modified) throws Exception {
        File file = new File(storage.getRoot(), path);
        file.getParentFile().mkdirs();
        file.createNewFile();
        file.setLastModified(modified);
    }

    private static Resource loaded(MyProjectsViewModel viewModel) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Resource resource = (Resource) viewModel.items.getValue();
            if (resource != null && resource.status == LoadStatus.SUCCESS) {
                return resource;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("no SUCCESS");
    }
}

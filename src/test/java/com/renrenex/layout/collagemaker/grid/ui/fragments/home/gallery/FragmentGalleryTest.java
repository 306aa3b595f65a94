package com.renrenex.layout.collagemaker.grid.ui.fragments.home.gallery;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding2.GalleryLayoutBinding;
import app.di.AppModules;

import com.android.providers.media.MediaProvider;
import com.google.firebase.provider.FirebaseInitProvider;
import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.roomDb.dataClasses.RecentItem;
import com.renrenex.layout.collagemaker.grid.roomDb.database.AppDatabase;
import com.renrenex.layout.collagemaker.grid.ui.activities.MainActivity;
import com.renrenex.layout.collagemaker.grid.ui.fragments.home.FragmentHome;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FragmentGalleryTest {
    @Rule
    public TemporaryFolder storage = new TemporaryFolder();
    private Application app;
    private NavHostFragment host;
    private NavController nav;

    @Before
    public void openHome() {
        app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.renrenex.layout.collagemaker.grid.firebaseinitprovider");
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY).root = storage.getRoot();
        GlobalContext.INSTANCE.startKoin(koin -> {
            KoinExtKt.androidContext(koin, app);
            koin.modules(AppModules.modules);
            return Unit.INSTANCE;
        });
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        FragmentActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        host = (NavHostFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fcv_container_Main);
        nav = host.getNavController();
        nav.navigate(R.id.fragmentHome);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void stopKoin() {
        GlobalContext.INSTANCE.stopKoin();
    }

    @Test
    public void theGalleryListsTheStorePhotosRefusesAnEmptyPickAndRecordsAPick() throws Exception {
        File older = picture("DCIM/older.jpg", 1_000_000);
        File newer = picture("DCIM/newer.jpg", 2_000_000);
        ((FragmentHome) current()).binding.mbCollageHome.performClick();
        FragmentGallery gallery = (FragmentGallery) current();
        for (int i = 0; i < 200 && gallery.getGalleryAdapter().getItemCount() < 2; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(2, gallery.getGalleryAdapter().getItemCount());

        // Next with no layout chosen stays on the gallery with a message.
        GalleryLayoutBinding binding = gallery.getBinding();
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        binding.toolbar.getMenu().performIdentifierAction(R.id.menu_item_next, 0);
        assertEquals(app.getString(R.string.something_went_wrong_try_again), ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.fragmentGallery, nav.getCurrentDestination().getId());

        // A tap on the first (newest) photo picks it and records it as recent.
        RecyclerView list = binding.picturesList;
        list.measure(1080, 1920);
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        List<RecentItem> recents = new ArrayList<>();
        AppDatabase.getInstance(app).dao().getAll().observeForever(items -> {
            recents.clear();
            recents.addAll(items);
        });
        for (int i = 0; i < 200 && recents.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(newer.getPath(), recents.get(0).filePath);
        assertEquals(List.of(newer.getPath()), gallery.getStateHolder().selectedMedia);
    }

    private androidx.fragment.app.Fragment current() {
        shadowOf(Looper.getMainLooper()).idle();
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private File picture(String path, long modified) throws Exception {
        File file = new File(storage.getRoot(), path);
        file.getParentFile().mkdirs();
        file.createNewFile();
        file.setLastModified(modified);
        return file;
    }
}

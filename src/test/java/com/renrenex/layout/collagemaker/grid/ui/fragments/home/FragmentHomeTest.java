package com.renrenex.layout.collagemaker.grid.ui.fragments.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.di.AppModules;

import com.google.firebase.provider.FirebaseInitProvider;
import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.ui.activities.MainActivity;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.android.ext.koin.KoinExtKt;
import org.koin.core.context.GlobalContext;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FragmentHomeTest {
    private NavHostFragment host;
    private NavController nav;

    @Before
    public void openHome() {
        Application app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(FirebaseInitProvider.class, "com.renrenex.layout.collagemaker.grid.firebaseinitprovider");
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
    public void collageOpensTheGalleryOfAllPhotosAndMyProjectsItsScreen() {
        home().binding.mbCollageHome.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.fragmentGallery, nav.getCurrentDestination().getId());
        assertEquals(0, nav.getCurrentBackStackEntry().getArguments().getInt("caseType"));

        nav.popBackStack();
        shadowOf(Looper.getMainLooper()).idle();
        home().binding.mbMyProjectHome.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(R.id.fragmentMyProject, nav.getCurrentDestination().getId());
    }

    private FragmentHome home() {
        return (FragmentHome) host.getChildFragmentManager().getPrimaryNavigationFragment();
    }
}

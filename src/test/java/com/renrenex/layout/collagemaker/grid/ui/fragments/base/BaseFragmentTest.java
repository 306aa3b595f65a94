/*
 * Tests BaseFragment through Screen, a minimal subclass that returns a plain View and records its
 * hook calls. setUp adds the screen to an activity, then builds a NavController by hand. Its graph
 * has two destinations, A and B, served by PlainNavigator, and a single action from A to B. The
 * controller is attached to the screen's view so that the base class's navigation calls reach it.
 * The navigation tests call navigate and navigateBackFrom with a named current screen and check
 * where the controller ends up. The last test starts the real app to follow the media permission
 * card from home to the gallery.
 */
package com.renrenex.layout.collagemaker.grid.ui.fragments.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.Navigation;
import androidx.navigation.Navigator;

import com.android.providers.media.MediaProvider;
import com.renrenex.layout.collagemaker.grid.AppStart;
import com.renrenex.layout.collagemaker.grid.MyApp;
import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.ui.dialogs.DialogPermission;
import com.renrenex.layout.collagemaker.grid.ui.fragments.home.FragmentHome;
import com.renrenex.layout.collagemaker.grid.ui.fragments.home.gallery.FragmentGallery;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseFragmentTest {
    /**
     * Ids for the hand-built graph; ACTION_A_TO_B is defined only on SCREEN_A.
     */
    private static final int SCREEN_A = 1;
    private static final int SCREEN_B = 2;
    private static final int ACTION_A_TO_B = 3;

    /** A screen with a plain view, so the base's hooks and navigation run without a layout. */
    public static class Screen extends BaseFragment<ViewDataBinding> {
        /**
         * Records each hook call in order, so a repeat or a swap shows in the list.
         */
        final List<String> hooks = new ArrayList<>();

        public Screen() {
            // The constructor argument is 0 here because onCreateView below supplies the view
            // itself.
            super(0);
        }

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            return new View(requireContext());
        }

        @Override
        public void observeData() {
            hooks.add("observeData");
        }

        @Override
        public void setupViews() {
            hooks.add("setupViews");
        }
    }

    /** Keeps destinations on the back stack and nothing else. */
    static class PlainNavigator extends Navigator<NavDestination> {
        @Override
        public NavDestination createDestination() {
            return new NavDestination("plain");
        }
    }

    @Rule
    public TemporaryFolder storage = new TemporaryFolder();
    private FragmentActivity activity;
    private Screen screen;
    private NavController navController;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(FragmentActivity.class);
        screen = new Screen();
        // commitNow creates the screen's view at once, so requireView below does not throw.
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        PlainNavigator navigator = new PlainNavigator();
        navController = new NavController(activity);
        navController.getNavigatorProvider().addNavigator("plain", navigator);
        // NavGraph needs the NavGraphNavigator that the NavController registers in its provider.
        NavGraph graph = new NavGraph(navController.getNavigatorProvider().getNavigator(NavGraphNavigator.class));
        NavDestination a = navigator.createDestination();
        a.setId(SCREEN_A);
        a.putAction(ACTION_A_TO_B, SCREEN_B);
        NavDestination b = navigator.createDestination();
        b.setId(SCREEN_B);
        graph.addDestinations(a, b);
        graph.setStartDestination(SCREEN_A);
        // Setting the graph moves the controller to the start destination, SCREEN_A.
        navController.setGraph(graph, null);
        // Tags the screen's view with the controller, where the base class's navigation lookup
        // finds it.
        Navigation.setViewNavController(screen.requireView(), navController);
    }

    @Test
    public void hooksRunOnceObserveDataFirst() {
        // List equality checks that each hook ran exactly once and in this order.
        assertEquals(Arrays.asList("observeData", "setupViews"), screen.hooks);
    }

    @Test
    public void navigateActsOnlyFromTheNamedDestination() {
        // The controller is on A, not the named B, so the call must change nothing.
        screen.navigate(SCREEN_B, ACTION_A_TO_B);
        assertEquals(SCREEN_A, navController.getCurrentDestination().getId());
        screen.navigate(SCREEN_A, ACTION_A_TO_B);
        assertEquals(SCREEN_B, navController.getCurrentDestination().getId());
        // A second tap arrives after the move: B has no such action, and nothing happens.
        screen.navigate(SCREEN_A, ACTION_A_TO_B);
        assertEquals(SCREEN_B, navController.getCurrentDestination().getId());
    }

    @Test
    public void navigateBackFromPopsOnlyTheNamedScreen() {
        screen.navigate(SCREEN_A, ACTION_A_TO_B);
        // The controller is on B, so a back move named for A is ignored.
        screen.navigateBackFrom(SCREEN_A);
        assertEquals(SCREEN_B, navController.getCurrentDestination().getId());
        screen.navigateBackFrom(SCREEN_B);
        assertEquals(SCREEN_A, navController.getCurrentDestination().getId());
    }

    /**
     * Home's Collage without the media permission shows the app's card first: Deny leaves the user
     * on home unasked; Allow asks the system, and once granted the gallery opens and lists the
     * pictures at once.
     */
    @Test
    @Config(application = MyApp.class)
    public void permissionIsAskedOnlyWhenNotGranted() throws Exception {
        // Registers the media provider under the MediaStore authority and points its root at the
        // temporary folder.
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY).root = storage.getRoot();
        // One 60 × 40 red PNG, which later becomes the gallery's only item.
        AppStart.picture(storage.newFile("photo.png"), Color.RED, 1_000_000);
        NavController nav = AppStart.openAgain();
        FragmentActivity main = AppStart.controller.get();
        FragmentHome home = (FragmentHome) AppStart.current();

        // AppStart.click advances the clock one second first, clearing the double-tap window.
        AppStart.click(home.binding.mbCollageHome);
        // The secondary button is Deny: the card closes and no system request is made.
        permissionCard(home).getBinding().secondaryButton.performClick();
        ShadowLooper.idleMainLooper();
        assertNull(permissionCard(home));
        assertNull(shadowOf(main).getLastRequestedPermission());
        assertEquals(R.id.fragmentHome, nav.getCurrentDestination().getId());

        AppStart.click(home.binding.mbCollageHome);
        // The primary button is Allow, which sends the system request read back below.
        permissionCard(home).getBinding().primaryButton.performClick();
        ShadowActivity.PermissionsRequest request = shadowOf(main).getLastRequestedPermission();
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, request.requestedPermissions[0]);
        // The grant is recorded before the result is delivered, so a check made while handling it
        // sees the permission held.
        shadowOf((Application) main.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        // Delivers the result the system would send, with the request's own code and permissions.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
        FragmentGallery gallery = (FragmentGallery) AppStart.current();
        // Waits until the gallery has loaded the single picture written above.
        AppStart.waitFor(() -> gallery.getGalleryAdapter().getItemCount() == 1);
        assertNull(permissionCard(gallery));
    }

    /**
     * Idles first so pending child transactions run, then returns the first permission card found,
     * or null if none is shown.
     */
    private static DialogPermission permissionCard(Fragment screen) {
        ShadowLooper.idleMainLooper();
        for (Fragment child : screen.getChildFragmentManager().getFragments()) {
            if (child instanceof DialogPermission) {
                return (DialogPermission) child;
            }
        }
        return null;
    }
}

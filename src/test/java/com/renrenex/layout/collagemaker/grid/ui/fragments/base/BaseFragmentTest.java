package com.renrenex.layout.collagemaker.grid.ui.fragments.base;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.NavGraphNavigator;
import androidx.navigation.Navigation;
import androidx.navigation.Navigator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BaseFragmentTest {
    private static final int SCREEN_A = 1;
    private static final int SCREEN_B = 2;
    private static final int ACTION_A_TO_B = 3;

    /** A screen with a plain view, so the base's hooks and navigation run without a layout. */
    public static class Screen extends BaseFragment<ViewDataBinding> {
        final List<String> hooks = new ArrayList<>();

        public Screen() {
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

    private FragmentActivity activity;
    private Screen screen;
    private NavController navController;

    @Before
    public void setUp() {
        activity = Robolectric.setupActivity(FragmentActivity.class);
        screen = new Screen();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        PlainNavigator navigator = new PlainNavigator();
        navController = new NavController(activity);
        navController.getNavigatorProvider().addNavigator("plain", navigator);
        NavGraph graph = new NavGraph(navController.getNavigatorProvider().getNavigator(NavGraphNavigator.class));
        NavDestination a = navigator.createDestination();
        a.setId(SCREEN_A);
        a.putAction(ACTION_A_TO_B, SCREEN_B);
        NavDestination b = navigator.createDestination();
        b.setId(SCREEN_B);
        graph.addDestinations(a, b);
        graph.setStartDestination(SCREEN_A);
        navController.setGraph(graph, null);
        Navigation.setViewNavController(screen.requireView(), navController);
    }

    @Test
    public void hooksRunOnceObserveDataFirst() {
        assertEquals(Arrays.asList("observeData", "setupViews"), screen.hooks);
    }

    @Test
    public void navigateActsOnlyFromTheNamedDestination() {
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
        screen.navigateBackFrom(SCREEN_A);
        assertEquals(SCREEN_B, navController.getCurrentDestination().getId());
        screen.navigateBackFrom(SCREEN_B);
        assertEquals(SCREEN_A, navController.getCurrentDestination().getId());
    }

    @Test
    public void permissionIsAskedOnlyWhenNotGranted() {
        Boolean[] answer = {null};
        screen.registerCallback(granted -> {
            answer[0] = (Boolean) granted;
            return Unit.INSTANCE;
        });
        assertNull(answer[0]);
        assertEquals(Manifest.permission.READ_MEDIA_IMAGES, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        shadowOf((Application) activity.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        screen.registerCallback(granted -> {
            answer[0] = (Boolean) granted;
            return Unit.INSTANCE;
        });
        assertEquals(Boolean.TRUE, answer[0]);
    }
}

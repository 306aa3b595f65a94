package com.renrenex.layout.collagemaker.grid.ui.fragments.base;

import androidx.fragment.app.Fragment;
import androidx.navigation.NavDestination;
import androidx.navigation.NavDirections;
import androidx.navigation.fragment.NavHostFragment;

import com.renrenex.layout.collagemaker.grid.R;

import kotlin.Unit;

/**
 * Navigation from a screen. Every move names the destination it starts from and happens only while
 * that is still the current destination, so a late or repeated call (a second tap, an ad callback
 * after the user moved on) does nothing.
 */
public abstract class BaseNavFragment extends BasePermissionFragment {

    public static boolean isCurrentDestination(Fragment fragment, int destinationId) {
        NavDestination current = NavHostFragment.findNavController(fragment).getCurrentDestination();
        return current != null && current.getId() == destinationId;
    }

    /**
     * Pops back to the home screen.
     */
    public static void navigateHome(Fragment fragment, int fromDestinationId) {
        if (isCurrentDestination(fragment, fromDestinationId)) {
            NavHostFragment.findNavController(fragment).popBackStack(R.id.fragmentHome, false);
        }
    }

    public final void navigate(int fromDestinationId, int actionId) {
        if (isCurrentDestination(this, fromDestinationId)) {
            NavHostFragment.findNavController(this).navigate(actionId);
        }
    }

    public final void navigate(int fromDestinationId, NavDirections directions) {
        if (isCurrentDestination(this, fromDestinationId)) {
            NavHostFragment.findNavController(this).navigate(directions);
        }
    }

    /**
     * Pops this screen off the back stack, on the main thread.
     */
    public final void navigateBackFrom(int destinationId) {
        runSafely(() -> {
            if (isCurrentDestination(this, destinationId)) {
                NavHostFragment.findNavController(this).popBackStack();
            }
            return Unit.INSTANCE;
        });
    }
}

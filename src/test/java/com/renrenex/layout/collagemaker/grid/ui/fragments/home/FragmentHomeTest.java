/*
 * Drives the home screen under Robolectric the way a user would and checks where each control
 * leads. Each test starts from openHome, which grants image-read permission, reopens the app
 * through AppStart and lets a second of main-looper time pass. Screen changes are read from the
 * shared NavController's current destination. Every round trip pops the back stack and then idles
 * one more second before the next tap. The exit dialog is reached only through exitDialog, which
 * presses back and finds the dialog by its tag in home's child fragment manager.
 */
package com.renrenex.layout.collagemaker.grid.ui.fragments.home;

import static com.renrenex.layout.collagemaker.grid.AppStart.current;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.recyclerview.widget.RecyclerView;

import app.collage.CollageViewModel;
import app.databinding.DialogBindingBase;
import app.home.RatingCallback;

import com.renrenex.layout.collagemaker.grid.AppStart;
import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.ui.dialogs.DialogExit;
import com.renrenex.layout.collagemaker.grid.ui.dialogs.DialogRating;

import java.util.concurrent.TimeUnit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

/**
 * Home on a later start: the settings button and the three lists open their screens (a ratio tile
 * hands its ratio on to the editor), and back asks before leaving; an unpaid user waits out a
 * countdown before Exit shows.
 */
@RunWith(RobolectricTestRunner.class)
public class FragmentHomeTest {
    /**
     * Every assertion about which screen is shown reads this controller's current destination or
     * back stack entry.
     */
    private NavController nav;
    private FragmentActivity activity;

    @Before
    public void openHome() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        nav = AppStart.openAgain();
        // The activity comes from the controller's context, so the views and the ViewModelProvider
        // used below belong to the activity that hosts home.
        activity = (FragmentActivity) nav.getContext();
        // Taps within 500 ms of the device's start count as a double tap.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    @Test
    public void settingsAndTheThreeListsOpenTheirScreens() {
        activity.findViewById(R.id.mb_drawer_Home).performClick();
        // Navigation is posted to the main looper, so the destination changes only after idling.
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.fragmentSettings, nav.getCurrentDestination().getId());
        nav.popBackStack();
        // Idling a full second after each return keeps the next click outside the double-tap
        // window described in openHome.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);

        // Every tile opens the gallery of all photos; a ratio tile also hands its ratio on to the
        // editor (the third one is 9:16, "Story").
        openGalleryAndComeBack(tile(R.id.rv_list_collage_Home, 0));
        openGalleryAndComeBack(tile(R.id.rv_list_filters_Home, 0));
        openGalleryAndComeBack(tile(R.id.rv_list_ratio_Home, 2));
        // A provider built on the activity returns the activity-scoped instance, so this is the
        // view model the ratio tile wrote its choice into.
        CollageViewModel editor = new ViewModelProvider(activity).get(CollageViewModel.class);
        assertEquals(R.drawable.ic_collage_aspect_ratio_9_16_e, editor.selectedRecyclerItem.imageId);
    }

    @Test
    public void backAsksFirstAndExitShowsAfterTheCountdown() {
        DialogBindingBase dialog = exitDialog();
        View exit = dialog.exitButton;
        TextView timer = dialog.timerText;
        // Before any time passes, the exit button is hidden and the timer reads (3). After one
        // second it reads (2), and after three more seconds the button shows and the timer hides.
        assertEquals(View.GONE, exit.getVisibility());
        assertEquals("(3)", timer.getText().toString());
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        assertEquals("(2)", timer.getText().toString());
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals(View.VISIBLE, exit.getVisibility());
        assertEquals(View.GONE, timer.getVisibility());

        exit.performClick();
        // isFinishing shows that Exit ends the activity rather than only closing the dialog.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void theExitDialogOffersPremiumAndARatingThatSendsALowOneToFeedback() {
        // Premium is reached straight from the exit dialog. Calling exitDialog again after popping
        // back reopens the dialog for the rating path.
        exitDialog().premiumButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.fragmentPremium, nav.getCurrentDestination().getId());

        nav.popBackStack();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        exitDialog().rateUsButton.performClick();
        ShadowLooper.idleMainLooper();
        FragmentHome home = home();
        // Rate Us must close the exit dialog as well as show the rating one, so both tags are
        // checked.
        assertNull(home.getChildFragmentManager().findFragmentByTag("dialog_exit"));
        DialogRating rating = (DialogRating) home.getChildFragmentManager().findFragmentByTag("dialog_rating");
        // The rating dialog's listener must be a RatingCallback bound to this exact home fragment.
        assertSame(home, ((RatingCallback) rating.ratingListener).fragment);
        // The listener is called directly with fromUser true, as a touch would call it. A rating
        // of 3 is the low case that submit must send to feedback.
        rating.getBinding().ratingBar.getOnRatingBarChangeListener().onRatingChanged(rating.getBinding().ratingBar, 3f, true);
        rating.getBinding().submitButton.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.fragmentFeedback, nav.getCurrentDestination().getId());
    }

    /**
     * Clicks a tile and checks that the gallery opened with caseType 0 among its arguments. Then
     * it returns and waits a second so the next tap is not counted as a double tap.
     */
    private void openGalleryAndComeBack(View tile) {
        tile.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(R.id.fragmentGallery, nav.getCurrentDestination().getId());
        assertEquals(0, nav.getCurrentBackStackEntry().getArguments().getInt("caseType"));
        nav.popBackStack();
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
    }

    private View tile(int list, int position) {
        // Only laid-out rows have view holders. A position that is not on screen makes
        // findViewHolderForAdapterPosition return null, and this line then throws.
        return ((RecyclerView) activity.findViewById(list)).findViewHolderForAdapterPosition(position).itemView;
    }

    private DialogBindingBase exitDialog() {
        // Back goes through the dispatcher so that home's own back handling runs and shows the
        // exit dialog instead of leaving.
        activity.getOnBackPressedDispatcher().onBackPressed();
        ShadowLooper.idleMainLooper();
        return ((DialogExit) home().getChildFragmentManager().findFragmentByTag("dialog_exit")).getBinding();
    }

    private FragmentHome home() {
        // Casts AppStart.current(), so it may be called only while home is the shown screen.
        return (FragmentHome) current();
    }
}

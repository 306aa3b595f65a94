/*
 * Routes a star rating from DialogRating to the fragment that opened it, home or settings,
 * depending on which constructor set kind. Both paths dismiss the dialog, then pass high ratings
 * to PlayStorePage.open and send low ones to the feedback screen through that fragment's own
 * navigation action.
 */
package app.home;

import androidx.fragment.app.DialogFragment;

import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.ui.dialogs.DialogRating;
import com.renrenex.layout.collagemaker.grid.ui.fragments.base.BaseFragment;
import com.renrenex.layout.collagemaker.grid.ui.fragments.home.FragmentHome;
import com.renrenex.layout.collagemaker.grid.ui.fragments.settings.FragmentSettings;

import callbacks.RatingListener;

public final class RatingCallback implements RatingListener {
    public final BaseFragment fragment;
    public final int kind;
    public final DialogRating ratingDialog;

    /**
     * Home variant: kind 0, with the dialog passed first.
     */
    public RatingCallback(DialogRating dialogRating, FragmentHome fragmentHome) {
        this.kind = 0;
        this.ratingDialog = dialogRating;
        this.fragment = fragmentHome;
    }
    /**
     * Settings variant: kind 1, with the fragment passed first, unlike the home constructor.
     */
    public RatingCallback(FragmentSettings fragmentSettings, DialogRating dialogRating) {
        this.kind = 1;
        this.fragment = fragmentSettings;
        this.ratingDialog = dialogRating;
    }

    @Override
    public final void onRated(float rating) {
        DialogFragment ratingDialog = this.ratingDialog;
        BaseFragment fragment = this.fragment;
        // The threshold is inclusive: 4.0 opens the store page, while 3.5 opens the feedback screen.
        // Settings shows the success toast for every rating before dismiss(); home shows no toast.
        switch (kind) {
            case 0:
                ratingDialog.dismiss();
                if (rating >= 4.0f) {
                    // The cast matches because kind 0 is set only by the constructor that takes a
                    // FragmentHome.
                    PlayStorePage.open((FragmentHome) fragment);
                } else {
                    FragmentHome fragmentHome = (FragmentHome) fragment;
                    fragmentHome.navigate(R.id.fragmentHome, R.id.action_fragmentHome_to_fragmentFeedback);
                }
                return;
            // Any kind other than 0 is handled as settings; only the settings constructor sets a
            // nonzero kind, so the cast holds.
            default:
                FragmentSettings fragmentSettings = (FragmentSettings) fragment;
                fragmentSettings.showToast(R.string.rating_successful);
                ratingDialog.dismiss();
                if (rating >= 4.0f) {
                    PlayStorePage.open(fragmentSettings);
                } else {
                    fragmentSettings.navigate(R.id.fragmentSettings, R.id.action_fragmentSettings_to_fragmentFeedback);
                }
        }
    }
}

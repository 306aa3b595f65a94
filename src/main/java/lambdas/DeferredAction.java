package lambdas;

import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.renrenex.layout.collagemaker.grid.R;

import ads.AdLoadState;
import banner.AdBanner;
import prefs.PrefsHolder;

/**
 * Runs once a screen's ad frame is laid out. Kind 26 (My Projects) loads the screen's banner into
 * the frame, under the key "myProject"; the remote config's count and the ads switch decide as for
 * every banner.
 */
public final class DeferredAction implements Runnable {
    public final FrameLayout container;
    public final AdLoadState adLoadState;
    public final Fragment fragment;
    public final int kind;

    /** The last argument is passed as 0 and not read. */
    public DeferredAction(FrameLayout container, AdLoadState adLoadState, Fragment fragment, int kind, int unused) {
        this.container = container;
        this.adLoadState = adLoadState;
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void run() {
        PrefsHolder prefs = adLoadState.getPrefs();
        ((AdBanner) adLoadState.bannerLazy.getValue()).load(fragment.requireContext(), "myProject",
                fragment.getString(R.string.admob_banner_my_project_id),
                adLoadState.getInternetManager().isInternetConnected(),
                prefs.preferences.getInt(prefs.bannerMyProjectsKey, 0), prefs.isAdsEnabled(), container);
    }
}

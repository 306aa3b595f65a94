package banner;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;

import java.util.HashMap;

/**
 * Loads banner ads into a screen's container, one per key, and releases them. A banner that fails
 * to load takes its container out of the layout.
 */
public final class AdBanner {
    private final HashMap<String, AdView> adViews = new HashMap<>();

    /** No banner is requested without an id, offline, for a buyer, or when remote config has it off. */
    public void load(Context context, String key, String adId, boolean isInternetConnected, int remoteConfigValue, boolean isAdsEnabled, FrameLayout container) {
        if (adId.trim().isEmpty() || !isInternetConnected || !isAdsEnabled || remoteConfigValue == 0) {
            container.setVisibility(View.GONE);
            return;
        }
        release(key);
        AdView adView = new AdView(context);
        adView.setAdUnitId(adId.trim());
        adView.setAdSize(AdSize.BANNER);
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                Log.e("AdsInformation", key + " -> banner: " + error.getMessage());
                container.removeAllViews();
                container.setVisibility(View.GONE);
            }
        });
        adViews.put(key, adView);
        container.removeAllViews();
        container.addView(adView);
        adView.loadAd(new AdRequest.Builder().build());
    }

    public void release(String key) {
        AdView adView = adViews.remove(key);
        if (adView != null) {
            adView.destroy();
        }
    }
}

package ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import kotlin.jvm.functions.Function0;

/**
 * Loads the app's interstitial ad and shows it. The loaded ad is kept in interstitialAd until it is
 * shown. The callbacks run once the load or the ad has ended, whether an ad came or not, so a screen
 * waiting on them always goes on.
 */
public final class InterstitialAdsConfig {
    public static InterstitialAd interstitialAd;

    public final Context context;

    public InterstitialAdsConfig(Context context) {
        this.context = context;
    }

    /** No ad is requested without an id, offline, for a buyer, or when remote config has it off. */
    public void loadInterstitialAd(String adId, boolean isInternetConnected, int remoteConfigValue, boolean isAdsEnabled, Function0 onComplete) {
        if (interstitialAd != null || adId.trim().isEmpty() || !isInternetConnected || !isAdsEnabled || remoteConfigValue == 0) {
            Log.d("AdsInformation", "loadInterstitialAd: not requested");
            onComplete.invoke();
            return;
        }
        InterstitialAd.load(context, adId.trim(), new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdLoaded(InterstitialAd ad) {
                interstitialAd = ad;
                onComplete.invoke();
            }

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                Log.e("AdsInformation", "loadInterstitialAd: " + error.getMessage());
                interstitialAd = null;
                onComplete.invoke();
            }
        });
    }

    /** Shows the loaded ad; onDismiss runs when it closes, or at once when there is none to show. */
    public void showInterstitialAd(Context activity, Function0 onDismiss) {
        InterstitialAd ad = interstitialAd;
        if (ad == null || !(activity instanceof Activity)) {
            onDismiss.invoke();
            return;
        }
        ad.setFullScreenContentCallback(new FullScreenContentCallback() {
            @Override
            public void onAdDismissedFullScreenContent() {
                interstitialAd = null;
                onDismiss.invoke();
            }

            @Override
            public void onAdFailedToShowFullScreenContent(AdError error) {
                interstitialAd = null;
                onDismiss.invoke();
            }
        });
        ad.show((Activity) activity);
    }
}

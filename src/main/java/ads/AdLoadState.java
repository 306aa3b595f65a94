package ads;

import analytics.AnalyticsTracker;

import app.billing.BillingManager;
import app.platform.InternetManager;

import banner.AdBanner;

import dev.pegasus.googleadmob.nativeAd.NativeAdsConfig;

import kotlin.Lazy;

import org.koin.java.KoinJavaComponent;

import prefs.BooleanPreference;
import prefs.PrefsHolder;

/**
 * The app's DI component: preferences, billing, ads and network state for the screens. Each service
 * is the app-wide single that Koin holds (AppModules), so every instance of this class reaches the
 * same ones.
 */
public class AdLoadState {
    public final Lazy tracker = KoinJavaComponent.inject(AnalyticsTracker.class);
    public final Lazy bannerLazy = KoinJavaComponent.inject(AdBanner.class);

    private final Lazy prefs = KoinJavaComponent.inject(PrefsHolder.class);
    private final Lazy nativeAdsConfig = KoinJavaComponent.inject(NativeAdsConfig.class);
    private final Lazy interstitialAdsConfig = KoinJavaComponent.inject(InterstitialAdsConfig.class);
    private final Lazy internetManager = KoinJavaComponent.inject(InternetManager.class);
    private final Lazy billingManager = KoinJavaComponent.inject(BillingManager.class);

    public PrefsHolder getPrefs() {
        return (PrefsHolder) prefs.getValue();
    }

    public NativeAdsConfig getNativeAdsConfig() {
        return (NativeAdsConfig) nativeAdsConfig.getValue();
    }

    public InterstitialAdsConfig getInterstitialAdsConfig() {
        return (InterstitialAdsConfig) interstitialAdsConfig.getValue();
    }

    public InternetManager getInternetManager() {
        return (InternetManager) internetManager.getValue();
    }

    public BillingManager getBillingManager() {
        return (BillingManager) billingManager.getValue();
    }

    /** The setting that the old-purchase check writes: true while nothing has been bought. */
    public BooleanPreference getPurchaseFlag() {
        PrefsHolder prefs = getPrefs();
        return new BooleanPreference(prefs.preferences, prefs.adsEnabledKey);
    }
}

package com.renrenex.layout.collagemaker.grid.ui.fragments.splash;

import ads.AdLoadState;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.constraintlayout.widget.ConstraintLayout;
import ads.InterstitialAdsConfig;
import kotlin.NoWhenBranchMatchedException;

import app.billing.BillingManager;

import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;

import com.google.android.gms.tasks.Tasks;
import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.ui.fragments.base.BaseFragment;

import common.ClickHandler;

import app.remoteconfig.AppComponents;
import app.remoteconfig.ConfigCallback;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import app.databinding.SplashBindingBase;

import java.io.IOException;
import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import prefs.DelayedAction;
import prefs.PrefsHolder;

import app.splash.BillingResultHandler;
import app.splash.InAppUpdateLambda;
import app.splash.NativeAdObserver;
import app.splash.NoOpLambda;
import app.splash.SplashProvidersLambda;

import app.startup.TaskLambda;

import updates.InAppUpdateManager;

import wrappers.ClickListenerWrapper;

import kotlin.Unit;

import kotlin.Lazy;

/**
 * Splash screen: keeps one of two layouts, starts the remote config fetch, loads the splash ads
 * and then moves to language, onboarding or home.
 */
public final class FragmentSplash extends BaseFragment<SplashBindingBase> {
    public static final int DEFAULT_CODE = 0;
    public int adsLoadedCount;
    public final Lazy adManager = LazyKt.lazy(new SplashProvidersLambda(this, 2));
    public final Lazy configManager = LazyKt.lazy(new SplashProvidersLambda(this, 1));

    public FragmentSplash() {
        super(R.layout.fragment_splash);
    }

    /**
     * The billing manager is flagged as started before the query runs, so the flag is already set
     * when the result handler is called.
     */
    public static final void queryPurchases(FragmentSplash fragmentSplash) {
        Log.d("BillingManager", "Starting");
        fragmentSplash.getAdLoadState().getBillingManager().setConnecting(true);
        List list = CollectionsKt.listOf(fragmentSplash.requireContext().getPackageName());
        BillingManager billingManager = fragmentSplash.getAdLoadState().getBillingManager();
        BillingResultHandler billingResultHandler = new BillingResultHandler(fragmentSplash);
        billingManager.connectForProducts(list, billingResultHandler);
    }

    /**
     * Synchronized so two load callbacks on different threads cannot lose an increment. The count
     * is never reset, so every call after the second runs the task again.
     */
    public static final void onAdLoaded(FragmentSplash fragmentSplash) {
        synchronized (fragmentSplash) {
            fragmentSplash.adsLoadedCount++;
            AdLoadState adLoadState = fragmentSplash.getAdLoadState();
            // Moves on only after the second load has reported back.
            if (fragmentSplash.adsLoadedCount >= 2) {
                fragmentSplash.runSafely(new TaskLambda(adLoadState, 7, fragmentSplash));
            }
        }
    }

    /**
     * First launch uses the language native unit, its prefs setting and the "appLanguage"
     * placement; later launches use the home ones. The splash interstitial loads in both cases.
     * Remote config is fetched only when online.
     */
    public static final void checkForConsentManagement(FragmentSplash fragmentSplash) {
        Log.e("MyTag", "checkForConsentManagement: DEBUG: null");
        // Billing answers twice (the old-purchase check and the connection result); the second
        // answer may come after the splash has moved on, and then there is nothing to load for it.
        if (!fragmentSplash.isAdded()) {
            return;
        }
        AdLoadState adLoadState = fragmentSplash.getAdLoadState();
        boolean firstLaunch = adLoadState.getPrefs().isFirstLaunch();
        String string;
        if (firstLaunch) {
            string = fragmentSplash.getString(R.string.admob_native_language_id);
        } else {
            if (firstLaunch) {
                throw new NoWhenBranchMatchedException();
            }
            string = fragmentSplash.getString(R.string.admob_native_home_id);
        }
        boolean firstLaunch2 = adLoadState.getPrefs().isFirstLaunch();
        int adClicks;
        if (firstLaunch2) {
            PrefsHolder prefs = adLoadState.getPrefs();
            String nativeLanguageAdKey = prefs.nativeLanguageKey;
            // A missing key reads as 1, so a fresh install counts as having this ad switched on.
            adClicks = prefs.preferences.getInt(nativeLanguageAdKey, 1);
        } else {
            if (firstLaunch2) {
                throw new NoWhenBranchMatchedException();
            }
            PrefsHolder prefs = adLoadState.getPrefs();
            String nativeHomeAdKey = prefs.nativeHomeKey;
            adClicks = prefs.preferences.getInt(nativeHomeAdKey, 1);
        }
        boolean firstLaunch3 = adLoadState.getPrefs().isFirstLaunch();
        String placement;
        if (firstLaunch3) {
            placement = "appLanguage";
        } else {
            if (firstLaunch3) {
                throw new NoWhenBranchMatchedException();
            }
            placement = "home";
        }
        adLoadState.getNativeAdsConfig().loadNativeAd(placement, string, adLoadState.getInternetManager().isInternetConnected(), adClicks, adLoadState.getPrefs().isAdsEnabled(), 14000L);
        AdLoadState adLoadState2 = fragmentSplash.getAdLoadState();
        String string2 = fragmentSplash.getString(R.string.admob_interstitial_splash_id);
        InterstitialAdsConfig interstitialLoader = adLoadState2.getInterstitialAdsConfig();
        boolean connected = adLoadState2.getInternetManager().isInternetConnected();
        PrefsHolder prefs = adLoadState2.getPrefs();
        String interstitialSplashAdKey = prefs.interSplashKey;
        interstitialLoader.loadInterstitialAd(string2, connected, prefs.preferences.getInt(interstitialSplashAdKey, 1), adLoadState2.getPrefs().isAdsEnabled(), () -> {
            onAdLoaded(fragmentSplash);
            return Unit.INSTANCE;
        });
        AppComponents appComponents = (AppComponents) fragmentSplash.adManager.getValue();
        NoOpLambda onConfigReady = NoOpLambda.INSTANCE;
        if (appComponents.adLoadState.getInternetManager().isInternetConnected()) {
            FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
            FirebaseRemoteConfigSettings.Builder settings = new FirebaseRemoteConfigSettings.Builder();
            settings.setFetchTimeoutInSeconds(60L);
            settings.setMinimumFetchIntervalInSeconds(2L);
            remoteConfig.setConfigSettingsAsync(settings.build());
            Context context = remoteConfig.context;
            HashMap<String, String> defaults = new HashMap<>();
            // Collects the key/value entries of the defaults XML.
            try {
                Resources resources = context.getResources();
                if (resources == null) {
                    Log.e("FirebaseRemoteConfig",
                            "Could not find the resources of the current context while trying to set defaults from an XML.");
                } else {
                    XmlPullParser xml = resources.getXml(R.xml.remote_config_defaults);
                    int eventType = xml.getEventType();
                    String tagName = null;
                    String key = null;
                    String value = null;
                    // Runs until END_DOCUMENT (1). 2 is START_TAG, 3 is END_TAG and 4 is TEXT, the
                    // XmlPullParser constants.
                    for (; eventType != 1; eventType = xml.next()) {
                        if (eventType == 2) {
                            tagName = xml.getName();
                        } else if (eventType == 3) {
                            if (xml.getName().equals("entry")) {
                                // An entry without both a key and a value is logged and dropped. A
                                // repeated key overwrites the earlier value in the map.
                                if (key != null && value != null) {
                                    defaults.put(key, value);
                                } else {
                                    Log.w("FirebaseRemoteConfig",
                                            "An entry in the defaults XML has an invalid key and/or value tag.");
                                }
                                // Reset after each entry so a key cannot pair with a value from
                                // the next entry.
                                key = null;
                                value = null;
                            }
                            // Cleared on every end tag so whitespace text between tags is not read
                            // as a key or value.
                            tagName = null;
                        } else if (eventType == 4 && tagName != null) {
                            // 106079 is "key".hashCode() and 111972721 is "value".hashCode(). The
                            // equals calls rule out other strings with the same hash.
                            int hashCode = tagName.hashCode();
                            int tagIndex;
                            if (hashCode != 106079) {
                                if (hashCode == 111972721 && tagName.equals("value")) {
                                    tagIndex = 1;
                                } else {
                                    tagIndex = -1;
                                }
                            } else if (tagName.equals("key")) {
                                tagIndex = 0;
                            } else {
                                tagIndex = -1;
                            }
                            if (tagIndex != 0) {
                                if (tagIndex != 1) {
                                    Log.w("FirebaseRemoteConfig",
                                            "Encountered an unexpected tag while parsing the defaults XML.");
                                } else {
                                    value = xml.getText();
                                }
                            } else {
                                key = xml.getText();
                            }
                        }
                    }
                }
            } catch (XmlPullParserException | IOException e) {
                // A parse error keeps the entries read so far, so the defaults may be partial.
                Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
            }
            applyDefaults: {
                ConfigContainer configSnapshot;
                try {
                    ConfigContainer.Builder configBuilder = ConfigContainer.newBuilder();
                    configBuilder.replaceConfigsWith(new JSONObject(defaults));
                    configSnapshot = configBuilder.build();
                } catch (JSONException e) {
                    // When the map cannot be turned into JSON, no defaults are stored, but the
                    // fetch below still runs.
                    Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
                    Tasks.forResult(null);
                    break applyDefaults;
                }
                remoteConfig.defaultConfigsCache.put(configSnapshot).onSuccessTask(Runnable::run, container -> Tasks.forResult(null));
            }
            FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener(new ConfigCallback(appComponents, onConfigReady, 0));
        } else {
            // Offline: nothing is fetched, and the callback runs on the main thread after 1000 ms.
            com.google.firebase.analytics.FirebaseAnalytics.getInstance(appComponents.context).logEvent("checkRemoteConfig", androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("else", "Internet Not Found!")));
            ClickListenerWrapper clickListenerWrapper = new ClickListenerWrapper(onConfigReady, 2);
            new Handler(Looper.getMainLooper()).postDelayed(new DelayedAction(clickListenerWrapper, 0), 1000L);
        }
    }

    @Override // com.renrenex.layout.collagemaker.grid.ui.fragments.base.BaseFragment
    public final void observeData() {
        getAdLoadState().getNativeAdsConfig().getNativeLoadResponse().observe(getViewLifecycleOwner(), new NativeAdObserver(this));
    }

    @Override // com.renrenex.layout.collagemaker.grid.ui.fragments.base.BaseFragment
    public final void setupViews() {
        // Hides the ad views when offline, when both splash ads are switched off, or when ads are disabled.
        hideAds: {
            if (getAdLoadState().getInternetManager().isInternetConnected()) {
                PrefsHolder prefs = getAdLoadState().getPrefs();
                String interstitialSplashAdKey = prefs.interSplashKey;
                // Both ad keys default to 1, so the ad views are hidden here only when both are
                // explicitly 0. The break then skips the ads-enabled check, since the views are
                // already hidden.
                if (prefs.preferences.getInt(interstitialSplashAdKey, 1) == 0) {
                    PrefsHolder prefs2 = getAdLoadState().getPrefs();
                    String nativeLanguageAdKey = prefs2.nativeLanguageKey;
                    if (prefs2.preferences.getInt(nativeLanguageAdKey, 1) == 0) {
                        ((SplashBindingBase) getBinding()).footerText.setVisibility(8);
                        ((SplashBindingBase) getBinding()).secondFooterText.setVisibility(8);
                        break hideAds;
                    }
                }
                if (!getAdLoadState().getPrefs().isAdsEnabled()) {
                    ((SplashBindingBase) getBinding()).footerText.setVisibility(8);
                    ((SplashBindingBase) getBinding()).secondFooterText.setVisibility(8);
                }
            } else {
                ((SplashBindingBase) getBinding()).footerText.setVisibility(8);
                ((SplashBindingBase) getBinding()).secondFooterText.setVisibility(8);
            }
        }
        // Exactly one of the two layouts stays in rootLayout: first launch keeps
        // constraintLayoutApp, and later launches keep constraintLayoutAdAndApp.
        if (getAdLoadState().getPrefs().isFirstLaunch()) {
            SplashBindingBase binding = (SplashBindingBase) getBinding();
            ConstraintLayout constraintLayoutAdAndApp = ((SplashBindingBase) getBinding()).constraintLayoutAdAndApp;
            binding.rootLayout.removeView(constraintLayoutAdAndApp);
            ((SplashBindingBase) getBinding()).constraintLayoutApp.setVisibility(0);
        } else {
            SplashBindingBase binding = (SplashBindingBase) getBinding();
            ConstraintLayout constraintLayoutApp = ((SplashBindingBase) getBinding()).constraintLayoutApp;
            binding.rootLayout.removeView(constraintLayoutApp);
            ((SplashBindingBase) getBinding()).constraintLayoutAdAndApp.setVisibility(0);
        }
        // Runs only while attached, since it needs the host activity.
        if (isAdded()) {
        }
        InAppUpdateManager splashViewModel = (InAppUpdateManager) configManager.getValue();
        // Set before the fetch starts, so the status is already 1 when the callback runs.
        splashViewModel.updateType = 1;
        InAppUpdateLambda configFetchedAction = new InAppUpdateLambda(this, splashViewModel);
        splashViewModel.getAppUpdateManager().getAppUpdateInfo().addOnCompleteListener(new ConfigCallback(splashViewModel, configFetchedAction, 1));
        ((SplashBindingBase) getBinding()).startButton.setOnClickListener(new ClickHandler(14, this));
    }

    public final void navigateNext() {
        PrefsHolder prefs = getAdLoadState().getPrefs();
        String languageScreenKey = prefs.languageScreenKey;
        int actionId;
        // Both flags default to true, so a fresh install goes to the language screen first, then
        // onboarding, and home only once both are false.
        if (prefs.preferences.getBoolean(languageScreenKey, true)) {
            actionId = R.id.action_fragmentSplash_to_fragmentAppLanguage;
        } else {
            PrefsHolder prefs2 = getAdLoadState().getPrefs();
            String onBoardingScreenKey = prefs2.onBoardingScreenKey;
            actionId = prefs2.preferences.getBoolean(onBoardingScreenKey, true)
                    ? R.id.action_fragmentSplash_to_fragmentOnBoarding
                    : R.id.action_fragmentSplash_to_fragmentHome;
        }
        navigate(R.id.fragmentSplash, actionId);
    }
}

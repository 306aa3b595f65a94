/*
 * Runs the splash screen: it checks purchases through the billing manager, loads native and
 * interstitial ads, fetches Firebase Remote Config, starts an in-app update check and picks the
 * next screen. queryPurchases opens the billing connection with a BillingResultHandler bound to
 * this fragment, and checkForConsentManagement starts both ad loads and the config fetch. The
 * interstitial's completion calls onAdLoaded, which counts reports in adsLoadedCount under the
 * fragment's lock and hands off to a TaskLambda from the second report on. Most decisions read the
 * shared AdLoadState, mainly its prefs: first launch, ads enabled and the per-placement ad
 * switches.
 */
package com.renrenex.layout.collagemaker.grid.ui.fragments.splash;

import ads.AdLoadState;

import android.content.Context;
import android.content.res.Resources;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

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

import tasks.FunctionRunnable;
import prefs.PrefsHolder;

import app.splash.BillingResultHandler;
import app.splash.InAppUpdateLambda;
import app.splash.NativeAdObserver;
import app.splash.NoOpLambda;
import app.splash.SplashProvidersLambda;

import app.startup.TaskLambda;

import updates.InAppUpdateManager;

import wrappers.FunctionWrapper;

import kotlin.Unit;

import kotlin.Lazy;

public final class FragmentSplash extends BaseFragment<SplashBindingBase> {
    public static final int DEFAULT_CODE = 0;
    /**
     * Grows only in onAdLoaded, where it is changed while holding the fragment's lock; nothing
     * here resets it.
     */
    public int adsLoadedCount;
    /**
     * Each lazy is built on its first getValue: appComponents in checkForConsentManagement and
     * inAppUpdateManager in setupViews, each through SplashProvidersLambda with a different
     * integer.
     */
    public final Lazy appComponents = LazyKt.lazy(new SplashProvidersLambda(this, 2));
    public final Lazy inAppUpdateManager = LazyKt.lazy(new SplashProvidersLambda(this, 1));

    public FragmentSplash() {
        super(R.layout.fragment_splash);
    }

    /**
     * Marks billing as connecting before the connection starts, then asks for products using a
     * one-element list holding only the app's package name. The result goes to a
     * BillingResultHandler bound to the given fragment.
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
     * Takes the fragment as a parameter and locks on it, so concurrent load reports cannot lose an
     * increment.
     */
    public static final void onAdLoaded(FragmentSplash fragmentSplash) {
        synchronized (fragmentSplash) {
            fragmentSplash.adsLoadedCount++;
            AdLoadState adLoadState = fragmentSplash.getAdLoadState();
            // Moves on only after the second load has reported back.
            if (fragmentSplash.adsLoadedCount >= 2) {
                // The test is >= and the count is never reset, so a third or later call runs the
                // task again as well.
                fragmentSplash.runSafely(new TaskLambda(adLoadState, 7, fragmentSplash));
            }
        }
    }

    /**
     * Chooses the native ad id, its stored switch and its placement from the first-launch flag. It
     * then starts the native and interstitial loads and the remote config fetch, in that order.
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
        String nativeAdId;
        if (firstLaunch) {
            nativeAdId = fragmentSplash.getString(R.string.admob_native_language_id);
        } else {
            if (firstLaunch) {
                throw new NoWhenBranchMatchedException();
            }
            nativeAdId = fragmentSplash.getString(R.string.admob_native_home_id);
        }
        int remoteConfigValue;
        // A switch whose key is absent reads as 1. So a first launch with nothing saved loads the
        // language native ad under placement appLanguage with the value 1.
        if (firstLaunch) {
            PrefsHolder prefs = adLoadState.getPrefs();
            String nativeLanguageAdKey = prefs.nativeLanguageKey;
            remoteConfigValue = prefs.preferences.getInt(nativeLanguageAdKey, 1);
        } else {
            if (firstLaunch) {
                throw new NoWhenBranchMatchedException();
            }
            PrefsHolder prefs = adLoadState.getPrefs();
            String nativeHomeAdKey = prefs.nativeHomeKey;
            remoteConfigValue = prefs.preferences.getInt(nativeHomeAdKey, 1);
        }
        String placement;
        if (firstLaunch) {
            placement = "appLanguage";
        } else {
            if (firstLaunch) {
                throw new NoWhenBranchMatchedException();
            }
            placement = "home";
        }
        // Connectivity and the ads-enabled flag are read at call time, separately for the native
        // load and for the interstitial load.
        adLoadState.getNativeAdsConfig().loadNativeAd(placement, nativeAdId, adLoadState.getInternetManager().isInternetConnected(), remoteConfigValue, adLoadState.getPrefs().isAdsEnabled(), 14000L);
        String interstitialAdId = fragmentSplash.getString(R.string.admob_interstitial_splash_id);
        InterstitialAdsConfig interstitialLoader = adLoadState.getInterstitialAdsConfig();
        boolean connected = adLoadState.getInternetManager().isInternetConnected();
        PrefsHolder prefs = adLoadState.getPrefs();
        String interstitialSplashAdKey = prefs.interSplashKey;
        // The completion callback calls onAdLoaded, which counts this report toward its threshold
        // of two.
        interstitialLoader.loadInterstitialAd(interstitialAdId, connected, prefs.preferences.getInt(interstitialSplashAdKey, 1), adLoadState.getPrefs().isAdsEnabled(), () -> {
            onAdLoaded(fragmentSplash);
            return Unit.INSTANCE;
        });
        // onConfigReady is a no-op, and it is handed to both the online and the offline path
        // below.
        AppComponents appComponents = (AppComponents) fragmentSplash.appComponents.getValue();
        NoOpLambda onConfigReady = NoOpLambda.INSTANCE;
        if (appComponents.adLoadState.getInternetManager().isInternetConnected()) {
            FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
            FirebaseRemoteConfigSettings.Builder settings = new FirebaseRemoteConfigSettings.Builder();
            // A fetch may take up to 60 seconds, and values cached for longer than 2 seconds may
            // be fetched again.
            settings.setFetchTimeoutInSeconds(60L);
            settings.setMinimumFetchIntervalInSeconds(2L);
            remoteConfig.setConfigSettingsAsync(settings.build());
            // Defaults are read from the remote_config_defaults XML resource using the config
            // instance's own context, not the fragment's.
            Context context = remoteConfig.context;
            HashMap<String, String> defaults = new HashMap<>();
            // Collects the key/value entries of the defaults XML.
            try {
                Resources resources = context.getResources();
                if (resources == null) {
                    Log.e("FirebaseRemoteConfig",
                            "Could not find the resources of the current context while trying to set defaults from an XML.");
                } else {
                    // Walks the parser events while remembering the current start tag. Text under
                    // key or value is stored, and each closing entry tag commits the pair.
                    XmlPullParser xml = resources.getXml(R.xml.remote_config_defaults);
                    int eventType = xml.getEventType();
                    String tagName = null;
                    String key = null;
                    String value = null;
                    // For example, an entry holding key a and value b puts a=b into defaults. An
                    // entry without a value logs a warning, stores nothing and clears the key so
                    // it cannot pair with the next entry.
                    for (; eventType != XmlPullParser.END_DOCUMENT; eventType = xml.next()) {
                        if (eventType == XmlPullParser.START_TAG) {
                            tagName = xml.getName();
                        } else if (eventType == XmlPullParser.END_TAG) {
                            if (xml.getName().equals("entry")) {
                                if (key != null && value != null) {
                                    defaults.put(key, value);
                                } else {
                                    Log.w("FirebaseRemoteConfig",
                                            "An entry in the defaults XML has an invalid key and/or value tag.");
                                }
                                key = null;
                                value = null;
                            }
                            // tagName is cleared at every end tag, so whitespace text between tags
                            // is never taken as a key or a value.
                            tagName = null;
                        } else if (eventType == XmlPullParser.TEXT && tagName != null) {
                            // The hash comparison only narrows the choice; the equals check
                            // decides. tagIndex is 0 for key, 1 for value and -1 for any other
                            // tag.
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
                // A parse error ends the walk early, but pairs already put into defaults are kept
                // and still applied below.
                Log.e("FirebaseRemoteConfig", "Encountered an error while parsing the defaults XML file.", e);
            }
            applyDefaults: {
                ConfigContainer configSnapshot;
                try {
                    ConfigContainer.Builder configBuilder = ConfigContainer.newBuilder();
                    // The map becomes a JSONObject that replaces the container's configs. If that
                    // fails, the labelled block is left early and the defaults cache is not
                    // written.
                    configBuilder.replaceConfigsWith(new JSONObject(defaults));
                    configSnapshot = configBuilder.build();
                } catch (JSONException e) {
                    Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e);
                    Tasks.forResult(null);
                    break applyDefaults;
                }
                // The write to the defaults cache runs asynchronously, and its result is mapped to
                // a null task; the fetch below does not wait for it.
                remoteConfig.defaultConfigsCache.put(configSnapshot).onSuccessTask(Runnable::run, container -> Tasks.forResult(null));
            }
            // fetchAndActivate runs whether or not defaults were stored. ConfigCallback in mode 0
            // receives the outcome together with appComponents and onConfigReady.
            FirebaseRemoteConfig.getInstance().fetchAndActivate().addOnCompleteListener(new ConfigCallback(appComponents, onConfigReady, 0));
        } else {
            // Offline, an analytics event records the missing connection. onConfigReady still
            // runs, wrapped, on the main thread after 1000 ms, so both paths end at the same
            // callback.
            com.google.firebase.analytics.FirebaseAnalytics.getInstance(appComponents.context).logEvent("checkRemoteConfig", androidx.core.os.BundleKt.bundleOf(new kotlin.Pair<>("else", "Internet Not Found!")));
            FunctionWrapper functionWrapper = new FunctionWrapper(onConfigReady, 2);
            new Handler(Looper.getMainLooper()).postDelayed(new FunctionRunnable(functionWrapper, 0), 1000L);
        }
    }

    @Override
    public final void observeData() {
        // Bound to the view's lifecycle owner, so native load responses are only delivered while
        // the view exists.
        getAdLoadState().getNativeAdsConfig().getNativeLoadResponse().observe(getViewLifecycleOwner(), new NativeAdObserver(this));
    }

    @Override
    public final void setupViews() {
        // Hides the ad views when offline, when both splash ads are switched off, or when ads are disabled.
        hideAds: {
            // Example: online, interstitial switch 0, native language switch 1 and ads enabled, so
            // both footers stay visible. With both switches at 0, the early break hides them
            // without checking ads enabled.
            if (getAdLoadState().getInternetManager().isInternetConnected()) {
                PrefsHolder prefs = getAdLoadState().getPrefs();
                String interstitialSplashAdKey = prefs.interSplashKey;
                if (prefs.preferences.getInt(interstitialSplashAdKey, 1) == 0) {
                    String nativeLanguageAdKey = prefs.nativeLanguageKey;
                    if (prefs.preferences.getInt(nativeLanguageAdKey, 1) == 0) {
                        getBinding().footerText.setVisibility(View.GONE);
                        getBinding().secondFooterText.setVisibility(View.GONE);
                        break hideAds;
                    }
                }
                if (!getAdLoadState().getPrefs().isAdsEnabled()) {
                    getBinding().footerText.setVisibility(View.GONE);
                    getBinding().secondFooterText.setVisibility(View.GONE);
                }
            } else {
                getBinding().footerText.setVisibility(View.GONE);
                getBinding().secondFooterText.setVisibility(View.GONE);
            }
        }
        // Exactly one of the two containers stays: a first launch removes the ad-and-app container
        // from rootLayout and shows the app-only one, and later launches do the reverse.
        if (getAdLoadState().getPrefs().isFirstLaunch()) {
            SplashBindingBase binding = getBinding();
            ConstraintLayout constraintLayoutAdAndApp = getBinding().constraintLayoutAdAndApp;
            binding.rootLayout.removeView(constraintLayoutAdAndApp);
            getBinding().constraintLayoutApp.setVisibility(View.VISIBLE);
        } else {
            SplashBindingBase binding = getBinding();
            ConstraintLayout constraintLayoutApp = getBinding().constraintLayoutApp;
            binding.rootLayout.removeView(constraintLayoutApp);
            getBinding().constraintLayoutAdAndApp.setVisibility(View.VISIBLE);
        }
        InAppUpdateManager updateManager = (InAppUpdateManager) inAppUpdateManager.getValue();
        // The update type is set on the shared lazy manager before the update-info request starts.
        // The result reaches InAppUpdateLambda through ConfigCallback in mode 1.
        updateManager.updateType = 1;
        InAppUpdateLambda onUpdateInfo = new InAppUpdateLambda(this, updateManager);
        updateManager.getAppUpdateManager().getAppUpdateInfo().addOnCompleteListener(new ConfigCallback(updateManager, onUpdateInfo, 1));
        // The start button uses ClickHandler mode 14 bound to this fragment.
        getBinding().startButton.setOnClickListener(new ClickHandler(14, this));
    }

    /**
     * Picks the first screen whose flag is still true, with absent keys counting as true. On a
     * fresh install this is the language screen; with language false and onboarding unset, it is
     * onboarding; with both false, it is home.
     */
    public final void navigateNext() {
        PrefsHolder prefs = getAdLoadState().getPrefs();
        String languageScreenKey = prefs.languageScreenKey;
        int actionId;
        if (prefs.preferences.getBoolean(languageScreenKey, true)) {
            actionId = R.id.action_fragmentSplash_to_fragmentAppLanguage;
        } else {
            String onBoardingScreenKey = prefs.onBoardingScreenKey;
            actionId = prefs.preferences.getBoolean(onBoardingScreenKey, true)
                    ? R.id.action_fragmentSplash_to_fragmentOnBoarding
                    : R.id.action_fragmentSplash_to_fragmentHome;
        }
        navigate(R.id.fragmentSplash, actionId);
    }
}

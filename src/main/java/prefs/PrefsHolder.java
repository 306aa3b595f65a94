package prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's shared preferences and the key of each setting kept there. The remote-config keys are
 * also the keys of res/xml/remote_config_defaults.xml, since ConfigCallback stores each remote value
 * under its own key.
 */
public final class PrefsHolder {
    public final SharedPreferences preferences;

    public final String languageScreenKey = "languageScreen";
    public final String onBoardingScreenKey = "onBoardingScreen";
    public final String appThemeChangedKey = "appThemeChanged";
    public final String subscribedPlanKey = "subscribedPlan";
    public final String ratingPromptKey = "ratingPrompt";
    public final String galleryHintKey = "galleryHint";
    /** True while nothing has been bought, so ads are shown. */
    public final String adsEnabledKey = "adsEnabled";

    public final String bannerCollageKey = "bannerCollage";
    public final String bannerGalleryKey = "bannerGallery";
    public final String bannerMyProjectsKey = "bannerMyProjects";
    public final String interSplashKey = "interSplash";
    public final String interTutorialKey = "interTutorial";
    public final String interSaveKey = "interSave";
    public final String nativeLanguageKey = "nativeLanguage";
    public final String nativeHomeKey = "nativeHome";
    public final String nativeGalleryKey = "nativeGallery";
    public final String nativeShareKey = "nativeShare";
    public final String nativeExitKey = "nativeExit";

    public PrefsHolder(Context context) {
        this.preferences = context.getSharedPreferences("collage_maker_prefs", Context.MODE_PRIVATE);
    }

    /** The language screen has not been passed yet. */
    public boolean isFirstLaunch() {
        return preferences.getBoolean(languageScreenKey, true);
    }

    public boolean isAdsEnabled() {
        return preferences.getBoolean(adsEnabledKey, true);
    }
}

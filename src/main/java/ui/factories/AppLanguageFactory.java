/*
 * Carries two deferred actions of the language screen, chosen by mode. Mode 0 builds the
 * LanguageAdapter with the fragment as its selection listener. Any other mode applies the
 * fragment's selected language as the app locale, then navigates from the language screen to
 * onboarding.
 */
package ui.factories;

import ui.adapters.LanguageAdapter;

import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.helpers.models.LanguageItem;
import com.renrenex.layout.collagemaker.grid.ui.fragments.appLanguages.FragmentAppLanguage;

import androidx.appcompat.app.AppCompatDelegate;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.core.os.LocaleListCompat;

public final class AppLanguageFactory extends Lambda implements Function0 {
    public final int mode;
    public final FragmentAppLanguage fragment;
    
    public AppLanguageFactory(final FragmentAppLanguage fragment, final int mode) {
        this.mode = mode;
        this.fragment = fragment;
        super(0);
    }
    
    @Override
    public final Object invoke() {
        switch (this.mode) {
            default: {
                final LanguageItem selectedLanguage = this.fragment.selectedLanguage;
                // With no selection the locale is left alone, but navigation still happens.
                if (selectedLanguage != null) {
                    // languageCode is read as a list of BCP 47 tags, so "en" gives one locale and
                    // "en,fr" gives two.
                    final LocaleListCompat locales = LocaleListCompat.forLanguageTags(selectedLanguage.languageCode);
                    Intrinsics.checkNotNullExpressionValue(locales, "forLanguageTags(...)");
                    // AppCompat applies this locale list to the app's activities.
                    AppCompatDelegate.setApplicationLocales(locales);
                }
                this.fragment.navigate(R.id.fragmentAppLanguage, R.id.action_fragmentAppLanguage_to_fragmentOnBoarding);
                return kotlin.Unit.INSTANCE;
            }
            case 0: {
                return new LanguageAdapter(this.fragment);
            }
        }
    }
}

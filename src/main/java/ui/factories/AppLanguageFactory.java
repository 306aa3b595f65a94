package ui.factories;

import ui.adapters.LanguageAdapter;

import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.helpers.models.LanguageItem;
import com.renrenex.layout.collagemaker.grid.ui.fragments.appLanguages.FragmentAppLanguage;

import e.r_2;

import checks.ParamChecks;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import k0.k_2;

/**
 * Mode 0 builds the language list. Any other mode applies the chosen language and moves on to
 * onboarding.
 */
public final class AppLanguageFactory extends Lambda implements Function0 {
    public final int mode;
    public final FragmentAppLanguage fragment;
    
    public AppLanguageFactory(final FragmentAppLanguage fragment, final int mode) {
        this.mode = mode;
        this.fragment = fragment;
        super(0);
    }
    
    @Override
    public final Object b() {
        switch (this.mode) {
            default: {
                final LanguageItem selectedLanguage = this.fragment.selectedLanguage;
                // With no selection, the locale is left unchanged.
                if (selectedLanguage != null) {
                    final k_2 locales = k_2.b(selectedLanguage.languageCode);
                    ParamChecks.checkNotNullExpressionValue("forLanguageTags(...)", locales);
                    r_2.m(locales);
                }
                // Navigation happens whether or not a language was chosen.
                this.fragment.navigate(R.id.fragmentAppLanguage, R.id.action_fragmentAppLanguage_to_fragmentOnBoarding);
                return yc.k_2.a;
            }
            // The fragment itself is the selection listener.
            case 0: {
                return new LanguageAdapter(this.fragment);
            }
        }
    }
}

/*
 * Language picker screen. setupViews binds the adapter and fills the list from the current default
 * locale's tags. Each selection applies the chosen code app-wide through AppCompatDelegate and
 * resubmits a list built from that code. observeData does nothing here.
 */
package com.renrenex.layout.collagemaker.grid.ui.fragments.appLanguages;

import androidx.appcompat.app.AppCompatDelegate;
import androidx.core.os.LocaleListCompat;

import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.helpers.models.LanguageItem;
import com.renrenex.layout.collagemaker.grid.ui.fragments.base.BaseFragment;

import app.databinding.BaseListToolbarBinding;
import app.language.LanguageHelper;
import app.language.LanguageSelectionListener;
import app.state.TaskDispatcher;

import kotlin.Lazy;
import kotlin.LazyKt;

import ui.adapters.LanguageAdapter;

/**
 * Language screen reached from settings: tapping a language applies it to the app at once and
 * marks it in the list; the back arrow leaves.
 */
public final class FragmentInAppLanguage extends BaseFragment<BaseListToolbarBinding> implements LanguageSelectionListener {
    /**
     * Built on the first getValue and reused afterwards, so the adapter set on the RecyclerView is
     * the same one that later submitList calls update.
     */
    public final Lazy languageAdapter = LazyKt.lazy(new TaskDispatcher(17, this));
    public final LanguageHelper languageHelper = new LanguageHelper();

    public FragmentInAppLanguage() {
        super(R.layout.fragment_in_app_language);
    }

    public final LanguageAdapter getLanguageAdapter() {
        return (LanguageAdapter) this.languageAdapter.getValue();
    }

    @Override
    public final void onLanguageSelected(LanguageItem item) {
        AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(item.languageCode));
        // parseLanguages gets the picked code directly, the same kind of input that setupViews
        // gives it from the default locale's tags.
        getLanguageAdapter().submitList(this.languageHelper.parseLanguages(item.languageCode));
    }

    @Override
    public final void observeData() {
    }

    @Override
    public final void setupViews() {
        getBinding().recyclerView.setAdapter(getLanguageAdapter());
        // The list starts from the locale the app shows now.
        getLanguageAdapter().submitList(this.languageHelper.parseLanguages(LocaleListCompat.getDefault().toLanguageTags()));
        getBinding().toolbar.setNavigationOnClickListener(view -> navigateBackFrom(R.id.fragmentInAppLanguage));
    }
}

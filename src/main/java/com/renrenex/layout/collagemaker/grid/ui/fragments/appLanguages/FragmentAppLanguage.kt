/*
 * Shows the language picker as a grid. The list starts from the device's default locale tags, and
 * each tap rebuilds it from the tapped language's code. The next button applies the last picked
 * language to the whole app through AppCompat and then hands control to AppLanguageFactory. A
 * native ad is placed in its container, which is only made visible once the ad callback fires.
 */
package com.renrenex.layout.collagemaker.grid.ui.fragments.appLanguages

import android.view.View
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import app.databinding.LanguageBindingBase
import app.language.LanguageHelper
import app.language.LanguageSelectionListener
import app.listeners.setThrottledClick
import com.renrenex.layout.collagemaker.grid.R
import com.renrenex.layout.collagemaker.grid.helpers.models.LanguageItem
import ui.adapters.LanguageAdapter
import ui.decoration.GridSpacingItemDecoration
import com.renrenex.layout.collagemaker.grid.ui.fragments.base.BaseFragment
import ui.factories.AppLanguageFactory

class FragmentAppLanguage : BaseFragment<LanguageBindingBase>(R.layout.fragment_app_language),
    LanguageSelectionListener {

    /**
     * Stays null until a language is tapped, so the next button does nothing before the first
     * pick.
     */
    @JvmField var selectedLanguage: LanguageItem? = null


    private val languageAdapter by lazy { LanguageAdapter(this) }
    private val languageHelper: LanguageHelper by lazy {
        LanguageHelper()
    }

    override fun onLanguageSelected(languageItem: LanguageItem) {
        selectedLanguage = languageItem
        // The list is parsed again from the picked code and resubmitted, so the adapter redraws
        // from the new selection.
        val langList = languageHelper.parseLanguages(languageItem.languageCode)
        this.languageAdapter.submitList(langList)
    }

    override fun observeData() {}

    override fun setupViews() {
        val itemDecoration = GridSpacingItemDecoration(8, 3)
        binding.recyclerView.addItemDecoration(itemDecoration)
        binding.recyclerView.adapter = languageAdapter
        // The starting list comes from the device locales, not from any earlier pick, and
        // selectedLanguage is left null.
        languageHelper.parseLanguages(LocaleListCompat.getDefault().toLanguageTags())
            .also { this.languageAdapter.submitList(it) }

        adLoadState.run {
            nativeAdsConfig.showNativeAd(
                "appLanguage",
                binding.flAdContainerAppLanguage,
                viewLifecycleOwner
            ) {
                // The container stays hidden unless this callback runs.
                binding.flAdContainerAppLanguage.visibility = View.VISIBLE
            }
        }

        binding.mbNextAppLanguage.setThrottledClick {
            selectedLanguage?.let {
                // Applies the locale app-wide, which AppCompat stores and applies to its
                // activities.
                AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(it.languageCode))
                AppLanguageFactory(this, 1).invoke()
            }
        }
    }
}

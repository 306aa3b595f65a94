/*
 * Runs a three-page onboarding pager that advances on its own every three seconds and marks the
 * current page with a row of three dots. An interstitial ad loads while the pages show, and on the
 * last page the button stays disabled until that load reports back through onAdLoaded. Every page
 * change resets one shared Handler timer, so only one advance or finish is ever pending.
 * finishOnboarding cancels that timer, preloads the home native ad, clears three first-run flags
 * and navigates to home.
 */
package com.renrenex.layout.collagemaker.grid.ui.fragments.onBoarding

import ads.InterstitialAdsConfig
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.databinding.BaseOnboardingBinding
import app.onboarding.OnBoardingPagerAdapter
import com.google.firebase.analytics.FirebaseAnalytics
import com.renrenex.layout.collagemaker.grid.R
import com.renrenex.layout.collagemaker.grid.ui.fragments.base.BaseFragment

class FragmentOnBoarding : BaseFragment<BaseOnboardingBinding>(R.layout.fragment_on_boarding) {
    companion object {
        const val DEFAULT_PAGE = 0
    }

    private val pagerAdapter by lazy { OnBoardingPagerAdapter(this) }
    /**
     * Both are created in setupViews and are null before it runs, hence the safe calls.
     */
    private var handler: Handler? = null
    private var autoScrollRunnable: Runnable? = null
    private val dotViews by lazy { arrayOfNulls<ImageView>(3) }
    /**
     * Set once the interstitial load callback fires; it gates the last page's button.
     */
    private var adLoaded = false

    override fun observeData() {
    }

    override fun setupViews() {
        handler = Handler(Looper.getMainLooper())
        autoScrollRunnable = Runnable { goToNextPage() }

        binding.vpContainerOnBoarding.adapter = pagerAdapter
        // Disable the overscroll effect of the pager's inner RecyclerView
        val recyclerView = binding.vpContainerOnBoarding.getChildAt(0) as? RecyclerView
        recyclerView?.overScrollMode = View.OVER_SCROLL_NEVER

        for (i in 0 until 3) {
            dotViews[i] = ImageView(requireContext()).apply {
                setImageDrawable(ContextCompat.getDrawable(requireContext(), R.drawable.dot_inactive))
                layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                ).apply {
                    // These margins are raw pixels, not dp.
                    setMargins(8, 0, 8, 0)
                }
                binding.container.addView(this)
            }
        }
        // Besides marking the first dot, this starts the first three-second auto-advance timer.
        updateDots(DEFAULT_PAGE)

        binding.vpContainerOnBoarding.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                updateDots(position)
                updateNextButton(position)
            }
        })

        // load interstitial
        val adId = requireContext().getString(R.string.admob_interstitial_tutorial_id)
        val component = adLoadState
        val prefs = component.prefs
        component.interstitialAdsConfig.loadInterstitialAd(
            adId,
            component.internetManager.isInternetConnected(),
            prefs.preferences.getInt(prefs.interTutorialKey, 1),
            component.prefs.isAdsEnabled()
        ) { onAdLoaded() }

        binding.skipButton.setOnClickListener { goToNextPage() }
        binding.nextButton.setOnClickListener { onGetStartedClicked() }
    }

    private fun onAdLoaded() {
        adLoaded = true
        // The callback can arrive after the view is gone, so runSafely guards the binding access.
        runSafely { updateNextButton(binding.vpContainerOnBoarding.currentItem) }
    }

    fun updateDots(position: Int) {
        for (i in 0 until 3) {
            val dotResId = if (i == position) R.drawable.dot_active else R.drawable.dot_inactive
            dotViews[i]?.setImageResource(dotResId)
        }
        // Example: on page 1, 1 + 1 = 2 < 3, so goToNextPage runs in 3 s. On page 2, 3 is not < 3,
        // so finishOnboarding runs in 3 s, whether or not the ad has loaded.
        if (position + 1 < 3) {
            autoScrollRunnable?.let {
                // Clearing every pending message first keeps at most one timer alive when pages
                // change quickly.
                handler?.removeCallbacksAndMessages(null)
                handler?.postDelayed(it, 3000)
            }
        } else {
            autoScrollRunnable?.let {
                handler?.removeCallbacksAndMessages(null)
                handler?.postDelayed({ finishOnboarding() }, 3000)
            }
        }
    }

    fun updateNextButton(position: Int) {
        if (!isAdded) return
        // The last page shows "get started", dimmed to alpha 30 of 255 with a spinner until the ad
        // is ready.
        if (position == 2) {
            binding.nextButton.isEnabled = adLoaded
            binding.nextButton.setText(R.string.let_get_started)

            if (!adLoaded) {
                binding.nextProgress.visibility = View.VISIBLE
                binding.nextButton.background.alpha = 30
            } else {
                binding.nextProgress.visibility = View.GONE
                binding.nextButton.background.alpha = 0xFF
            }
        } else {
            binding.nextButton.isEnabled = true
            binding.nextButton.setText(R.string.next)
            binding.nextProgress.visibility = View.GONE
            binding.nextButton.background.alpha = 0xFF
        }
    }

    private fun goToNextPage() {
        if (!isAdded) return
        // The modulo wraps around, so skipping from page 2 gives (2 + 1) % 3 = 0 and returns to
        // the first page.
        val nextPage = (binding.vpContainerOnBoarding.currentItem + 1) % 3
        binding.vpContainerOnBoarding.currentItem = nextPage
    }

    fun finishOnboarding() {
        val component = adLoadState
        // Releases the native ad held under "appLanguage" and preloads the "home" one before
        // leaving.
        adLoadState.nativeAdsConfig.onDestroy("appLanguage")

        val prefs = component.prefs
        component.nativeAdsConfig.loadNativeAd(
            "home",
            getString(R.string.admob_native_home_id),
            component.internetManager.isInternetConnected(),
            prefs.preferences.getInt(prefs.nativeHomeKey, 1),
            component.prefs.isAdsEnabled()
        )

        // Cancels a pending auto-advance or finish so it cannot fire after leaving this screen.
        handler?.removeCallbacksAndMessages(null)
        val firstTimePrefs = adLoadState.prefs
        // All three writes go to the same preferences and are applied asynchronously.
        firstTimePrefs.preferences.edit().putBoolean(firstTimePrefs.languageScreenKey, false).apply()
        val firstTimeInAppPrefs = adLoadState.prefs
        firstTimeInAppPrefs.preferences.edit().putBoolean(firstTimeInAppPrefs.onBoardingScreenKey, false).apply()
        val themePrefs = adLoadState.prefs
        themePrefs.preferences.edit().putBoolean(themePrefs.appThemeChangedKey, false).apply()

        // Navigation runs even if the pref writes have not yet reached disk.
        navigate(R.id.fragmentOnBoarding, R.id.action_fragmentOnBoarding_to_fragmentHome)
    }


    fun onGetStartedClicked() {
        FirebaseAnalytics.getInstance(requireContext()).logEvent("ON_BOARDING_GET_STARTED", null)
        val currentItem = binding.vpContainerOnBoarding.currentItem
        if (currentItem >= 2) {
            // The interstitial is shown only if one is already loaded, and finishOnboarding
            // follows at once without waiting for the ad to close.
            if (InterstitialAdsConfig.interstitialAd != null) {
                adLoadState.interstitialAdsConfig.showInterstitialAd(requireActivity()) { onAdLoaded() }
            }
            finishOnboarding()
        } else {
            // Before the last page, the button just advances, as the timer would.
            goToNextPage()
        }
    }
}

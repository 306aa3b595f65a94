/*
 * Declares one Koin module of seven singletons, each built from the Android context except the
 * banner.
 */
package app.di

import ads.InterstitialAdsConfig
import analytics.AnalyticsTracker
import app.billing.BillingManager
import app.platform.InternetManager
import banner.AdBanner
import dev.pegasus.googleadmob.nativeAd.NativeAdsConfig
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.Module
import org.koin.dsl.module
import prefs.PrefsHolder

/**
 * The Koin modules that MyApp starts with: the app-wide services that the DI component
 * (ads.AdLoadState) resolves.
 */
object AppModules {
    @JvmField
    val modules: List<Module> = listOf(module {
        single { PrefsHolder(androidContext()) }
        single { InternetManager(androidContext()) }
        single { NativeAdsConfig(androidContext()) }
        single { InterstitialAdsConfig(androidContext()) }
        single { AdBanner() }
        single { BillingManager(androidContext()) }
        single { AnalyticsTracker(androidContext()) }
    })
}

/*
 * Routes each call of one shared callback object by its integer kind, using the target and extra
 * values fixed at construction. invoke casts its argument and either handles it inline or passes
 * it to onBitmapReady or onAdResult. Kinds 3 and 5 deliver a loaded bitmap, and kind 4 forwards a
 * pending live-data value. Kind 6 checks recent items against the file system, and kinds 7 to 11
 * finish native ad setup for different screens. Callers always get Unit back.
 */
package app.util.callbacks

import ads.AdLoadState
import android.graphics.Bitmap
import android.util.Log
import androidx.lifecycle.Observer
import app.collage.CollageStateHolder
import app.collage.CollageViewModel
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.renrenex.layout.collagemaker.grid.R
import com.renrenex.layout.collagemaker.grid.roomDb.dataClasses.RecentItem
import com.renrenex.layout.collagemaker.grid.ui.fragments.appLanguages.FragmentAppLanguage
import com.renrenex.layout.collagemaker.grid.ui.fragments.home.FragmentHome
import com.renrenex.layout.collagemaker.grid.ui.fragments.home.gallery.FragmentGallery
import com.renrenex.layout.collagemaker.grid.ui.fragments.home.share.FragmentShare
import collage.editor.FilterToolsController
import app.livedata.SingleLiveEvent
import app.recent.RecentItemRepository
import app.recent.DeleteRecentJob
import app.collage.PathLayoutUtils
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Single-argument function shared by several callbacks: [kind] selects the behaviour,
 * [target] and [extra] are the values it works on.
 */
class ArgBoundCallback(
    val target: Any?,
    val kind: Int,
    val extra: Any?,
) : Function1<Any?, Any?> {

    /** Stores the loaded bitmap and hands it on. */
    fun onBitmapReady(bitmap: Bitmap?) {
        // Kind 3 feeds the filter tools adapter. Every other kind, in practice 5 from invoke,
        // takes the else branch, where target must be a CollageViewModel and extra a function that
        // accepts the bitmap.
        when (kind) {
            3 -> {
                // The bitmap is assigned to the adapter before submitList runs, so it is already
                // set when the list is handed over.
                val controller = target as FilterToolsController
                controller.adapter.filterBitmap = bitmap
                @Suppress("UNCHECKED_CAST")
                controller.adapter.submitList(extra as List<Any?>)
            }

            else -> {
                (target as CollageViewModel).previewBitmap = bitmap
                // The view model's previewBitmap is stored before extra is invoked, so that
                // function can already read the new bitmap from the view model.
                @Suppress("UNCHECKED_CAST")
                (extra as Function1<Bitmap?, Any?>).invoke(bitmap)
            }
        }
    }

    /** Ad setup completion: on error log it, else load that screen's native ad. */
    fun onAdResult(e: Exception?) {
        // All five branches follow the same steps and differ only in the placement name, where the
        // ad id comes from, which preference key they read and its default. The default is 0 for
        // exit and share and 1 for the other screens.
        when (kind) {
            7 -> if (e != null) {
                FirebaseCrashlytics.getInstance().recordException(e)
            } else {
                val state = target as AdLoadState
                val config = state.nativeAdsConfig
                // Only kind 7 takes the ad id directly from extra as a String. The others read it
                // from the fragment's string resources.
                val adId = extra as String
                val enabled = state.internetManager.isInternetConnected()
                val preferences = state.prefs
                // If the key was never stored, getInt returns the default, here 0.
                val storedValue = preferences.preferences.getInt(preferences.nativeExitKey, 0)
                config.loadNativeAd("exit", adId, enabled, storedValue, state.prefs.isAdsEnabled())
            }

            8 -> if (e != null) {
                FirebaseCrashlytics.getInstance().recordException(e)
            } else {
                val state = target as AdLoadState
                val config = state.nativeAdsConfig
                val fragmentAppLanguage = extra as FragmentAppLanguage
                val adId = fragmentAppLanguage.getString(R.string.admob_native_language_id)
                val enabled = state.internetManager.isInternetConnected()
                val preferences = state.prefs
                val storedValue = preferences.preferences.getInt(preferences.nativeLanguageKey, 1)
                config.loadNativeAd("appLanguage", adId, enabled, storedValue, state.prefs.isAdsEnabled())
            }

            9 -> if (e != null) {
                FirebaseCrashlytics.getInstance().recordException(e)
            } else {
                val state = target as AdLoadState
                val config = state.nativeAdsConfig
                val fragmentHome = extra as FragmentHome
                val adId = fragmentHome.getString(R.string.admob_native_home_id)
                val enabled = state.internetManager.isInternetConnected()
                val preferences = state.prefs
                val storedValue = preferences.preferences.getInt(preferences.nativeHomeKey, 1)
                config.loadNativeAd("home", adId, enabled, storedValue, state.prefs.isAdsEnabled())
            }

            10 -> if (e != null) {
                FirebaseCrashlytics.getInstance().recordException(e)
            } else {
                val state = target as AdLoadState
                val config = state.nativeAdsConfig
                val fragmentGallery = extra as FragmentGallery
                val adId = fragmentGallery.getString(R.string.admob_native_language_id)
                val enabled = state.internetManager.isInternetConnected()
                val preferences = state.prefs
                val storedValue = preferences.preferences.getInt(preferences.nativeGalleryKey, 1)
                config.loadNativeAd("gallery", adId, enabled, storedValue, state.prefs.isAdsEnabled())
            }

            else -> if (e != null) {
                FirebaseCrashlytics.getInstance().recordException(e)
            } else {
                val state = target as AdLoadState
                val config = state.nativeAdsConfig
                val fragmentShare = extra as FragmentShare
                val adId = fragmentShare.getString(R.string.admob_native_share_id)
                val enabled = state.internetManager.isInternetConnected()
                val preferences = state.prefs
                val storedValue = preferences.preferences.getInt(preferences.nativeShareKey, 0)
                config.loadNativeAd("share", adId, enabled, storedValue, state.prefs.isAdsEnabled())
            }
        }
    }

    /**
     * Every branch casts target, extra or p1 and throws ClassCastException on a type mismatch.
     * Kinds 0, 1, 2, 12 and above served navigation options, a database and removed callbacks
     * that nothing builds, so they are unreachable.
     */
    override fun invoke(p1: Any?): Any? {
        // The kind fixed at construction picks the branch. p1 is cast to whatever that branch
        // expects.
        when (kind) {
            3 -> onBitmapReady(p1 as Bitmap?)

            // Delivers the value only once per pending event.
            4 -> {
                val singleLiveEvent = target as SingleLiveEvent<*>
                // compareAndSet clears the pending flag in the same atomic step that tests it. If
                // two calls arrive for one pending value, the first delivers it and the second
                // sees false and drops it.
                if (singleLiveEvent.hasPendingValue.compareAndSet(true, false)) {
                    @Suppress("UNCHECKED_CAST")
                    (extra as Observer<Any?>).onChanged(p1)
                }
            }

            // This follows the same path as kind 3, but onBitmapReady's else branch expects a view
            // model target and a function extra.
            5 -> onBitmapReady(p1 as Bitmap?)

            // Recent items: take the paths of missing files off the list, else show the pictures.
            6 -> {
                val recents = p1 as List<*>
                val paths = ArrayList<String>()
                for (element in recents.iterator()) {
                    val path = (element as RecentItem).filePath
                    // A SecurityException counts as a missing file, so that path is also queued
                    // for deletion.
                    val exists = try {
                        File(path).exists()
                    } catch (e: SecurityException) {
                        Log.e("MyTag", "isFileValid: FilePath: $path", e)
                        false
                    }
                    if (!exists) {
                        // The element was already cast to RecentItem above, so filePath is read
                        // directly here.
                        paths.add(element.filePath)
                    }
                }

                // A single missing file takes the missing paths off the list, and the holder's
                // pictures are left untouched this time.
                if (paths.isNotEmpty()) {
                    val repository = target as RecentItemRepository
                    // launch returns at once, so invoke finishes before the deletion job runs in
                    // the repository's scope.
                    repository.scope.launch(block = DeleteRecentJob(repository, paths, null) as suspend CoroutineScope.() -> Unit)
                } else {
                    // The pictures keep the order of the recent items they come from.
                    val pictures = recents.map { (it as RecentItem).pictureItem }

                    val holder = extra as CollageStateHolder
                    // Clearing before addAll replaces the holder's list instead of appending to
                    // it. For example, three old pictures and two new ones leave two.
                    holder.pictures.clear()
                    holder.pictures.addAll(pictures)
                    // The layout is derived from the same list that was just put into the holder,
                    // so the two match when onLoadComplete runs.
                    val layout = PathLayoutUtils.completionOf(pictures)
                    holder.onLoadComplete(layout)
                }
            }

            // A null exception means ad setup succeeded and the native ad is loaded. A non-null
            // one is only recorded.
            7, 8, 9, 10, 11 -> onAdResult(p1 as Exception?)

            else -> error("Unreachable kind $kind")
        }
        // Every branch that returns produces Unit, so callers never get a value back.
        return Unit
    }
}

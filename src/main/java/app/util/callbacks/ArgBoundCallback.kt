package app.util.callbacks

import ads.AdLoadState
import android.graphics.Bitmap
import android.util.Log
import androidx.lifecycle.Observer
import app.collage.CollageStateHolder
import app.collage.CollageViewModel
import com.google.android.gms.internal.measurement.l3_2
import com.renrenex.layout.collagemaker.grid.R
import com.renrenex.layout.collagemaker.grid.roomDb.dataClasses.RecentItem
import com.renrenex.layout.collagemaker.grid.ui.fragments.appLanguages.FragmentAppLanguage
import com.renrenex.layout.collagemaker.grid.ui.fragments.home.FragmentHome
import com.renrenex.layout.collagemaker.grid.ui.fragments.home.gallery.FragmentGallery
import com.renrenex.layout.collagemaker.grid.ui.fragments.home.share.FragmentShare
import collage.editor.ToolbarController
import app.livedata.SingleLiveEvent
import recents.MissingRecentsCoroutine
import recents.RecentsViewModel
import app.session2.PathLayoutUtils
import java.io.File

/**
 * Single-argument function shared by several callbacks: [kind] selects the behaviour,
 * [target] and [extra] are the values it works on.
 */
class ArgBoundCallback(
    val target: Any?,
    val kind: Int,
    val extra: Any?,
) : Function1<Any?, Any?> {

    /** Database callback: checks the captured holder, runs `k(null)` on [db] and always fails. */
    fun useDatabase(db: w1.b_2): Any {
        target as r1.a_2
        db.k(null)
        throw NullPointerException()
    }

    /** Stores the loaded bitmap and hands it on. */
    fun onBitmapReady(bitmap: Bitmap?) {
        // Kind 5 falls through to the else branch and updates the view model.
        when (kind) {
            3 -> {
                val controller = target as ToolbarController
                controller.adapter.filterBitmap = bitmap
                @Suppress("UNCHECKED_CAST")
                controller.adapter.submitList(extra as List<Any?>)
            }

            else -> {
                (target as CollageViewModel).previewBitmap = bitmap
                // The cast is unchecked, so a function of another parameter type fails only when
                // it uses the bitmap.
                @Suppress("UNCHECKED_CAST")
                (extra as Function1<Bitmap?, Any?>).invoke(bitmap)
            }
        }
    }

    /** Ad setup completion: on error log it, else load that screen's native ad. */
    fun onAdResult(e: Exception?) {
        when (kind) {
            7 -> if (e != null) {
                l3_2.h("DialogExit", e)
            } else {
                val state = target as AdLoadState
                val config = state.nativeAdsConfig()
                // Only the exit case receives the ad id directly; the other cases read it from the
                // fragment's string resource.
                val adId = extra as String
                val enabled = state.adState().isEnabled()
                val preferences = state.adPreferences()
                // Defaults apply only when the key is unset: 0 for exit and share, 1 for language,
                // home and gallery.
                val storedValue = preferences.sharedPreferences.getInt(preferences.exitAdKey, 0)
                config.loadNativeAd("exit", adId, enabled, storedValue, state.adPreferences().adSettings())
            }

            8 -> if (e != null) {
                l3_2.h("FragmentAppLanguage", e)
            } else {
                val state = target as AdLoadState
                val config = state.nativeAdsConfig()
                val fragmentAppLanguage = extra as FragmentAppLanguage
                val adId = fragmentAppLanguage.Y(R.string.admob_native_language_id)
                val enabled = state.adState().isEnabled()
                val preferences = state.adPreferences()
                val storedValue = preferences.sharedPreferences.getInt(preferences.languageAdKey, 1)
                config.loadNativeAd("appLanguage", adId, enabled, storedValue, state.adPreferences().adSettings())
            }

            9 -> if (e != null) {
                l3_2.h("FragmentHome", e)
            } else {
                val state = target as AdLoadState
                val config = state.nativeAdsConfig()
                val fragmentHome = extra as FragmentHome
                val adId = fragmentHome.Y(R.string.admob_native_home_id)
                val enabled = state.adState().isEnabled()
                val preferences = state.adPreferences()
                val storedValue = preferences.sharedPreferences.getInt(preferences.homeAdKey, 1)
                config.loadNativeAd("home", adId, enabled, storedValue, state.adPreferences().adSettings())
            }

            10 -> if (e != null) {
                l3_2.h("FragmentGallery", e)
            } else {
                val state = target as AdLoadState
                val config = state.nativeAdsConfig()
                val fragmentGallery = extra as FragmentGallery
                val adId = fragmentGallery.Y(R.string.admob_native_language_id)
                val enabled = state.adState().isEnabled()
                val preferences = state.adPreferences()
                val storedValue = preferences.sharedPreferences.getInt(preferences.galleryAdKey, 1)
                config.loadNativeAd("gallery", adId, enabled, storedValue, state.adPreferences().adSettings())
            }

            else -> if (e != null) {
                l3_2.h("FragmentShare", e)
            } else {
                val state = target as AdLoadState
                val config = state.nativeAdsConfig()
                val fragmentShare = extra as FragmentShare
                val adId = fragmentShare.Y(R.string.admob_native_share_id)
                val enabled = state.adState().isEnabled()
                val preferences = state.adPreferences()
                val storedValue = preferences.sharedPreferences.getInt(preferences.shareAdKey, 0)
                config.loadNativeAd("share", adId, enabled, storedValue, state.adPreferences().adSettings())
            }
        }
    }

    /**
     * Kind 1 and kinds above 12 go to the last branch; every branch casts target, extra or p1 and
     * throws ClassCastException on a type mismatch.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            // Fills the navigation options; for a graph target it also sets the pop-up destination
            // unless the current destination's parent is already in the target's hierarchy.
            0 -> {
                val navOptions = p1 as m0_2
                val animBuilder = e_2()
                animBuilder.a = -1
                animBuilder.b = -1
                c_2.C.invoke(animBuilder)
                val builder = navOptions.a
                // The builder takes whatever c_2.C leaves in a and b, -1 if it changes neither.
                builder.a = animBuilder.a
                builder.b = animBuilder.b
                builder.c = -1
                builder.d = -1
                val destination = target as d0_2
                if (destination is g0_2) {
                    val controller = extra as w_2
                    for (ancestor in qd.h_2.V(c_2.E, destination)) {
                        if (ancestor == controller.e()?.w) {
                            // Returning here leaves navOptions.d and navOptions.e as they were.
                            return Unit
                        }
                    }
                    // Without a graph on the controller this branch throws.
                    val graph = controller.c
                        ?: throw IllegalStateException("You must call setGraph() before calling getGraph()".toString())
                    navOptions.d = g9.b_2.i(graph).C
                    val popUpTo = y0()
                    c_2.D.invoke(popUpTo)
                    navOptions.e = popUpTo.a
                }
                return Unit
            }

            2 -> return useDatabase(p1 as w1.b_2)

            3 -> onBitmapReady(p1 as Bitmap?)

            // Delivers the value only once per pending event.
            4 -> {
                val singleLiveEvent = target as SingleLiveEvent<*>
                // compareAndSet clears the flag atomically, so of several observers or repeated
                // calls only the first one after a new value is set receives it; later calls do
                // nothing until the flag is set again.
                if (singleLiveEvent.hasPendingValue.compareAndSet(true, false)) {
                    @Suppress("UNCHECKED_CAST")
                    (extra as Observer<Any?>).onChanged(p1)
                }
            }

            5 -> onBitmapReady(p1 as Bitmap?)

            // Recent items: hand the paths of missing files to the view model, else show the pictures.
            6 -> {
                // An empty list has no missing paths, so it reaches the else branch and empties
                // the holder's pictures.
                val recents = p1 as List<*>
                val paths = ArrayList<String>()
                for (element in recents.iterator()) {
                    val path = (element as RecentItem).filePath
                    // A file whose existence cannot be checked counts as missing instead of
                    // failing the whole pass.
                    val exists = try {
                        File(path).exists()
                    } catch (e: SecurityException) {
                        Log.e("MyTag", "isFileValid: FilePath: $path", e)
                        false
                    }
                    if (!exists) {
                        paths.add(element.filePath)
                    }
                }

                // A single missing file sends the whole list to the view model, and the holder's
                // pictures are left untouched this time.
                if (paths.isNotEmpty()) {
                    val viewModel = target as RecentsViewModel
                    val missing = zc.n_2.R(paths)
                    f8.g_2.p(v5.a_2.w(viewModel), null, MissingRecentsCoroutine(viewModel, missing, null), 3)
                } else {
                    val pictures = recents.map { (it as RecentItem).pictureItem }

                    val holder = extra as CollageStateHolder
                    // Clearing first makes the holder hold exactly this list, in recents order,
                    // with nothing carried over from an earlier call.
                    holder.pictures.clear()
                    holder.pictures.addAll(pictures)
                    // The layout is computed from the same list that was just stored, so the two
                    // stay in step.
                    val layout = PathLayoutUtils.completionOf(pictures)
                    holder.onLayoutReady(layout)
                }
            }

            7, 8, 9, 10, 11 -> onAdResult(p1 as Exception?)

            12 -> (target as ud.c_2).x.removeCallbacks(extra as Runnable)

            else -> (target as ae.d_2).e(extra)
        }
        return Unit
    }
}

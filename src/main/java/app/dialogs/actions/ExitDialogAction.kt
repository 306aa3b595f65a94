package app.dialogs.actions

import ads.AdLoadState
import android.util.Log
import app.dialog.BackPressCallback
import app.util.callbacks.ArgBoundCallback
import com.renrenex.layout.collagemaker.grid.R
import com.renrenex.layout.collagemaker.grid.ui.dialogs.DialogExit
import com.renrenex.layout.collagemaker.grid.ui.dialogs.DialogRating
import com.renrenex.layout.collagemaker.grid.ui.dialogs.base.BackPressObserver
import kotlin.jvm.internal.Lambda
import app.home.RatingCallback

class ExitDialogAction(
    val dialog: DialogExit,
    val kind: Int
) : Lambda<Any?>(0), () -> Any? {

    /**
     * invoke() limits this to kinds 0–4, so the else branch here handles only kind 4.
     */
    fun runAction() {
        when (kind) {
            0 -> {
                val dialog = this.dialog
                // The ad id comes from a string resource and is passed to the callback
                // together with the load state.
                val premium = dialog.adLoadState.value as AdLoadState
                val adId = dialog.binding.root.context
                    .getString(R.string.admob_native_exit_id)
                Log.d("MyTag", "loadNative EXIT: $adId")
                val config = premium.nativeAdsConfig
                val frame = dialog.binding.frameContainer
                config.showNativeAd("exit", frame, dialog, callback = ArgBoundCallback(premium, 7, adId))
            }

            1 -> {
                val dialog = this.dialog
                // Kind 5 dismisses the dialog when back is pressed
                val callback = ExitDialogAction(dialog, 5)
                val backPressCallback = BackPressCallback(callback)
                val onBackPressedCallback = BackPressObserver(dialog, backPressCallback)
                // The registered observer runs kind 5, which invoke() turns into dismissing
                // this dialog.
                dialog.lifecycle.addObserver(onBackPressedCallback)
            }

            2 -> {
                val listener = dialog.exitListener ?: return
                // The exit dialog is dismissed before the rating dialog is shown. If the rating
                // dialog fails to show, the error is ignored.
                listener.exitDialog.dismiss()

                val ratingFrag = DialogRating().apply {
                    ratingListener = RatingCallback(this, listener.fragment)
                }

                val hostFragment = listener.fragment
                try {
                    ratingFrag.show(hostFragment.childFragmentManager, "dialog_rating")
                } catch (e: Exception) {}
            }

            3 -> {
                val listener = dialog.exitListener ?: return
                listener.exitDialog.dismiss()

                val section = listener.fragment
                val isPremium = section.adLoadState.prefs.isAdsEnabled()

                if (isPremium) {
                    section.navigate(
                        R.id.fragmentHome,
                        R.id.action_fragmentHome_to_fragmentPremium
                    )
                } else if (!isPremium) {
                    section.navigate(
                        R.id.fragmentHome,
                        R.id.action_fragmentHome_to_fragmentSubscribed
                    )
                }
            }

            else -> {
                val listener = dialog.exitListener ?: return

                val host = listener.fragment
                // The "exit" ad is released before the host activity finishes. If activity is
                // null, nothing is finished.
                host.adLoadState.nativeAdsConfig.onDestroy("exit")
                host.activity?.finish()
            }
        }
    }

    override fun invoke(): Any? {
        // Any kind outside 0–4, such as 5 from the back-press handler, only dismisses the dialog
        // and returns true instead of Unit.
        if (this.kind in 0..4) {
            runAction()
            return Unit
        } else {
            dialog.dismiss()
            return true
        }
    }
}

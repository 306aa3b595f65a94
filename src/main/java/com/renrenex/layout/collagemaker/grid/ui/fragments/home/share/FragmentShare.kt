/*
 * Shows a finished image by its file path, with a native ad, navigation buttons and five share
 * buttons. Each share button calls shareToApp with a target number from 0 to 4. That method wraps
 * the file in a FileProvider content URI and starts an ACTION_SEND chooser or a fixed app. The
 * "share" native ad shown in setupViews is released again in onDestroy under the same key.
 */
package com.renrenex.layout.collagemaker.grid.ui.fragments.home.share

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.core.content.FileProvider
import androidx.navigation.fragment.navArgs
import app.databinding.ShareBindingBase
import com.renrenex.layout.collagemaker.grid.R
import com.renrenex.layout.collagemaker.grid.ui.fragments.base.BaseFragment
import extensions.throttledClick
import java.io.File
import ui.share.FragmentShareArgs
import ui.share.ShareClickListener
import ui.share.ShareReviewAction

class FragmentShare :
    BaseFragment<ShareBindingBase>(R.layout.fragment_share) {

    /**
     * Navigation arguments whose filePath feeds both the bound view and every share intent.
     */
    val args by navArgs<FragmentShareArgs>()

    companion object {
        // Targets 0 to 3 pin the intent to one app package, and 4 leaves it unpinned so any app
        // that accepts an image can handle it.
        @JvmStatic fun FragmentShare.shareToApp(target: Int) {
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "image/*"
            // Lets the receiver read the content URI.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            // The file must lie under a path the provider is set up to share, otherwise
            // getUriForFile throws here, before the try block below.
            val uri = FileProvider.getUriForFile(
                requireContext(), requireContext().packageName + ".fileprovider", File(args.filePath)
            )

            when (target) {
                // Every target gets the file as a content URI the receiver may read.
                0 -> {
                    intent.setPackage("com.whatsapp")
                    intent.putExtra(
                        Intent.EXTRA_STREAM, uri
                    )
                }
                1 -> {
                    intent.setPackage("com.facebook.orca")
                    intent.putExtra(
                        Intent.EXTRA_STREAM, uri
                    )
                }
                2 -> {
                    intent.setPackage("com.instagram.android")
                    intent.putExtra(
                        Intent.EXTRA_STREAM, uri
                    )
                }
                3 -> {
                    intent.setPackage("com.google.android.gm")
                    intent.putExtra(
                        Intent.EXTRA_STREAM,
                        FileProvider.getUriForFile(
                            requireContext(),
                            requireContext().packageName + ".fileprovider",
                            File(args.filePath)
                        )
                    )
                }
                // With no package set, the system resolves the intent among all apps that handle
                // ACTION_SEND with an image type.
                4 -> {
                    intent.putExtra(
                        Intent.EXTRA_STREAM,
                        FileProvider.getUriForFile(
                            requireContext(),
                            requireContext().packageName + ".fileprovider",
                            File(args.filePath)
                        )
                    )
                }
            }
            // A pinned package that is not installed makes startActivity throw
            // ActivityNotFoundException, so the user sees a toast instead of a crash.
            try {
                startActivity(intent)
            } catch (e: ActivityNotFoundException) {
                showToast(R.string.something_went_wrong_try_again)
            }
        }
    }

    /**
     * Built on first use, when observeData calls it.
     */
    private val ratingPrompt by lazy {
        ShareReviewAction(this, 0)
    }

    @JvmField val reviewManager = lazy(ShareReviewAction(this, 6))

    /**
     * Releases the native ad under the "share" key before the base class tears down.
     */
    override fun onDestroy() {
        adLoadState.nativeAdsConfig.onDestroy("share")
        super.onDestroy()
    }

    override fun observeData() {
        runSafely { ratingPrompt.invoke() }
    }

    override fun setupViews() {
        with(binding) {
            filePath = args.filePath
            // The "share" key matches the one released in onDestroy().
            adLoadState.nativeAdsConfig.showNativeAd("share", flAdContainerShare, viewLifecycleOwner) { }

            // Index 0, 1 or 2 tells the listener which of these three views was tapped.
            backButton.setOnClickListener { ShareClickListener(this@FragmentShare, 0).onClick(it) }
            homeButton.setOnClickListener { ShareClickListener(this@FragmentShare, 1).onClick(it) }
            imageView.setOnClickListener { ShareClickListener(this@FragmentShare, 2).onClick(it) }

            // The throttled clicks map the buttons in order to targets 0 through 4 of shareToApp.
            sivWhatsappShare.throttledClick { shareToApp(0) }
            sivFacebookShare.throttledClick { shareToApp(1) }
            sivInstagramShare.throttledClick { shareToApp(2) }
            sivGmailShare.throttledClick { shareToApp(3) }
            sivMoreShare.throttledClick { shareToApp(4) }
        }

    }

}

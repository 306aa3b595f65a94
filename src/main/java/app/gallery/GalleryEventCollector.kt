/*
 * Turns each gallery load event into screen changes on the fragment it holds, choosing by the
 * event's load state. Loading shows the processing dialog, and empty or error dismisses it.
 * Completion hands the items to the adapter and leaves the dialog alone. Success, while the
 * fragment is active, clears wasProcessingShowing, dismisses the dialog and submits the items. It
 * may also toggle the delete button and set up the native ad once, guarded by the fragment's
 * pendingFlag.
 */
package app.gallery

import androidx.core.view.isVisible
import com.renrenex.layout.collagemaker.grid.ui.fragments.home.gallery.FragmentGallery
import models.GalleryItems
import states.LoadStatus

 class GalleryEventCollector(private val gallery: FragmentGallery) {

        fun emit(event: GalleryItems) {
            val currentList = event.items

            when (event.state) {

                LoadStatus.LOADING -> gallery.showProcessingDialog()

                LoadStatus.COMPLETION -> gallery.galleryAdapter.submitList(currentList)

                LoadStatus.EMPTY, LoadStatus.ERROR -> gallery.dismissProcessingDialog()

                LoadStatus.SUCCESS -> {
                    // An inactive fragment drops the success event, leaving the dialog and the
                    // list as they were.
                    if (!gallery.isFragmentActive()) return

                    gallery.wasProcessingShowing = false
                    gallery.dismissProcessingDialog()
                    gallery.galleryAdapter.submitList(currentList)

                    // Only case type 1 touches the delete button, showing it just when the list
                    // has items. Other case types leave it as it is.
                    if (gallery.args.caseType == 1) {
                        gallery.binding.deleteButton.apply {
                            isVisible = currentList.isNotEmpty()
                        }
                    }

                    val adControl = gallery.adLoadState
                    // The native ad is set up only once, and only shown when there are items
                    if (!gallery.pendingFlag) {
                        // The flag is set before the visibility and ad calls, so every later
                        // success event skips this block.
                        gallery.pendingFlag = true

                        if (gallery.isFragmentActive()) {
                            // Visibility comes from stateHolder.pictures, not from this
                            // event's items.
                            gallery.binding.flAdContainerGallery.isVisible = gallery.stateHolder.pictures.isNotEmpty()
                        }
                        if (gallery.stateHolder.pictures.isNotEmpty()) {
                            adControl.nativeAdsConfig.showNativeAd(
                                placement = "gallery",
                                container = gallery.binding.flAdContainerGallery,
                                lifecycleOwner = gallery.viewLifecycleOwner,
                                callback = {}
                            )
                        }
                    }
                }
            }
        }

     }

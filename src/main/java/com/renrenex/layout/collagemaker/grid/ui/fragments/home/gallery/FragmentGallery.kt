/*
 * Hosts the photo picker: a grid of pictures and a strip of collage layouts, both fed from the
 * activity-scoped state holder and collage view model, which outlive this view. setupViews clears
 * that shared state and wires the adapters, decorations and listeners. observeData routes gallery
 * state, layout results and selection changes to GalleryEventCollector and numbered
 * GalleryCallback handlers, all bound to the view's lifecycle. A processing dialog that was
 * showing at pause is shown again on resume, and the companion helpers let outside code set the
 * permission flag and pick a layout.
 */
package com.renrenex.layout.collagemaker.grid.ui.fragments.home.gallery

import android.content.res.Resources
import android.util.Log
import android.util.TypedValue
import android.view.View
import androidx.activity.addCallback
import androidx.core.content.edit
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.collage.adapters.CollageItemAdapter
import app.databinding.GalleryLayoutBinding
import app.gallery.GalleryArgs
import app.gallery.GalleryHolder
import app.listeners.ViewListeners
import com.renrenex.layout.collagemaker.grid.R
import com.renrenex.layout.collagemaker.grid.helpers.models.CollageItem
import ui.adapters.GalleryAdapter
import ui.decoration.FirstRowSpacingItemDecoration
import ui.decoration.GridSpacingItemDecoration
import com.renrenex.layout.collagemaker.grid.ui.dialogs.DialogLoading
import com.renrenex.layout.collagemaker.grid.ui.dialogs.DialogProcessing
import com.renrenex.layout.collagemaker.grid.ui.fragments.base.BaseFragment
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import androidx.fragment.app.activityViewModels
import app.collage.CollageStateHolder
import app.collage.CollageViewModel
import app.gallery.GalleryActionListener
import app.gallery.GalleryCallback
import app.gallery.GalleryEventCollector
import app.recent.RecentItemRepository
import app.startup.TaskLambda
import com.renrenex.layout.collagemaker.grid.roomDb.database.AppDatabase

class FragmentGallery : BaseFragment<GalleryLayoutBinding>(R.layout.fragment_gallery) {
    /** The layouts strip's adapter, for the helpers that fill it. */
    @JvmField val collageAdapter = lazy { CollageItemAdapter(collageListener) }
    val galleryAdapter by lazy { GalleryAdapter(galleryListener) }
    val args by navArgs<GalleryArgs>()
    /**
     * Replaced on each showProcessingDialog call and dropped when the view is destroyed.
     */
    private var processingDialog: DialogProcessing? = null
    /** The loading dialog a picked photo shows until its layouts are ready. */
    @JvmField var loadingDialog: DialogLoading? = null
    @JvmField var selectedItem: CollageItem? = null
    /**
     * Written in onPause and read in onResume to decide whether the dialog comes back.
     */
    var wasProcessingShowing = false
    /**
     * Both listeners are separate GalleryHolder instances bound to this fragment.
     */
    @JvmField val collageListener = GalleryHolder(this)
    @JvmField val galleryListener = GalleryHolder(this)
    /** The collage items of the layouts strip, as the last layouts list brought them. */
    @JvmField val collageItems = ArrayList<CollageItem>()
    var pendingFlag = false

    /** The activity's gallery: the device or recent photos and the picks. */
    val stateHolder by activityViewModels<CollageStateHolder>()

    /** The editor's view model, shared through the activity: it builds the layouts and takes the chosen one. */
    val collageViewModel by activityViewModels<CollageViewModel>()

    /** The recently picked photos. */
    val recentItemRepository by lazy { RecentItemRepository(AppDatabase.getInstance(requireContext()).dao()) }

    fun closeGallery() = navigateBackFrom(R.id.fragmentGallery)

    fun isFragmentActive() = isAdded && view != null

    fun updateAdapter() {
        stateHolder.run {
            // A chosen layout wins: after a 100 ms delay, task 6 runs with that item, and the
            // picture list is left as it is.
            if (selectedItem != null) {
                selectedItem?.run {
                    runDelayed(100L) {
                        TaskLambda(this@FragmentGallery, 6, this).invoke()
                    }
                } ?: kotlin.run {
                    showToast(R.string.something_went_wrong_try_again)
                }
            } else if (pictures.isNotEmpty()) {
                clear()
                collageItems.clear()
                try {
                    // Each item is copied and the copy is reset; if copying throws
                    // NullPointerException, the original item is kept and reset in place.
                    val items = currentItems().toMutableList()
                    val updatedItems = items.map {
                        try {
                            it.copy()
                        } catch (e: NullPointerException) {
                            Log.e("MyTag", "NullPointerException: updateAdapter: ", e)
                            it
                        }
                    }
                    updatedItems.forEach {
                        it.selection = 0
                    }
                    // The second list is submitted only after the first is committed, so the
                    // adapter diffs the reset copies against the current items.
                    galleryAdapter.submitList(currentItems()) {
                        galleryAdapter.submitList(updatedItems)
                    }
                } catch (e: Exception) {
                    Log.e("MyTag", "Exception: updateAdapter: ", e)
                }
            } else {
                // Nothing selected and no pictures left, so the gallery is closed.
                navigateBackFrom(R.id.fragmentGallery)
            }
        }
    }

    // Copies the collage items; the one at the given index becomes the selected item
    fun copyCollageItems(index: Int): List<CollageItem> {
        // Works on copies, so the items in collageItems keep their selection count.
        val items = collageItems.toList().map { CollageItem(it.id, it.itemPosition, it.view, it.params, it.selection) }
        // An index of -1, or one that is out of range, returns the copies with nothing selected
        // and leaves selectedItem as it was. Example: with 3 items and index 1, the second copy's
        // selection goes from 0 to 1.
        if (index != -1 && items.isNotEmpty() && index < items.size) {
            val item = items[index]
            // selectedItem refers to the copy, not to the entry kept in collageItems.
            selectedItem = item
            item.selection++
        }
        return items
    }


    override fun onDestroyView() {
        adLoadState.nativeAdsConfig.onDestroy("gallery")
        // The picks stay: the editor builds the collage from them after this view is gone.
        stateHolder.pictures.clear()
        collageItems.clear()
        processingDialog = null
        super.onDestroyView()
    }

    override fun onPause() {
        // Read before dismissing, because the dismiss makes isVisible false.
        this.wasProcessingShowing = this.processingDialog?.isVisible == true
        dismissProcessingDialog()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Shows the same instance again, under a different tag from the one showProcessingDialog
        // uses.
        if (wasProcessingShowing) processingDialog?.show(childFragmentManager, "dialogProcessing")
    }

    override fun observeData() {
        // caseType 1 registers the callback here and caseType 0 registers it in setupViews; any
        // other value registers none.
        if (args.caseType == 1) {
            runSafely {
                registerCallback(GalleryCallback(this@FragmentGallery, 0))
            }
        }
        // Collection runs in the view's lifecycle scope and stops when the view is destroyed.
        stateHolder.galleryState
            .onEach { GalleryEventCollector(this).emit(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)


        collageViewModel.layoutLiveData.observe(viewLifecycleOwner) {
            GalleryCallback(this, 3).invoke(it)
        }

        stateHolder.selection.observe(viewLifecycleOwner) {
            // Selection is LiveData held by the activity, so the handler runs only while this
            // fragment is attached.
            if (isAdded) {
                GalleryCallback(this, 1).invoke(it)
            }
        }
        // Tied to viewLifecycleOwner, so the back handler is removed together with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navigateBackFrom(R.id.fragmentGallery)
        }
    }

    override fun setupViews() {
        // The state holder is activity-scoped, so picks from an earlier visit are cleared before
        // the lists are wired.
        stateHolder.clear()
        collageItems.clear()

        /*----hint View----*/
        adLoadState.prefs.run {
            // Shown on the first opening only: the flag defaults to true and is written false at
            // once.
            if (preferences.getBoolean(galleryHintKey, true)) {
                binding.hintLabel.visibility = View.VISIBLE
                preferences.edit { putBoolean(galleryHintKey, false) }
            }
        }

        if (args.caseType == 1) {
            binding.tabs.getTabAt(0)?.text = getString(R.string.recent)
        }

        binding.picturesList.addItemDecoration(
            GridSpacingItemDecoration(
                2, 4
            )
        )
        binding.picturesList.adapter = galleryAdapter

        val layoutItemDecoration = FirstRowSpacingItemDecoration()
        // 8 dp is converted with the system display metrics and truncated to pixels; at density
        // 2.0 this gives 16 px.
        layoutItemDecoration.spacing =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                8f,
                Resources.getSystem().displayMetrics
            )
                .toInt()
        binding.layoutsList.addItemDecoration(layoutItemDecoration)
        binding.layoutsList.adapter = collageAdapter.value

        if (args.caseType == 0) {
            runSafely {
                registerCallback(GalleryCallback(this@FragmentGallery, 0))
            }
        }
        binding.toolbar.setNavigationOnClickListener { navigateBackFrom(R.id.fragmentGallery) }
        // Menu clicks are throttled and handled by GalleryCallback case 4.
        ViewListeners.setThrottledMenuClick(binding.toolbar, GalleryCallback(this, 4))
        binding.hintLabel.setOnClickListener { it.visibility = View.GONE }
        binding.deleteButton.setOnClickListener(GalleryActionListener(this, 1))
    }

    fun showProcessingDialog() {
        // Only when attached, because childFragmentManager needs the fragment to be added. Any
        // earlier dialog is dismissed first so only one is shown, and failures are ignored.
        if (isAdded) {
            try {
                processingDialog?.dismiss()
                processingDialog = DialogProcessing(false)
                processingDialog?.show(childFragmentManager, "dialogProcessingGallery")
            } catch (_: Exception) {
            }
        }
    }

    fun dismissProcessingDialog() {
        try {
            // Only dismisses while the fragment is visible; otherwise the dialog is left as it is.
            if (isVisible) {
                processingDialog?.dismiss()
            }
        } catch (_: Exception) {
        }
    }

    companion object {
        /**
         * Access granted: the gallery shows the picked photos' layouts as they come.
         */
        @JvmStatic
        fun onPermissionGranted(gallery: FragmentGallery) {
            gallery.stateHolder.hasPermission = true
        }

        /** The layouts strip's items, the one at index chosen (-1: none). */
        @JvmStatic
        fun collectItems(gallery: FragmentGallery, index: Int) = ArrayList(gallery.copyCollageItems(index))
    }
}

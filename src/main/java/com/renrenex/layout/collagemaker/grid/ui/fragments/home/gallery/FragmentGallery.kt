package com.renrenex.layout.collagemaker.grid.ui.fragments.home.gallery

import android.content.res.Resources
import android.util.Log
import android.util.TypedValue
import android.view.View
import androidx.activity.addCallback
import androidx.core.content.edit
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import app.collage.adapters.CollageItemAdapter
import app.databinding2.GalleryLayoutBinding
import app.gallery.GalleryArgs
import app.gallery.GalleryHolder
import app.listeners2.setThrottledMenuClick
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

class FragmentGallery : BaseFragment<GalleryLayoutBinding>(R.layout.fragment_gallery) {
    private val recentAdapter by lazy { CollageItemAdapter(firstCallback) }
    private val galleryAdapter by lazy { GalleryAdapter(secondCallback) }
    val viewModel by navArgs<GalleryArgs>()
    private var processingDialog: DialogProcessing? = null
    private var loadingDialog: DialogLoading? = null
    private var selectedItem: CollageItem? = null
    private var wasProcessingShowing = false
    /**
     * The adapters are lazy, so they read these holders only on first use, after construction has
     * set them.
     */
    private val firstCallback = GalleryHolder(this)
    private val secondCallback = GalleryHolder(this)
    private val pictureItems = mutableListOf<CollageItem>()
    var pendingFlag = false

    /**
     * Selection mode selects selectedItem; otherwise non-empty pictures reset every row's
     * selection, and empty pictures leave the screen.
     */
    fun updateAdapter() {
        pictureViewModel().run {
            if (isSelectionMode) {
                selectedItem?.run {
                    runDelayed(100L) {
                        galleryViewModel().selectItem(this)
                    }
                } ?: kotlin.run {
                    // Selection mode with no selectedItem shows a toast instead.
                    showToast(R.string.something_went_wrong_try_again)
                }
            } else if (pictures.isNotEmpty()) {
                galleryViewModel().clear()
                pictureViewModel().clear()
                try {
                    val items = galleryViewModel().currentItems().toMutableList()
                    val updatedItems = items.map {
                        try {
                            // If a copy fails, the original item is kept and reset in place below.
                            it.copy()
                        } catch (e: NullPointerException) {
                            Log.e("MyTag", "NullPointerException: updateAdapter: ", e)
                            it
                        }
                    }
                    updatedItems.forEach {
                        it.setSelection(0)
                    }
                    // The copies go in only after the current list commits, so the differ compares
                    // them with it and rebinds rows whose selection changed.
                    galleryAdapter.differ.submitList(galleryViewModel().currentItems()) {
                        galleryAdapter.differ.submitList(updatedItems)
                    }
                } catch (e: Exception) {
                    Log.e("MyTag", "Exception: updateAdapter: ", e)
                }
            } else {
                navigateBackFrom(R.id.fragmentGallery)
            }
        }
    }

    // Copies the collage items; the one at the given index becomes the selected item
    fun copyCollageItems(index: Int): List<CollageItem> {
        // Works on copies, so the items in pictureItems keep their selection count.
        val items = pictureItems.toList().map { it.copy() }
        // An index of -1, or at or past the end, selects nothing and leaves selectedItem as it
        // was.
        if (index != -1 && items.isNotEmpty() && index < items.size) {
            val item = items[index]
            selectedItem = item
            item.selectionCount++
        }
        return items
    }


    override fun onDestroyView() {
        adLoadState.nativeAdsConfig.onDestroy("gallery")
        galleryViewModel().clear()
        pictureViewModel().clear()
        // The reference is dropped with the view, so onResume can't reshow it afterwards.
        processingDialog = null
        super.onDestroyView()
    }

    override fun onPause() {
        // Recorded before dismissing, because dismissing makes isVisible false.
        this.wasProcessingShowing = this.processingDialog?.isVisible == true
        dismissProcessingDialog()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Reshown only if it was showing at pause and the reference still exists.
        if (wasProcessingShowing) processingDialog?.show(childFragmentManager, "dialogProcessing")
    }

    override fun observeData() {
        // caseType 1 loads pictures here and caseType 0 in setupViews; any other value loads
        // neither.
        if (viewModel.caseType == 1) {
            runAfterLoad {
                galleryViewModel().loadPictures()
            }
        }
        // Collection stops when the view is destroyed.
        galleryViewModel().flow
            .onEach { recentAdapter.submitList(it) }
            .launchIn(viewLifecycleOwner.lifecycleScope)

        galleryViewModel().loadingState.observe(viewLifecycleOwner) {
            if (it) {
                loadingDialog = DialogLoading().also {
                    it.show(childFragmentManager, "dialogLoadingInGallery")
                }
            } else {
                // A false value dismisses the dialog and clears the reference; a repeated false
                // does nothing.
                loadingDialog?.dismiss()
                loadingDialog = null
            }
        }

        galleryViewModel().events.observe(viewLifecycleOwner) {
            showToast(it)
        }

        pictureViewModel().updated.observe(viewLifecycleOwner) {
            // The dialogs need childFragmentManager, so nothing runs unless the fragment is added.
            if (isAdded) {
                updateAdapter()
                if (pictureViewModel().pictures.isEmpty()) {
                    showProcessingDialog()
                } else {
                    dismissProcessingDialog()
                }
            }
        }
        (requireActivity() as FragmentActivity).onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            navigateBackFrom(R.id.fragmentGallery)
        }
    }

    override fun setupViews() {
        // Clears state left from an earlier visit before the mode is set.
        galleryViewModel().clear()
        pictureViewModel().clear()
        galleryViewModel().mode = viewModel.caseType

        /*----hint View----*/
        adLoadState.prefs.run {
            // The key defaults to true, so the hint shows on the first visit only; the flag is
            // then written false.
            if (preferences.getBoolean(prefsKey, true)) {
                binding.hintLabel.visibility = View.VISIBLE
                preferences.edit { putBoolean(prefsKey, false) }
            }
        }

        if (viewModel.caseType == 1) {
            binding.tabs.getTabAt(0)?.text = getString(R.string.recent)
        }

        binding.picturesList.addItemDecoration(
            GridSpacingItemDecoration(
                2, 4
            )
        )
        binding.picturesList.adapter = galleryAdapter

        val layoutItemDecoration = FirstRowSpacingItemDecoration()
        // 8 dp in pixels from system metrics; at density 2.75 this is 22 px.
        layoutItemDecoration.spacing =
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                8f,
                Resources.getSystem().displayMetrics
            )
                .toInt()
        binding.layoutsList.addItemDecoration(layoutItemDecoration)
        binding.layoutsList.adapter = recentAdapter

        if (viewModel.caseType == 0) {
            runAfterLoad {
                galleryViewModel().loadPictures()
            }
        }
        binding.mtbGallery.setNavigationOnClickListener { navigateBackFrom(R.id.fragmentGallery) }
        binding.mtbGallery.setThrottledMenuClick { updateAdapter() }
        binding.hintLabel.setOnClickListener { it.visibility = View.GONE }
        binding.deleteButton.setOnClickListener { pictureViewModel().clear() }
    }

    fun showProcessingDialog() {
        if (isAdded) {
            // show() commits a fragment transaction, which throws once state is saved; failures
            // are swallowed and no dialog shows.
            try {
                val dialog = processingDialog
                // The old dialog is dismissed first, so only one is tracked.
                dialog?.dismiss()
                processingDialog = DialogProcessing(false)
                processingDialog?.show(childFragmentManager, "dialogProcessingGallery")
            } catch (_: Exception) {
            }
        }
    }

    private fun dismissProcessingDialog() {
        try {
            // Dismisses only while the fragment is visible; otherwise the dialog stays.
            if (isVisible) {
                processingDialog?.dismiss()
            }
        } catch (_: Exception) {
        }
    }
}

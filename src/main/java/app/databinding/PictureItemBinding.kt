/*
 * Binds one gallery picture item to a card holding an image, a select button and a count label,
 * and sends taps on it back to the gallery. A pictureItem and listener are stored on the base
 * class. executeBindings() turns the item's selection number and file into stroke width,
 * visibility, text and image. dirtyFlags decides which of those steps run, and every read or write
 * of it holds this object's lock. Card and button clicks reach onItemSelected() with index 1 or 3.
 * Index 1 opens the picture and may save it to recents, and index 3 deselects it.
 */
package app.databinding

import adapters.BindingAdapters
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.TextViewBindingAdapter
import com.google.android.material.button.MaterialButton
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.textview.MaterialTextView
import com.renrenex.layout.collagemaker.grid.R
import com.renrenex.layout.collagemaker.grid.roomDb.dataClasses.RecentItem
import com.renrenex.layout.collagemaker.grid.ui.dialogs.DialogLoading
import kotlinx.coroutines.launch
import app.gallery.GalleryHolder
import app.gallery.GalleryPictureLoader
import app.gallery.GalleryPictureDeselector
import app.gallery.actions.PictureLongClickHandler
import app.gallery.actions.ItemIndexCallback
import app.gallery.actions.ItemIndexClickListener
import app.gallery.actions.PictureLongClickListener
import app.recent.SaveRecentJob
import kotlinx.coroutines.CoroutineScope
import java.io.File

class PictureItemBinding private constructor(view: View, bindings: Array<out Any?>) :
    PictureBindingBase(null, view, 0),
    ItemIndexCallback,
    PictureLongClickHandler {

    // The layout's views are mapped once, before the base binding is created
    constructor(view: View) : this(view, ViewDataBinding.mapBindings(view, 4, null))

    /**
     * All bits start set, but invalidateAll() during construction narrows this to 4 before any
     * binding runs.
     */
    @JvmField
    var dirtyFlags: Long = -1L

    val cardView: MaterialCardView =
        bindings[0] as MaterialCardView

    val imageView: ShapeableImageView =
        bindings[1] as ShapeableImageView

    val selectButton: MaterialButton =
        bindings[2] as MaterialButton

    val countText: MaterialTextView =
        bindings[3] as MaterialTextView

    init {
        cardView.setTag(null)
        imageView.setTag(null)
        selectButton.setTag(null)
        countText.setTag(null)
        // Tagging the root view with this binding lets the binding be found again from the view
        // alone.
        view.setTag(R.id.dataBinding, this)
    }

    /**
     * The numbers 1 and 3 given here are the indices onItemSelected() switches on.
     */
    val selectButtonListener = ItemIndexClickListener(this, 3)
    val cardClickListener = ItemIndexClickListener(this, 1)
    val cardLongClickListener = PictureLongClickListener(this)

    /**
     * This runs after the three listener properties are set, so executeBindings() never wires a null
     * listener.
     */
    init {
        invalidateAll()
    }

    override fun executeBindings() {
        var dirty: Long
        // The flags are read and cleared together under the lock, so any change made while the
        // views update sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirty = dirtyFlags
            dirtyFlags = 0L
        }

        val model = pictureItem

        var strokeWidth = 0
        var selectionVisibility = View.VISIBLE
        var file: File? = null
        var selectionText: String? = null

        // Bit 4 is the full-rebind flag from invalidateAll(), so it also refreshes every model view.
        // Selection 3 gives stroke 4, a visible count and "3". Selection -1 gives stroke 4 with
        // the count hidden. A null model gives stroke 0, the count hidden and "0".
        if ((dirty and 5L) != 0L) {
            var selection = 0
            if (model != null) {
                selection = model.selection
                file = model.file
            }
            // Any non-zero selection, negative ones included, draws the stroke, but only a
            // positive selection shows the count and the select button.
            val showCount = selection != 0
            val countVisible = selection > 0
            selectionText = selection.toString()

            if (showCount) dirty = dirty or 16L else dirty = dirty or 8L
            if (countVisible) dirty = dirty or 64L else dirty = dirty or 32L

            strokeWidth = if (showCount) 4 else 0
            selectionVisibility = if (countVisible) View.VISIBLE else View.GONE
        }

        // The listener objects never change, so they are attached only on a full rebind (bit 4)
        // and not on every model update.
        if ((dirty and 4L) != 0L) {
            cardView.setOnClickListener(cardClickListener)
            cardView.setOnLongClickListener(cardLongClickListener)
            selectButton.setOnClickListener(selectButtonListener)
        }

        if ((dirty and 5L) != 0L) {
            cardView.strokeWidth = strokeWidth
            // When there is no model, file stays null and is still passed to the adapter.
            BindingAdapters.setImageFile(imageView, file)
            selectButton.visibility = selectionVisibility
            TextViewBindingAdapter.setText(countText, selectionText)
            countText.visibility = selectionVisibility
        }
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any set bit counts as pending, including bit 2 from setListener().
            return dirtyFlags != 0L
        }
    }

    override fun invalidateAll() {
        synchronized(this) {
            // Assigning rather than OR-ing clears bits that were already pending. Bit 4 also
            // passes the 5 mask, so the model views are still refreshed.
            dirtyFlags = 4L
        }
        requestRebind()
    }

    override fun setListener(holder: GalleryHolder?) {
        listener = holder
        // executeBindings() never tests bit 2, so this changes only what the click handlers read.
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2L
        }
        notifyChange()
        requestRebind()
    }

    // 1: the card was clicked, 3: the select button was clicked
    override fun onItemSelected(index: Int) {
        when (index) {
            1 -> {
                // Clicks that arrive before listener is set are dropped. A null pictureItem
                // throws.
                val holder = listener ?: return
                val item = pictureItem!!
                val path = item.file.toString()
                val gallery = holder.gallery

                // The check uses file.toString(). If the file is gone, no dialog, load or recent
                // entry happens.
                if (!gallery.fileExists(path)) return

                // The dialog is shown only while the fragment is added. Any earlier dialog is
                // dismissed first so loadingDialog holds one at a time. A failure while showing it
                // is swallowed, and the load still runs.
                if (gallery.isAdded) {
                    try {
                        gallery.loadingDialog?.dismiss()
                        val loading = DialogLoading()
                        gallery.loadingDialog = loading
                        loading.show(gallery.childFragmentManager, "dialogProcessingCollageLayouts")
                    } catch (e: Exception) {}
                }

                GalleryPictureLoader(gallery, item).load()

                // Only caseType 0 records the picture in recents.
                if (gallery.args.caseType == 0) {
                    val copy = item.copy()
                    // The stored entry always has selection 0, whatever the item's current
                    // selection is.
                    copy.selection = 0
                    val repo = gallery.recentItemRepository
                    // The entry is keyed by the file path string and stamped in milliseconds since
                    // the epoch.
                    val recent = RecentItem(item.file.toString(), copy, System.currentTimeMillis())

                    // The save runs in the repository's scope and nothing waits for it, so the
                    // click returns at once.
                    repo.scope.launch(block = SaveRecentJob(repo, recent, null) as suspend CoroutineScope.() -> Unit)
                }
            }
            3 -> {
                val holder = listener ?: return
                val item = pictureItem!!
                val gallery = holder.gallery

                // Unlike a card click, deselecting does not first check that the file still
                // exists.
                GalleryPictureDeselector(gallery, item).deselect()
            }
        }
    }
}

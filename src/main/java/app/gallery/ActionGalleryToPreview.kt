/*
 * Describes a navigation from the gallery screen to the preview screen that carries one
 * PreviewItem. The navigation component reads actionId and arguments to perform it, and equality
 * and hashing depend only on the carried item.
 */
package app.gallery

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.renrenex.layout.collagemaker.grid.R
import com.renrenex.layout.collagemaker.grid.helpers.models.PreviewItem
import java.io.Serializable

class ActionGalleryToPreview(val previewItem: PreviewItem) : NavDirections {
    override val actionId = R.id.action_fragmentGallery_to_fragmentPreview

    // region Arguments
    override val arguments: Bundle
    get() {
        val result = Bundle()
        // The check runs on the PreviewItem class, not the instance, so every call takes the same
        // branch. Parcelable is tried first, so a type implementing both interfaces is stored as a
        // Parcelable under the key previewItem.
        if (Parcelable::class.java.isAssignableFrom(PreviewItem::class.java)) {
            result.putParcelable("previewItem", this.previewItem as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PreviewItem::class.java)) {
            result.putSerializable("previewItem", this.previewItem as Serializable)
        } else {
            // This is thrown each time arguments is read if PreviewItem implements neither
            // interface.
            throw UnsupportedOperationException(PreviewItem::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
        }
        return(result)
    }
    // endregion

    // region Equatable
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionGalleryToPreview) return false
        if (this.previewItem != other.previewItem) return false
        return true
    }
    override fun hashCode(): Int {
        var result = previewItem.hashCode()
        return result
    }
    override fun toString(): String {
        return "ActionFragmentGalleryToFragmentPreview(previewItem=$previewItem)"
    }
    // endregion

}

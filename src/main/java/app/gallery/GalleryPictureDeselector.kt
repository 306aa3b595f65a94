/*
 * Removes one picture from the gallery's selection without blocking the caller, by running
 * unselectPicture in a coroutine on the default dispatcher.
 */
package app.gallery

import com.renrenex.layout.collagemaker.grid.helpers.models.PictureItem
import com.renrenex.layout.collagemaker.grid.ui.fragments.home.gallery.FragmentGallery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GalleryPictureDeselector(private val gallery: FragmentGallery, private val item: PictureItem) {

        fun deselect() {
            val stateHolder = gallery.stateHolder
            // deselect() returns at once; unselectPicture failures go to stateHolder.exceptionHandler.
            CoroutineScope(Dispatchers.Default + stateHolder.exceptionHandler).launch {
                stateHolder.unselectPicture(item)
            }
        }

    }

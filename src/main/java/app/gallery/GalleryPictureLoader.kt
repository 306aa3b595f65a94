/*
 * Selects one picture on the fragment's state holder off the main thread. load starts a coroutine
 * on the Default dispatcher, where the holder's exception handler receives failures, and returns
 * at once without waiting.
 */
package app.gallery

import com.renrenex.layout.collagemaker.grid.helpers.models.PictureItem
import com.renrenex.layout.collagemaker.grid.ui.fragments.home.gallery.FragmentGallery
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class GalleryPictureLoader(private val gallery: FragmentGallery, private val pictureItem: PictureItem) {

        fun load() {
            val stateHolder = gallery.stateHolder
            CoroutineScope(Dispatchers.Default + stateHolder.exceptionHandler).launch {
                stateHolder.selectPicture(pictureItem)
            }
        }

    }

/*
 * Holds a reference to a FragmentGallery and exposes it as a final field.
 */
package app.gallery;

import com.renrenex.layout.collagemaker.grid.ui.fragments.home.gallery.FragmentGallery;

public final class GalleryHolder {
   public final FragmentGallery gallery;

   public GalleryHolder(FragmentGallery gallery) {
      this.gallery = gallery;
   }
}

/*
 * Builds a new list adapter on each invoke, using the kind fixed at construction: kind 0 gives a
 * CollageItemAdapter fed by the gallery's collage listener, and any other kind gives a
 * GalleryAdapter fed by its gallery listener.
 */
package app.gallery;

import app.collage.adapters.CollageItemAdapter;

import com.renrenex.layout.collagemaker.grid.ui.fragments.home.gallery.FragmentGallery;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import ui.adapters.GalleryAdapter;

public final class GalleryAdapterFactory extends Lambda implements Function0 {
   public final int kind;
   public final FragmentGallery gallery;

   public GalleryAdapterFactory(FragmentGallery gallery, int kind) {
      super(0);
      this.kind = kind;
      this.gallery = gallery;
   }

   @Override
   public final Object invoke() {
      switch(this.kind) {
      case 0:
         return new CollageItemAdapter(this.gallery.collageListener);
      default:
         return new GalleryAdapter(this.gallery.galleryListener);
      }
   }
}

/*
 * Handles clicks on the gallery screen, choosing the behaviour by an action code fixed at
 * construction. Code 0 closes the gallery, and every other code opens a confirmation dialog before
 * the recent images are cleared.
 */
package app.gallery;

import android.view.View;

import app.dialogs.GalleryDialogListener;
import app.dialogs.SimpleDialogListener;

import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.ui.fragments.home.gallery.FragmentGallery;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public final class GalleryActionListener implements View.OnClickListener {
   /**
    * Only 0 is singled out, so any other value, not just 1, leads to the confirmation dialog.
    */
   public final int action;
   public final FragmentGallery gallery;

   public GalleryActionListener(FragmentGallery gallery, int action) {
      this.action = action;
      this.gallery = gallery;
   }

   @Override
   public final void onClick(View view) {
      switch(this.action) {
      case 0:
         this.gallery.closeGallery();
         break;
      default:
         // Ask for confirmation before clearing the recent images
         MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.gallery.requireContext());
         builder.setTitle(R.string.delete_recent_title);
         builder.setMessage(R.string.delete_recent_message);
         // The positive button passes the gallery and code 1 to GalleryDialogListener, while the
         // negative button gets only code 1.
         GalleryDialogListener deleteListener = new GalleryDialogListener(this.gallery, 1);
         builder.setPositiveButton(R.string.delete, deleteListener);
         SimpleDialogListener cancelListener = new SimpleDialogListener(1);
         builder.setNegativeButton(R.string.cancel, cancelListener);
         builder.create().show();
      }

   }
}

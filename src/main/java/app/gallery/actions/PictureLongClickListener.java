/*
 * Handles a long press on a gallery picture. The picture and the gallery listener are read from
 * the host binding. When the picture's file exists, the listener builds a PreviewItem and
 * navigates from the gallery to the preview screen. The press counts as handled whenever a
 * listener is present.
 */
package app.gallery.actions;

import android.net.Uri;
import android.view.View;

import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.helpers.models.PictureItem;
import com.renrenex.layout.collagemaker.grid.helpers.models.PreviewItem;
import com.renrenex.layout.collagemaker.grid.ui.fragments.home.gallery.FragmentGallery;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.PictureBindingBase;
import app.databinding.PictureItemBinding;
import app.gallery.ActionGalleryToPreview;
import app.gallery.GalleryHolder;

public final class PictureLongClickListener implements View.OnLongClickListener {

    public final PictureLongClickHandler host;

    public PictureLongClickListener(PictureLongClickHandler host) {
        this.host = host;
    }

    @Override
    public final boolean onLongClick(View view) {
        // The host must be a PictureItemBinding; any other type throws ClassCastException.
        PictureBindingBase binding = (PictureItemBinding) host;
        PictureItem pictureItem = binding.pictureItem;
        GalleryHolder galleryHolder = binding.listener;
        boolean handled;

        if (galleryHolder != null) {
            Intrinsics.checkNotNullParameter(pictureItem, "pictureItem");
            String fileName = pictureItem.getFile().toString();
            Intrinsics.checkNotNullExpressionValue(fileName, "toString(...)");
            FragmentGallery gallery = galleryHolder.gallery;
            // If the file is absent, no navigation happens, but the press is still reported as
            // handled.
            if (gallery.fileExists(fileName)) {
                String path = pictureItem.getFile().toString();
                Intrinsics.checkNotNullExpressionValue(path, "toString(...)");
                Uri fileUri = pictureItem.getFileUri();
                // The path and URI both come from the picture item's file.
                PreviewItem previewItem = new PreviewItem(
                        -1,
                        path,
                        fileUri,
                        gallery.getArgs().caseType == 0 ? 0 : 2
                );

                gallery.navigate(
                        R.id.fragmentGallery,
                        new ActionGalleryToPreview(previewItem)
                );
            }
            handled = true;
        } else {
            // Returning false with no listener leaves the long press unconsumed, so the view's
            // normal handling can still run.
            handled = false;
        }

        return handled;
    }
}

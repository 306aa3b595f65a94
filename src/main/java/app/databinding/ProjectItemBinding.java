/*
 * Binding for one saved-project card. It loads the project's picture file into the image view and
 * sends taps on the card's root layout to onItemSelected. When a listener is set and the file
 * still exists, onItemSelected navigates to the preview with that file's path and Uri. Dirty bits:
 * 4 comes from invalidateAll, 2 from setListener, and bits 1 or 4 reload the image.
 */
package app.databinding;

import android.net.Uri;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.imageview.ShapeableImageView;
import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.helpers.models.PictureItem;
import com.renrenex.layout.collagemaker.grid.helpers.models.PreviewItem;
import com.renrenex.layout.collagemaker.grid.ui.fragments.home.myProjects.FragmentMyProject;

import adapters.BindingAdapters;
import app.gallery.actions.ItemIndexCallback;
import app.gallery.actions.ItemIndexClickListener;
import kotlin.jvm.internal.Intrinsics;
import ui.myprojects.FragmentHolder;
import ui.myprojects.OpenPreviewAction;

import java.io.File;

public final class ProjectItemBinding extends ImageBindingBase
        implements ItemIndexCallback {

    public long dirtyFlags = -1L;
    public final ConstraintLayout rootLayout;
    public final ShapeableImageView pictureView;

    public final ItemIndexClickListener clickHandler;

    public ProjectItemBinding(View root) {
        // Maps two views: index 0 is the root layout and index 1 is the picture.
        this(root, mapBindings(root, 2, null));
    }

    // Takes the views mapped before the base binding is built
    private ProjectItemBinding(View root, Object[] binding) {
        super(null, root, 0);
        rootLayout = (ConstraintLayout) binding[0];
        this.rootLayout.setTag(null);
        pictureView = (ShapeableImageView) binding[1];
        this.pictureView.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // Gives this binding to the listener as its ItemIndexCallback, so taps on the root arrive
        // in onItemSelected.
        clickHandler = new ItemIndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirty;
        synchronized(this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }

        PictureItem item = this.pictureItem;

        // 5 = 1 | 4. Bit 4 (a full invalidate) and bit 1 both reload the image. Bit 2 from
        // setListener alone never does.
        long imageDirty = 5L & dirty;
        // The file is null when no image bit is set or when pictureItem is null. In the second
        // case a null file is still passed on.
        File file = (imageDirty == 0L) ? null
            : (item == null) ? null
            : item.getFile();

        // The click handler is attached only on a full invalidate, not on setListener.
        if (((4L & dirty) != 0L)) {
            this.rootLayout.setOnClickListener(clickHandler);
        }

        if (imageDirty != 0L)
            BindingAdapters.setImageFile(pictureView, file);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return (this.dirtyFlags != 0L);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, so any pending bits are replaced by 4. With 4, the next
            // pass both reloads the image and attaches the listener.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final void setListener(FragmentHolder holder) {
        // Read when a tap happens. Until this is set, taps do nothing.
        this.listener = holder;
        synchronized(this) {
            this.dirtyFlags |= 2L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void onItemSelected(int index) {
        PictureItem item = this.pictureItem;
        FragmentHolder holder = this.listener;
        if (holder != null) {
            // Throws when pictureItem is null, but only after a listener has been set.
            Intrinsics.checkNotNullParameter(item, "pictureItem");

            String pathStr = item.getFile().toString();
            Intrinsics.checkNotNullExpressionValue(pathStr, "toString(...)");
            FragmentMyProject project = holder.fragment;
            // A missing file ends the tap silently, with no navigation and no message.
            if (project.fileExists(pathStr)) {
                String path = item.getFile().toString();
                Intrinsics.checkNotNullExpressionValue(path, "toString(...)");
                Uri uri = item.getFileUri();
                PreviewItem preview = new PreviewItem(0, path, uri, 1);
                project.navigate(R.id.fragmentMyProject, new OpenPreviewAction(preview));
            }
        }
    }
}

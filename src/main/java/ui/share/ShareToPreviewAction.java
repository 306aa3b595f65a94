/*
 * Gives the navigation controller the share-to-preview action id and a fresh Bundle per call, with
 * the PreviewItem under "previewItem". That key and type must match what
 * PreviewViewModel.fromBundle expects, so renaming the key on one side breaks the other.
 */
package ui.share;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.helpers.models.PreviewItem;

/**
 * Navigation from the share screen to the preview of the collage just saved.
 */
public final class ShareToPreviewAction implements NavDirections {
    public final PreviewItem previewItem;

    public ShareToPreviewAction(PreviewItem previewItem) {
        this.previewItem = previewItem;
    }

    @Override
    public int getActionId() {
        return R.id.action_fragmentShare_to_fragmentPreview;
    }

    @Override
    public Bundle getArguments() {
        Bundle arguments = new Bundle();
        arguments.putParcelable("previewItem", previewItem);
        return arguments;
    }
}

/*
 * Pairs a navigation graph action id with a new Bundle on each getArguments call. The Bundle holds
 * the PreviewItem as a Parcelable under "previewItem", the key PreviewViewModel.fromBundle reads
 * back.
 */
package ui.myprojects;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.helpers.models.PreviewItem;

/**
 * Navigation from My Projects to the preview of one saved collage.
 */
public final class OpenPreviewAction implements NavDirections {
    public final PreviewItem previewItem;

    public OpenPreviewAction(PreviewItem previewItem) {
        this.previewItem = previewItem;
    }

    @Override
    public int getActionId() {
        return R.id.action_fragmentMyProject_to_fragmentPreview;
    }

    @Override
    public Bundle getArguments() {
        Bundle arguments = new Bundle();
        arguments.putParcelable("previewItem", previewItem);
        return arguments;
    }
}

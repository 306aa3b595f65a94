/*
 * Holds the preview screen's single argument, a PreviewItem, and rebuilds it from a navigation
 * Bundle under the key "previewItem", the key both navigation actions put it under.
 */
package preview;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import com.renrenex.layout.collagemaker.grid.helpers.models.PreviewItem;

/**
 * The preview screen's navigation argument: the picture to show.
 */
public final class PreviewViewModel implements NavArgs {
    public final PreviewItem previewItem;

    public PreviewViewModel(PreviewItem previewItem) {
        this.previewItem = previewItem;
    }

    public static PreviewViewModel fromBundle(Bundle bundle) {
        // The class loader is set so the Parcelable's class can be found while unparcelling. A
        // missing item fails at once with IllegalArgumentException instead of reaching the screen
        // as null.
        bundle.setClassLoader(PreviewViewModel.class.getClassLoader());
        PreviewItem previewItem = bundle.getParcelable("previewItem");
        if (previewItem == null) {
            throw new IllegalArgumentException("Argument \"previewItem\" is missing or null.");
        }
        return new PreviewViewModel(previewItem);
    }
}

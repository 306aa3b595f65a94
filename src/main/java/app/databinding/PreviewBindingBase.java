/*
 * Abstract base holding the toolbar view and the PreviewItem that PreviewBinding loads; it passes
 * a null binding component and zero local fields to ViewDataBinding.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.MaterialToolbar;
import com.renrenex.layout.collagemaker.grid.helpers.models.PreviewItem;

public abstract class PreviewBindingBase extends ViewDataBinding {
    public PreviewItem previewItem;
    public final MaterialToolbar toolbarPreview;

    public PreviewBindingBase(View root, MaterialToolbar toolbarPreview) {
        super(null, root, 0);
        this.toolbarPreview = toolbarPreview;
    }
}

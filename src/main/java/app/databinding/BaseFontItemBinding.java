package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.renrenex.layout.collagemaker.grid.helpers.models.Font;

import collage.editor.StickerEventListener;

/**
 * Shared fields for a font list item. Only the font listener gets an abstract setter, so font is
 * assigned directly.
 */
public abstract class BaseFontItemBinding extends ViewDataBinding {

    public Font font;

    public StickerEventListener fontListener;

    @NonNull
    public final ImageFilterView preview;

    @NonNull
    public final TextView label;

    public BaseFontItemBinding(View _root, ImageFilterView preview, TextView label) {
        super(null, _root, 0);
        this.preview = preview;
        this.label = label;
    }

    /**
     * Subclasses store the listener and flag it for a rebind.
     */
    public abstract void setFontListener(@Nullable StickerEventListener fontListener);

}

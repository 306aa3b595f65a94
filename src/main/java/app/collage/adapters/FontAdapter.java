/*
 * Binds Font entries into rows inflated from item_font and gives each row the StickerEventListener
 * that handles clicks. This adapter sets no views itself, so what a row shows comes from the
 * data-binding layout's expressions over the font variable.
 */
package app.collage.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.helpers.models.Font;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.BaseFontItemBinding;
import app.databinding.FontItemBinding;

import androidx.recyclerview.widget.ListAdapter;

import ui.adapters.ItemDiffCallback;

import collage.editor.StickerEventListener;

public final class FontAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {
    public final StickerEventListener onFontItemClickListener;
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback(7);

    public FontAdapter(StickerEventListener onFontItemClickListener) {
        super(DIFF_CALLBACK);
        // A null listener throws here, so every bound row receives a non-null listener.
        Intrinsics.checkNotNullParameter(onFontItemClickListener, "onFontItemClickListener");
        this.onFontItemClickListener = onFontItemClickListener;
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        Intrinsics.checkNotNullParameter(viewGroup, "parent");
        BaseFontItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.item_font, viewGroup, false);
        Intrinsics.checkNotNull(binding);
        return new FontViewHolder(binding);
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        FontViewHolder fontViewHolder = (FontViewHolder) holder;
        Font font = (Font) getItem(position);
        BaseFontItemBinding baseFontItemBinding = fontViewHolder.binding;
        // This cast requires item_font to produce a FontItemBinding; any other binding class
        // throws ClassCastException.
        FontItemBinding fontItemBinding = (FontItemBinding) baseFontItemBinding;
        // The field is assigned directly, so the dirty flag, change notice and rebind request that
        // follow are needed, or the row keeps the previous font.
        fontItemBinding.font = font;
        // mark the font variable as changed before rebinding
        synchronized (fontItemBinding) {
            fontItemBinding.dirtyFlags |= 1L;
        }
        fontItemBinding.notifyChange();
        fontItemBinding.requestRebind();
        baseFontItemBinding.setFontListener(this.onFontItemClickListener);
    }
}

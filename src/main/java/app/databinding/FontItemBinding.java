/*
 * Binds one Font to a list row: executeBindings sets the label text, shows the preview only for
 * the selected font and asks a downloadable-fonts provider for the font's typeface, which a
 * callback then applies to the label. Typeface requests from every row run on one shared
 * background handler. The card's click listener is built around this binding, whose onItemSelected
 * hands the row's font to the sticker editor's controller, applies it to the sticker view and
 * refreshes the font list.
 */
package app.databinding;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.card.MaterialCardView;
import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.helpers.models.Font;

import app.collage.adapters.FontAdapter;
import kotlin.jvm.internal.Intrinsics;
import dev.pegasus.stickers.StickerView;
import collage.editor.StickerEventListener;
import collage.editor.StickerToolsController;
import app.collage.options.FontMapper;
import app.gallery.actions.ItemIndexCallback;
import app.gallery.actions.ItemIndexClickListener;
import app.styles.CollageStyleApplier;

import java.util.ArrayList;

/**
 * Dirty bits: 4 is set by invalidateAll and 2 by setFontListener, while the mask 5 also covers bit
 * 1; only bits 1 and 4 change any view.
 */
public final class FontItemBinding extends BaseFontItemBinding implements ItemIndexCallback {
    public final MaterialCardView cardView;
    public final FrameLayout container;
    public long dirtyFlags;
    /** The looper of the one thread that runs every row's font request. */
    private static Handler fontHandler;
    public final ItemIndexClickListener clickListener;

    public FontItemBinding(View view) {
        // The four slots are 0 root container, 1 card, 2 preview and 3 label, as the casts below
        // use them.
        this(view, ViewDataBinding.mapBindings(view, 4, null));
    }

    // Receives the views mapped from the layout before the superclass is constructed
    private FontItemBinding(View view, Object[] views) {
        super(view, (ImageFilterView) views[2], (TextView) views[3]);
        this.dirtyFlags = -1L;
        this.preview.setTag(null);
        this.container = (FrameLayout) views[0];
        this.container.setTag(null);
        this.cardView = (MaterialCardView) views[1];
        this.cardView.setTag(null);
        this.label.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Built once with this binding as its callback and reused on every rebind.
        this.clickListener = new ItemIndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        int visibility;
        String fontType;
        boolean selected;
        long flags;
        String title;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Font font = this.font;
        // Runs on the invalidateAll pass and when bit 1 is dirty; a null font leaves title and
        // fontType null and the selection false.
        if ((flags & 5L) != 0) {
            if (font != null) {
                title = font.title;
                fontType = font.fontType;
                selected = font.selector;
            } else {
                selected = false;
                title = null;
                fontType = null;
            }
            if ((flags & 5L) != 0) {
                flags |= selected ? 16L : 8L;
            }
            // The preview shows only for the selected font.
            visibility = selected ? View.VISIBLE : View.GONE;
        } else {
            visibility = View.VISIBLE;
            fontType = null;
            title = null;
        }
        if ((flags & 5L) != 0) {
            this.preview.setVisibility(visibility);
            TextViewBindingAdapter.setText(this.label, title);
            TextView labelView = this.label;
            Intrinsics.checkNotNullParameter(labelView, "<this>");
            // A null fontType, as from a null font, makes this check throw before any request is
            // made.
            Intrinsics.checkNotNullParameter(fontType, "fontType");
            Context context = labelView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "getContext(...)");
            // Requests the typeface on a dedicated thread and applies it to the label
            FontRequest fontQuery = new FontRequest("com.google.android.gms.fonts", "com.google.android.gms", fontType, R.array.com_google_android_gms_fonts_certs);
            FontsContractCompat.FontRequestCallback typefaceCallback = new FontsContractCompat.FontRequestCallback() {
                // Only a successful fetch is handled; a failed request leaves the label's current
                // typeface in place.
                @Override
                public void onTypefaceRetrieved(Typeface typeface) {
                    labelView.setTypeface(typeface);
                }
            };
            // The first pass starts one "fonts" thread that every row shares. The font requests run
            // on its looper, off the calling thread.
            if (fontHandler == null) {
                HandlerThread handlerThread = new HandlerThread("fonts");
                handlerThread.start();
                fontHandler = new Handler(handlerThread.getLooper());
            }
            // FontsContractCompat runs the request with the application context, not the label's.
            FontsContractCompat.requestFont(context, fontQuery, typefaceCallback, fontHandler);
        }
        // The listener object never changes, so it is attached only on the invalidateAll pass.
        if ((flags & 4) != 0) {
            this.cardView.setOnClickListener(this.clickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    /**
     * The listener is read only when the card is clicked, so bit 2 triggers no view update in
     * executeBindings.
     */
    @Override
    public final void setFontListener(StickerEventListener stickerEventListener) {
        this.fontListener = stickerEventListener;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyChange();
        requestRebind();
    }

    /**
     * The index argument is ignored; the row's own font and listener decide the result, and
     * nothing happens without a listener.
     */
    @Override
    public final void onItemSelected(int index) {
        Font font = this.font;
        StickerEventListener stickerEventListener = this.fontListener;
        if (stickerEventListener != null) {
            // With a listener set, a null font makes this check throw.
            Intrinsics.checkNotNullParameter(font, "font");
            StickerToolsController stickerToolsController = stickerEventListener.owner;
            int fontId = font.id;
            // Stores the font id on the collage view model, then shows the sticker view's icons
            // and border and redraws it.
            stickerToolsController.collageViewModel.fontIndex = fontId;
            CollageLayoutBinding collageBinding = stickerToolsController.mainBinding;
            StickerView stickerView = collageBinding.svContainerCollage;
            stickerView.iconsVisible = true;
            stickerView.borderVisible = true;
            stickerView.invalidate();
            CollageStyleApplier styleApplier = stickerToolsController.getStyleApplier();
            Intrinsics.checkNotNullExpressionValue(stickerView, "svContainerCollage");
            styleApplier.applyFont(stickerView, font.fontType);
            stickerToolsController.getFontMapper().getClass();
            // Replaces the font adapter's list with the fonts FontMapper returns for the chosen
            // id.
            ArrayList fonts = FontMapper.getFonts(fontId);
            ((FontAdapter) stickerToolsController.fontAdapterLazy.getValue()).submitList(fonts);
        }
    }
}

package app.styles;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import com.renrenex.layout.collagemaker.grid.R;

import dev.pegasus.stickers.StickerItem;
import dev.pegasus.stickers.StickerView;
import dev.pegasus.stickers.TextStickerItem;

/**
 * Applies the text tool's colour and font to the sticker view's current text sticker. Fonts are
 * Google downloadable fonts, requested by their query; until one arrives (or when none can be
 * had) the sticker keeps its typeface. context is the one its requests and log events use.
 */
public final class CollageStyleApplier {
    public final Context context;

    public CollageStyleApplier(Context context) {
        this.context = context;
    }

    public final void applyColor(int color, StickerView stickerView) {
        StickerItem sticker = stickerView.getCurrentSticker();
        if (sticker instanceof TextStickerItem) {
            ((TextStickerItem) sticker).textPaint.setColor(color);
            stickerView.invalidate();
        }
    }

    /**
     * Requests the font and sets it on the sticker that is current now, once it arrives.
     */
    public final void applyFont(StickerView stickerView, String fontType) {
        StickerItem sticker = stickerView.getCurrentSticker();
        if (!(sticker instanceof TextStickerItem) || fontType == null) {
            return;
        }
        TextStickerItem textSticker = (TextStickerItem) sticker;
        FontRequest request = new FontRequest("com.google.android.gms.fonts", "com.google.android.gms", fontType, R.array.com_google_android_gms_fonts_certs);
        FontsContractCompat.requestFont(context, request, new FontsContractCompat.FontRequestCallback() {
            @Override
            public void onTypefaceRetrieved(Typeface typeface) {
                textSticker.textPaint.setTypeface(typeface);
                textSticker.refreshLayout();
                stickerView.invalidate();
            }
        }, new Handler(Looper.getMainLooper()));
    }
}

package dev.pegasus.stickers;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/**
 * A handle drawn at one corner of the active sticker (gravity 0 left-top, 1 right-top, 2 left-bottom,
 * 3 right-bottom); touching it runs its iconEvent.
 */
public class StickerIcon {
    public final Drawable drawable;
    public final int gravity;
    public StickerIconEvent iconEvent;

    public StickerIcon(Drawable drawable, int gravity) {
        this.drawable = drawable;
        this.gravity = gravity;
    }

    /** The icon's centre in view coordinates: its corner of the sticker's placed box. */
    float[] position(StickerItem sticker) {
        float[] corners = sticker.getMappedCorners();
        return new float[]{corners[gravity * 2], corners[gravity * 2 + 1]};
    }

    boolean contains(StickerItem sticker, float x, float y, float radius) {
        float[] p = position(sticker);
        return Math.hypot(x - p[0], y - p[1]) <= radius;
    }

    void draw(Canvas canvas, StickerItem sticker, float radius) {
        float[] p = position(sticker);
        drawable.setBounds(Math.round(p[0] - radius), Math.round(p[1] - radius), Math.round(p[0] + radius), Math.round(p[1] + radius));
        drawable.draw(canvas);
    }
}

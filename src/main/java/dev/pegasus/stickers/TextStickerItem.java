/*
 * Lays the text out in refreshLayout as a StaticLayout whose width is the text's own unwrapped
 * width, and answers size and drawing from that layout. Until refreshLayout runs, or after
 * release, the size is 0 x 0 and draw does nothing, so a caller must refresh before adding the
 * sticker for centring to work.
 */
package dev.pegasus.stickers;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

/**
 * A sticker showing text with its textPaint and alignment. refreshLayout() lays the text out again
 * after text, paint or alignment changed; the sticker's box is then as wide as its widest line.
 */
public class TextStickerItem extends StickerItem {
    public final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    public Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    public String text;
    public StaticLayout staticLayout;

    public TextStickerItem(Context context) {
        // 32 sp converted to pixels, so the size follows the user's font scale.
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 32f, context.getResources().getDisplayMetrics()));
    }

    public void refreshLayout() {
        // Null text lays out as an empty string.
        String s = text == null ? "" : text;
        // At least 1 pixel, so empty text still builds; ceil rounds e.g. 120.3 up to 121 so the
        // widest line does not wrap.
        int width = Math.max(1, (int) Math.ceil(Layout.getDesiredWidth(s, textPaint)));
        staticLayout = StaticLayout.Builder.obtain(s, 0, s.length(), textPaint, width)
                .setAlignment(alignment)
                .setIncludePad(false)
                .build();
    }

    @Override
    public int getWidth() {
        return staticLayout == null ? 0 : staticLayout.getWidth();
    }

    @Override
    public int getHeight() {
        return staticLayout == null ? 0 : staticLayout.getHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        if (staticLayout == null) {
            return;
        }
        canvas.save();
        // The matrix maps the layout's 0..width, 0..height box to where getMappedCorners reports
        // it.
        canvas.concat(matrix);
        staticLayout.draw(canvas);
        canvas.restore();
    }

    @Override
    public void release() {
        staticLayout = null;
    }
}

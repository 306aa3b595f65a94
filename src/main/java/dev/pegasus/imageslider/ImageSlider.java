/*
 * Draws a horizontal strip of bitmaps that can scroll on its own, timed per frame. Two lists must
 * be assigned before the first draw: bitmaps holds the images and scene sets their order, with
 * each scene entry indexing into bitmaps. Each onDraw measures the time since the last frame and
 * normalises offset so the bitmap at currentIndex starts at or just left of the view edge. It then
 * tiles bitmaps until the clip width is filled and, while autoScroll is on, moves offset and
 * schedules the next frame. Styled attributes are given to a listener that runs on global layout.
 */
package dev.pegasus.imageslider;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import app.util.SharedUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.slider.SliderAttributes;
import app.slider.SliderLayoutListener;

public final class ImageSlider extends View {
    public final SharedUtils bitmapUtils = new SharedUtils();
    /**
     * Nanoseconds per second, which turns speed in pixels per second into pixels per elapsed
     * nanosecond.
     */
    public final double nanoScale = 1e9;

    public boolean autoScroll;
    /**
     * X position in pixels of the left edge of the bitmap at currentIndex; after onDraw normalises
     * it, it lies above minus that bitmap's width.
     */
    public float offset;
    /**
     * Position in scene, not in bitmaps, of the first bitmap drawn.
     */
    public int currentIndex;
    /**
     * -1 marks "no frame yet", so the first frame measures a delta of about zero and does not
     * jump.
     */
    public long lastFrameTime = -1;
    public long frameDelta = -1;
    /**
     * Pixels per second; only its size moves offset, while its sign picks the direction the strip
     * is drawn in.
     */
    public double speed;

    public List bitmaps;
    /**
     * Display order: entry k is an index into bitmaps, so one image may appear several times.
     */
    public int[] scene;

    public ImageSlider(Context context, AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkNotNullParameter(context, "context");
        // The attribute set is passed to a listener on the view tree rather than read here, so it
        // is handled once layout has run.
        TypedArray a = context.obtainStyledAttributes(attrs, SliderAttributes.imageSliderAttrs, 0, 0);
        Intrinsics.checkNotNullExpressionValue(a, "obtainStyledAttributes(...)");
        getViewTreeObserver().addOnGlobalLayoutListener(
                new SliderLayoutListener(this, a)
        );
    }

    /**
     * Keeps the aspect ratio at the new height, with the width truncated; e.g. 400x200 scaled to
     * height 100 gives 200x100, with filtering off.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int targetHeight) {
        float aspectRatio = (float) bitmap.getWidth() / (float) bitmap.getHeight();
        int scaledWidth = (int) (targetHeight * aspectRatio);
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, targetHeight, false);
        Intrinsics.checkNotNullExpressionValue(scaledBitmap, "createScaledBitmap(...)");
        return scaledBitmap;
    }

    /**
     * Maps a scene position to its bitmap; index must be within scene and the stored value within
     * bitmaps, or the array or list throws.
     */
    public final Bitmap getBitmap(int index) {
        List bitmaps = this.bitmaps;
        if (bitmaps != null) {
            int[] scene = this.scene;
            if (scene != null) {
                return (Bitmap)bitmaps.get(scene[index]);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("scene");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("bitmaps");
            throw null;
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        this.setMeasuredDimension(width, heightMeasureSpec);
    }

    /**
     * Reused on every frame so onDraw does not allocate a Rect.
     */
    public final Rect clipRect = new Rect();

    @Override
    public final void onDraw(Canvas canvas) {
        Intrinsics.checkNotNullParameter(canvas, "canvas");
        // The layout editor preview skips all drawing and timing.
        if (!this.isInEditMode()) {
            if (this.lastFrameTime == -1L) {
                this.lastFrameTime = System.nanoTime();
            }

            this.frameDelta = System.nanoTime() - this.lastFrameTime;
            this.lastFrameTime = System.nanoTime();
            super.onDraw(canvas);
            List bitmaps = this.bitmaps;
            if (bitmaps != null) {
                if (bitmaps.isEmpty()) {
                    return;
                }


                Rect clipBounds = this.clipRect;
                canvas.getClipBounds(clipBounds);

                int[] scene;
                // Skip bitmaps that have scrolled completely out of view
                while(this.offset <= (float)(-this.getBitmap(this.currentIndex).getWidth())) {
                    this.offset += (float)this.getBitmap(this.currentIndex).getWidth();
                    scene = this.scene;
                    if (scene == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("scene");
                        throw null;
                    }

                    this.currentIndex = (this.currentIndex + 1) % scene.length;
                }

                // Draw consecutive bitmaps until the visible width is filled
                float currentPosition = this.offset;
                int drawn = 0;
                // E.g. clip width 1000, offset -10 and 300-wide bitmaps draw at -10, 290, 590 and
                // 890, then stop at 1190.
                while (currentPosition < (float)clipBounds.width()) {
                    int i = this.currentIndex + drawn;
                    scene = this.scene;
                    if (scene == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("scene");
                        throw null;
                    }

                    Bitmap bitmap = this.getBitmap(i % scene.length);
                    float width = (float)bitmap.getWidth();
                    // Negative speed mirrors each x about the view, so with those numbers the
                    // bitmaps land at 710, 410, 110 and -190 and the strip moves right.
                    canvas.drawBitmap(bitmap, this.speed < 0.0 ? (float)clipBounds.width() - width - currentPosition : currentPosition, 0.0F, null);
                    currentPosition += width;
                    drawn++;
                }

                if (this.autoScroll && this.speed != 0.0) {
                    // E.g. speed 120 at a 16,666,666 ns frame takes about 2 px off offset.
                    this.offset = (float)((double)this.offset - Math.abs(this.speed) / nanoScale * (double)this.frameDelta);
                    // Asks for the next frame; when autoScroll is off or speed is zero, no further
                    // frame is scheduled from here.
                    this.postInvalidateOnAnimation();
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("bitmaps");
                throw null;
            }
        }
    }
}

package rendering;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import app.collage.frames.CollageLayoutView;
import app.collage.frames.FrameImageView;
import app.collage.frames.PhotoItemHolder;

import dev.pegasus.pegasuscollage.models.PhotoItem;
import dev.pegasus.pegasuscollage.models.TemplateItem;

import kotlin.jvm.functions.Function1;

import listeners.LayoutListener;

/**
 * Builds collage views from templates and photos, keeps the style of the current collage
 * (spacing, corner radius, background) and draws it into bitmaps.
 */
public final class CollageRenderer {
    public final Context context;
    /**
     * Set before a build: true makes the built collage the current one (the editor's), false
     * leaves it a preview.
     */
    public boolean makeCurrent;
    /**
     * Spacing and inner corner radius of the cells, in pixels.
     */
    public float padding;
    public float cornerRadius;
    /**
     * Background drawable of the current collage (0: none), and the view that shows it.
     */
    public int backgroundResId;
    public View backgroundView;
    private CollageLayoutView currentLayout;
    /**
     * Photos decoded for a canvas size, kept while memory allows, since the previews of one pick
     * build every layout from the same photos.
     */
    private final LruCache<String, Bitmap> photos = new LruCache<String, Bitmap>((int) (Runtime.getRuntime().maxMemory() / 8)) {
        @Override
        protected int sizeOf(String key, Bitmap value) {
            return value.getByteCount();
        }
    };

    public CollageRenderer(Context context) {
        this.context = context;
        this.padding = 8.0f;
    }

    /**
     * Builds a width x height collage of the template with paths[i] in cell i. The listener gets
     * the view (onItemCreated), then onLayoutFinished once every cell has its photo. Preview cells
     * take no touches.
     */
    public final void buildLayout(List paths, int width, int height, TemplateItem templateItem, boolean preview, LayoutListener listener) {
        ArrayList photoItems = templateItem.photoItemList;
        CollageLayoutView layout = new CollageLayoutView(this.context, photoItems, listener);
        for (int i = 0; i < photoItems.size(); i++) {
            PhotoItem photoItem = (PhotoItem) photoItems.get(i);
            photoItem.source = (String) paths.get(i);
            RectF bound = photoItem.bound;
            int left = Math.round(bound.left * width);
            int top = Math.round(bound.top * height);
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(Math.round(bound.right * width) - left, Math.round(bound.bottom * height) - top);
            params.leftMargin = left;
            params.topMargin = top;
            FrameImageView frame = new FrameImageView(this.context, photoItem, this.padding, this.cornerRadius);
            if (!preview) {
                frame.onImageClickListener = new PhotoItemHolder(layout);
                frame.setOnDragListener(layout);
            }
            frame.setImage(photo(photoItem.source, width, height), layout);
            layout.addView(frame, params);
        }
        if (this.makeCurrent) {
            this.currentLayout = layout;
            this.backgroundView = layout;
            if (this.backgroundResId != 0) {
                layout.setBackgroundResource(this.backgroundResId);
            }
        }
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(width, height);
        layout.setLayoutParams(layoutParams);
        listener.onItemCreated(layout, layoutParams);
        // Laid out here, so the cells get their size and photos even before the view is attached.
        layout.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        layout.layout(0, 0, width, height);
    }

    /**
     * Sets the spacing and inner corner radius and applies them to the current collage.
     */
    public final void applySpacingAndCorner(float space, float corner) {
        this.padding = space;
        this.cornerRadius = corner;
        if (this.currentLayout != null) {
            this.currentLayout.applySpacingAndCorner(space, corner);
        }
    }

    /**
     * Draws view (null: the current collage) into a new bitmap of the given config (null:
     * ARGB_8888) on the main thread and hands it to callback there; null when there is nothing
     * laid out to draw.
     */
    public final void refreshImage(View view, Bitmap.Config config, Function1 callback) {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> refreshImage(view, config, callback));
            return;
        }
        View target = view != null ? view : this.backgroundView;
        Bitmap bitmap = null;
        if (target != null && target.getWidth() > 0 && target.getHeight() > 0) {
            bitmap = Bitmap.createBitmap(target.getWidth(), target.getHeight(), config != null ? config : Bitmap.Config.ARGB_8888);
            target.draw(new Canvas(bitmap));
        }
        callback.invoke(bitmap);
    }

    private Bitmap photo(String path, int width, int height) {
        String key = path + "@" + width + "x" + height;
        Bitmap bitmap = this.photos.get(key);
        if (bitmap == null) {
            bitmap = decode(path, width, height);
            if (bitmap != null) {
                this.photos.put(key, bitmap);
            }
        }
        return bitmap;
    }

    /**
     * Decodes the photo at path, halved while it stays at least as large as width x height.
     */
    private static Bitmap decode(String path, int width, int height) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        while (options.outWidth / (sampleSize * 2) >= Math.max(width, 1) && options.outHeight / (sampleSize * 2) >= Math.max(height, 1)) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }
}

package app.collage.frames;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

import app.collage.PathLayoutUtils;

import callbacks.OnImageClickListener;
import callbacks.OnImageReadyListener;

import dev.pegasus.pegasuscollage.models.PhotoItem;
import dev.pegasus.pegasuscollage.multitouch.MultiTouchHandler;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * One photo cell of a collage: draws its photo through the cell's clip path (PathLayoutUtils) with
 * the collage's spacing and corner radius. A cell with an onImageClickListener also takes pinch
 * and pan, double tap (back to the fitted photo) and long press (drag to swap with another cell).
 */
public final class FrameImageView extends View {
    public final PhotoItem photoItem;
    public GestureDetector gestureDetector;
    public MultiTouchHandler multiTouchHandler;
    /**
     * The user's pan, kept so a resized cell shows the same part of the photo.
     */
    public float translateX;
    public float translateY;
    public OnImageClickListener onImageClickListener;
    public float space;
    public float corner;
    private Bitmap image;
    private OnImageReadyListener imageReadyListener;
    private final Lazy imgMatrix = LazyKt.lazy(ValueFactory.MATRIX);
    private final Lazy imgScaleMatrix = LazyKt.lazy(ValueFactory.MATRIX_COPY);
    private final Lazy path = LazyKt.lazy(ValueFactory.PATH);
    private final Lazy framePath = LazyKt.lazy(ValueFactory.PATH_COPY);
    private final Lazy clearPath = LazyKt.lazy(ValueFactory.PATH);
    private final Lazy points = LazyKt.lazy(ValueFactory.LIST);
    private final Lazy framePoints = LazyKt.lazy(ValueFactory.LIST_COPY);
    private final Lazy innerPoints = LazyKt.lazy(ValueFactory.LIST);
    private final Lazy corners = LazyKt.lazy(ValueFactory.LIST_COPY);
    private final Lazy paint = LazyKt.lazy(ValueFactory.PAINT);
    private final Lazy rect = LazyKt.lazy(ValueFactory.RECT);

    public FrameImageView(Context context, PhotoItem photoItem, float space, float corner) {
        super(context);
        this.photoItem = photoItem;
        this.space = space;
        this.corner = corner;
        BuildersKt.launch(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GestureSetupCoroutine(this, null));
    }

    public static Matrix imgScaleMatrixOf(FrameImageView view) {
        return (Matrix) view.imgScaleMatrix.getValue();
    }

    /**
     * Redraws the view now on the main thread, otherwise from a post to it.
     */
    public static void invalidateOnMainThread(FrameImageView view) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            view.invalidate();
        } else {
            new Handler(Looper.getMainLooper()).post(new PhotoViewRunnable(view, 1));
        }
    }

    /**
     * Swaps the photos of two cells; each is fitted to its new cell.
     */
    public static void swapImages(FrameImageView first, FrameImageView second) {
        Bitmap image = first.image;
        String source = first.photoItem.source;
        first.photoItem.source = second.photoItem.source;
        second.photoItem.source = source;
        first.setImage(second.image, first.imageReadyListener);
        second.setImage(image, second.imageReadyListener);
    }

    public final Bitmap getImageBmp() {
        return this.image;
    }

    public final Matrix getImageMatrix() {
        return (Matrix) this.imgMatrix.getValue();
    }

    public final PhotoItem getPhotoItem() {
        return this.photoItem;
    }

    /**
     * Sets the photo, with its pan cleared; once the cell has a size it is fitted and listener is
     * told.
     */
    public final void setImage(Bitmap bitmap, OnImageReadyListener listener) {
        this.image = bitmap;
        this.imageReadyListener = listener;
        this.translateX = 0.0f;
        this.translateY = 0.0f;
        if (getWidth() > 0 && getHeight() > 0) {
            new MultiTouchSetup(this, listener, getWidth(), getHeight(), 1.0f).invoke();
        }
    }

    public final void updateTranslation(float x, float y) {
        this.translateX = x;
        this.translateY = y;
        getImageMatrix().postTranslate(x, y);
        imgScaleMatrixOf(this).postTranslate(x, y);
        if (this.multiTouchHandler != null) {
            this.multiTouchHandler.translation.set(x, y);
        }
    }

    /**
     * Puts the photo back to its fitted position and size.
     */
    public final void handleDoubleTap() {
        setImage(this.image, this.imageReadyListener);
    }

    public final void setSpacingAndCorner(float space, float corner) {
        this.space = space;
        this.corner = corner;
        if (getWidth() > 0 && getHeight() > 0) {
            relayout();
        }
    }

    private void relayout() {
        ((ArrayList) this.points.getValue()).clear();
        ((ArrayList) this.framePoints.getValue()).clear();
        ((ArrayList) this.corners.getValue()).clear();
        PathLayoutUtils.layoutPath((Rect) this.rect.getValue(), this.photoItem, (Path) this.path.getValue(), (Path) this.framePath.getValue(), (Path) this.clearPath.getValue(), getWidth(), getHeight(), this.space, this.corner, (ArrayList) this.points.getValue(), (ArrayList) this.framePoints.getValue(), (ArrayList) this.innerPoints.getValue());
        invalidateOnMainThread(this);
    }

    @Override
    protected final void onSizeChanged(int width, int height, int oldWidth, int oldHeight) {
        super.onSizeChanged(width, height, oldWidth, oldHeight);
        if (width > 0 && height > 0) {
            relayout();
            if (this.imageReadyListener != null) {
                new MultiTouchSetup(this, this.imageReadyListener, width, height, 1.0f).invoke();
            }
        }
    }

    @Override
    protected final void onDraw(Canvas canvas) {
        // A layer of its own, so the cleared parts show what lies behind the cell.
        int count = canvas.saveLayer(0.0f, 0.0f, getWidth(), getHeight(), null);
        // Without a frame or a cleared area the paths go as null, so the paint keeps its opaque
        // colour for the next photo.
        Path frame = (Path) this.framePath.getValue();
        Path clear = (Path) this.clearPath.getValue();
        PathLayoutUtils.applyClipMask(canvas, (Path) this.path.getValue(), (Paint) this.paint.getValue(), (Rect) this.rect.getValue(), this.image, getImageMatrix(), getWidth(), getHeight(), 0, frame.isEmpty() ? null : frame, clear.isEmpty() ? null : clear, (ArrayList) this.corners.getValue());
        canvas.restoreToCount(count);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        if (this.onImageClickListener == null) {
            return super.onTouchEvent(event);
        }
        if (this.gestureDetector != null) {
            this.gestureDetector.onTouchEvent(event);
        }
        MultiTouchHandler handler = this.multiTouchHandler;
        if (handler != null && handler.onTouch(event)) {
            this.translateX = handler.translation.x;
            this.translateY = handler.translation.y;
            invalidate();
        }
        return true;
    }
}

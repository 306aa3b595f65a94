/*
 * Fits the view's bitmap into the view, sets up multi-touch handling, then tells a listener the
 * image is ready. When run, it rebuilds the view's image matrix and its scaled copy from the
 * bitmap size. It then builds a MultiTouchHandler that works on both matrices and re-applies the
 * view's stored translation. Last, it posts a redraw to the main thread and calls onImageReady.
 */
package app.collage.frames;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.os.Handler;
import android.os.Looper;

import callbacks.OnImageReadyListener;

import dev.pegasus.pegasuscollage.multitouch.MultiTouchHandler;

import kotlin.jvm.functions.Function0;

import imaging.MatrixUtils;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class MultiTouchSetup extends Lambda implements Function0 {
    public final OnImageReadyListener callback;
    public final float scale;
    public final FrameImageView view;
    public final float viewWidth;
    public final float viewHeight;

    public MultiTouchSetup(final FrameImageView view, final OnImageReadyListener callback, final float viewWidth, final float viewHeight, final float scale) {
        this.view = view;
        this.callback = callback;
        this.viewWidth = viewWidth;
        this.viewHeight = viewHeight;
        this.scale = scale;
        super(0);
    }

    @Override
    public final Object invoke() {
        final FrameImageView view = this.view;
        final Bitmap imageBmp = view.getImageBmp();
        final float scale = this.scale;
        // With no bitmap, both matrices keep their current values, but the handler is still built
        // and the listener is still called.
        if (imageBmp != null) {
            final Matrix imageMatrix = view.getImageMatrix();
            final float bitmapWidth = imageBmp.getWidth();
            final float bitmapHeight = imageBmp.getHeight();
            final float viewWidth = this.viewWidth;
            final float viewHeight = this.viewHeight;
            imageMatrix.set(MatrixUtils.createImageMatrix(viewWidth, viewHeight, bitmapWidth, bitmapHeight));
            // The scaled copy fits the same bitmap to a view scale times as large. For example,
            // a 10 x 20 view with scale 2 fits it to 20 x 40.
            FrameImageView.imgScaleMatrixOf(view).set(MatrixUtils.createImageMatrix(viewWidth * scale, viewHeight * scale, imageBmp.getWidth(), imageBmp.getHeight()));
        }
        final MultiTouchHandler multiTouchHandler = new MultiTouchHandler(0, new PointF(), new PointF(), 1.0f, 0.0f, 0.0f, null, false, true, true, true, 1.0f, -1.0f, new PointF(0.0f, 0.0f), new PointF(0.0f, 0.0f));
        // The handler receives both matrices after they are fitted, so its gestures start from the
        // fitted layout.
        multiTouchHandler.setMatrices(view.getImageMatrix(), FrameImageView.imgScaleMatrixOf(view));
        // The same factor used for the enlarged matrix is handed to the handler as
        // editModeMinScale.
        multiTouchHandler.editModeMinScale = scale;
        multiTouchHandler.active = true;
        view.multiTouchHandler = multiTouchHandler;
        // Re-applies the view's saved translateX and translateY to the matrices that were just
        // rebuilt.
        view.updateTranslation(view.translateX, view.translateY);
        // PhotoViewRunnable has no case 3, so mode 3 falls to its default branch, which calls
        // invalidate on the view from the main thread.
        new Handler(Looper.getMainLooper()).post(new PhotoViewRunnable(view, 3));
        // Runs right after the redraw is posted, not after the redraw has happened.
        this.callback.onImageReady();
        return Unit.INSTANCE;
    }
}

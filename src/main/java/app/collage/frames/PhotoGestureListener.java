/*
 * Turns gestures on a FrameImageView into collage actions. A double tap calls the view's
 * handleDoubleTap when a click listener is set. A long press starts a drag of the photo, but only
 * when the owning layout holds more than one photo. The drag payload is a plain-text tag built
 * from the photo's bound position and source, and that tag is also stored on the view.
 */
package app.collage.frames;

import android.content.ClipData;
import android.os.Build;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import callbacks.OnImageClickListener;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final FrameImageView view;

    public PhotoGestureListener(final FrameImageView view) {
        this.view = view;
    }

    @Override
    public final boolean onDoubleTap(final MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "e");
        final FrameImageView view = this.view;
        if (view.onImageClickListener != null) {
            view.handleDoubleTap();
        }
        // The double tap is reported as consumed even when no listener is set.
        return true;
    }

    @Override
    public final void onLongPress(final MotionEvent motionEvent) {
        Intrinsics.checkNotNullParameter(motionEvent, "e");
        final FrameImageView view = this.view;
        final OnImageClickListener onImageClickListener = view.onImageClickListener;
        // a drag starts only when the layout holds more than one photo
        if (onImageClickListener != null && ((PhotoItemHolder) onImageClickListener).owner.photoItems.size() > 1) {
            view.setTag("x=" + view.getPhotoItem().bound.left + ",y=" + view.getPhotoItem().bound.top + ",path=" + view.getPhotoItem().source);
            final ClipData plainText = ClipData.newPlainText(view.getTag().toString(), view.getTag().toString());
            final View.DragShadowBuilder dragShadowBuilder = new View.DragShadowBuilder(view);
            // startDragAndDrop exists from API 24; older devices use startDrag with the same
            // arguments.
            if (Build.VERSION.SDK_INT >= 24) {
                // The view is passed as the drag's local state, so a drop handler can reach the
                // dragged view through the DragEvent.
                view.startDragAndDrop(plainText, dragShadowBuilder, view, 0);
            }
            else {
                view.startDrag(plainText, dragShadowBuilder, view, 0);
            }
        }
    }
}

/*
 * A Runnable that redraws a FrameImageView, with the mode choosing how. Mode 0 goes through
 * FrameImageView.invalidateOnMainThread. Every other mode, including 3 as posted by
 * MultiTouchSetup, calls invalidate directly.
 */
package app.collage.frames;

import kotlin.jvm.internal.Intrinsics;

public final class PhotoViewRunnable implements Runnable {
    public final int mode;
    public final FrameImageView view;
    
    public PhotoViewRunnable(final FrameImageView view, final int mode) {
        this.mode = mode;
        this.view = view;
    }
    
    @Override
    public final void run() {
        // Modes 1, 2 and any unlisted value all do the same thing.
        switch (this.mode) {
            default: {
                Intrinsics.checkNotNullParameter(this.view, "this$0");
                this.view.invalidate();
                return;
            }
            case 0: {
                FrameImageView.invalidateOnMainThread(this.view);
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(this.view, "this$0");
                this.view.invalidate();
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(this.view, "this$0");
                this.view.invalidate();
                return;
            }
        }
    }
}

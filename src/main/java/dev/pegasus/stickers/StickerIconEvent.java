package dev.pegasus.stickers;

import android.view.MotionEvent;

/**
 * What touching a StickerIcon does. Kind 0 removes the active sticker when the touch lifts on the
 * icon; kind 1 scales and rotates it about its centre as the touch moves.
 */
public class StickerIconEvent {
    public final int kind;

    public StickerIconEvent(int kind) {
        this.kind = kind;
    }

    void onActionMove(StickerView view, MotionEvent event) {
        if (kind == 1) {
            view.scaleAndRotate(event.getX(), event.getY());
        }
    }

    void onActionUp(StickerView view, MotionEvent event) {
        if (kind == 0) {
            view.removeCurrentSticker();
        }
    }
}

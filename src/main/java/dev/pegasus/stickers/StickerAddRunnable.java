package dev.pegasus.stickers;

/** Adds a sticker at the centre of its view once the view's queue runs it (posted before layout). */
public final class StickerAddRunnable implements Runnable {
    public final StickerView view;
    public final StickerItem sticker;

    public StickerAddRunnable(StickerView view, StickerItem sticker) {
        this.view = view;
        this.sticker = sticker;
    }

    @Override
    public final void run() {
        view.addSticker(sticker, StickerView.CENTER);
    }
}

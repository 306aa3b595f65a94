package dev.pegasus.stickers;

/** Told by a StickerView when a sticker has been added to it. */
public interface StickerListener {
    void onStickerAdded(StickerItem sticker);
}

package callbacks;

/**
 * Told when a photo cell has its image and touch handler in place.
 */
public interface OnImageReadyListener {
    void onImageReady();
}

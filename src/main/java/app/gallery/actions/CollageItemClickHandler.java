package app.gallery.actions;

/**
 * A collage card binding whose card click a GalleryItemAction carries out.
 */
public interface CollageItemClickHandler {
}

package app.gallery.actions;

/**
 * A gallery picture binding whose long press a PictureLongClickListener carries out.
 */
public interface PictureLongClickHandler {
}

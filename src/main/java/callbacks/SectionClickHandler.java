package callbacks;

/**
 * Handles taps on the tiles of a home section; the tile binding hands the tap to its handler.
 */
public interface SectionClickHandler {
}

package callbacks;

/**
 * Receives the rating the user submits in the rating dialog.
 */
public interface RatingListener {
    void onRated(float rating);
}

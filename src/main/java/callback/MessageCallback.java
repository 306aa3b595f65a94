package callback;

/**
 * Hears the outcome of a purchase as a message for the user and whether it succeeded.
 */
public interface MessageCallback {
    void onMessage(String message, boolean success);
}

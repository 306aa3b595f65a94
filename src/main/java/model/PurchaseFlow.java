package model;

/**
 * A purchase being made; its listener hears when it fails.
 */
public final class PurchaseFlow {
    public Listener listener;

    /** Told why the purchase failed. */
    public interface Listener {
        void onFailed(String message);
    }
}

package placement;

/**
 * Where a banner ad sits on its screen.
 */
public enum BannerPosition {
    bottom
}

package delegates;

/**
 * Holds the value of a delegated property that is set once before it is read; null until then.
 */
public final class PositionHolder {
    public Object value;
}

package shapes;

/**
 * Holder that ValueFactory builds for its shape modes; it carries no data of its own.
 */
public final class ShapeData {
}

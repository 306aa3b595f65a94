package callbacks;

/**
 * Marks a photo cell as interactive: a cell with such a listener takes touches, double taps and
 * long-press drags.
 */
public interface OnImageClickListener {
}

package app.model;

/**
 * Five untyped slots; the collage text panel keeps its root, close and done buttons and its colour
 * and font lists in them.
 */
public final class EventBuilder {
	public Object helper;
	public Object index;
	public Object firstSource;
	public Object secondSource;
	public Object options;

	/**
	 * The slots are stored without checks.
	 */
	public EventBuilder(Object helper, Object index, Object firstSource, Object secondSource,
			Object options) {
		this.helper = helper;
		this.index = index;
		this.firstSource = firstSource;
		this.secondSource = secondSource;
		this.options = options;
	}

	public EventBuilder() {}
}

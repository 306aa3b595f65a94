package app.holder;

import app.model.EventBuilder;

/** Process-singleton holder for the application's {@link EventBuilder}. */
public final class ComponentHolder {

	public static final ComponentHolder INSTANCE = new ComponentHolder();
	/**
	 * This field is not final and stays null until something assigns it, so readers must not
	 * assume it is set.
	 */
	public static EventBuilder factory;
}

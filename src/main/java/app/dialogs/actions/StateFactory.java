/*
 * A shared no-argument function that builds a new AdLoadState on every call; INSTANCE is the
 * shared instance.
 */
package app.dialogs.actions;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

import ads.AdLoadState;

public final class StateFactory extends Lambda implements Function0 {
	public static final StateFactory INSTANCE = new StateFactory(0);

	@Override
	public final Object invoke() {
		return new AdLoadState();
	}

	public StateFactory(int arity) {
		super(arity);
	}
}

package app.dialogs.actions;

import lambdas.LambdaImpl;

import functions.Action;

import ads.AdLoadState;

/**
 * Shared instance. Each invoke returns a new AdLoadState.
 */
public final class StateFactory extends LambdaImpl implements Action {
	public static final StateFactory INSTANCE = new StateFactory(0);

	@Override
	public final Object invoke() {
		return new AdLoadState();
	}

	public StateFactory(int i) {
		super(i);
	}
}

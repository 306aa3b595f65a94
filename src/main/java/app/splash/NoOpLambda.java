package app.splash;

import functions.Action;

import lambdas.LambdaImpl;

import values.UnitValue;

/**
 * Action that does nothing and always returns UnitValue. INSTANCE lets callers share one object.
 */
public final class NoOpLambda extends LambdaImpl implements Action {
    public static final NoOpLambda INSTANCE = new NoOpLambda(0);

    public NoOpLambda(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return UnitValue.INSTANCE;
    }
}

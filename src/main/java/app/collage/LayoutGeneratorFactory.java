package app.collage;

import app.collage.options.LayoutCatalog;

import functions.Action;

import lambdas.LambdaImpl;

/**
 * Stateless supplier shared through instance. Each invoke returns a new LayoutCatalog.
 */
public final class LayoutGeneratorFactory extends LambdaImpl implements Action {
    public static final LayoutGeneratorFactory instance = new LayoutGeneratorFactory(0);

    public LayoutGeneratorFactory(int i) {
        super(i);
    }

    @Override
    public final Object invoke() {
        return new LayoutCatalog();
    }
}

package app.collage.options;

import functions.Action;
import lambdas.LambdaImpl;

public final class FilterSupplier extends LambdaImpl implements Action {
    /**
     * Shared instance; every invoke builds a new FilterHolder, so holders are never shared.
     */
    public static final FilterSupplier FILTER_SUPPLIER = new FilterSupplier(0);

    @Override
    public final Object invoke() {
        return new FilterHolder();
    }

    public FilterSupplier(int arity) {
        super(arity);
    }
}

package app.collage.options;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FilterSupplier extends Lambda implements Function0 {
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

package app.collage.options;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LayoutTemplatesSupplier extends Lambda implements Function0 {
    /**
     * Shared instance; every invoke builds a new LayoutTemplates, so templates are never shared.
     */
    public static final LayoutTemplatesSupplier INSTANCE = new LayoutTemplatesSupplier(0);

    @Override
    public final Object invoke() {
        return new LayoutTemplates();
    }

    public LayoutTemplatesSupplier(int arity) {
        super(arity);
    }
}

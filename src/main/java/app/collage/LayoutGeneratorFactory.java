/*
 * Acts as a zero-argument Lazy initializer that returns a new LayoutCatalog on each invoke.
 */
package app.collage;

import app.collage.options.LayoutCatalog;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class LayoutGeneratorFactory extends Lambda implements Function0 {
    /**
     * CollageViewModel shares this single instance as the initializer of its layoutCatalog Lazy.
     */
    public static final LayoutGeneratorFactory instance = new LayoutGeneratorFactory(0);

    public LayoutGeneratorFactory(int arity) {
        super(arity);
    }

    @Override
    public final Object invoke() {
        return new LayoutCatalog();
    }
}

/*
 * Supplies home-screen data through two shared no-argument function instances that differ only in
 * kind. Kind 0 builds the aspect-ratio item list from a new LayoutCatalog, and any other kind
 * returns a new HomeCatalog.
 */
package app.home;

import app.collage.options.LayoutCatalog;

import data.HomeCatalog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class HomeDependencyProvider extends Lambda<Object> implements Function0<Object> {
    public static final HomeDependencyProvider ratioItemsFactory;
    public static final HomeDependencyProvider homeCatalogFactory;
    public final int kind;
    static {
        ratioItemsFactory = new HomeDependencyProvider(0);
        homeCatalogFactory = new HomeDependencyProvider(1);
    }
    public HomeDependencyProvider(int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Nothing is cached, so every invoke builds a fresh object.
        switch (kind) {
            case 0:
                return LayoutCatalog.buildAspectRatioItems(new LayoutCatalog(), 0, null, 3);
            default:
                return new HomeCatalog();
        }
    }
}

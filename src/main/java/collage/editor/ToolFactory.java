/*
 * Shared Function0 suppliers for Lazy fields: kind 0 makes a CollageBackgrounds, 1 a
 * CollageFilters, 2 the filter item list from filterItems(-1), and any other kind a FontMapper.
 * Each invoke() builds a new object, so each Lazy that uses one of these suppliers holds its own
 * instance.
 */
package collage.editor;

import app.collage.options.CollageBackgrounds;
import app.collage.options.CollageFilters;
import app.collage.options.FontMapper;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ToolFactory extends Lambda implements Function0 {
    public static final ToolFactory BACKGROUNDS = new ToolFactory(0);
    public static final ToolFactory FILTERS = new ToolFactory(1);
    public static final ToolFactory FILTER_ITEMS = new ToolFactory(2);
    public static final ToolFactory FONTS = new ToolFactory(3);
    public final int kind;

    public ToolFactory(final int kind) {
        super(0);
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return new CollageBackgrounds();
            case 1:
                return new CollageFilters();
            case 2:
                // -1 is passed as the selected id, so this list is the base that filter lookups
                // search.
                return CollageFilters.filterItems(-1);
            // Covers kind 3 and any other value.
            default:
                return new FontMapper();
        }
    }
}

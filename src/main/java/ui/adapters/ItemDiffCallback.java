package ui.adapters;

import com.renrenex.layout.collagemaker.grid.helpers.models.PictureItem;
import com.renrenex.layout.collagemaker.grid.helpers.models.RecyclerViewItem;

import checks.ParamChecks;

import q1.v_2;

/**
 * One instance per adapter. The type is stored, but every type shown compares items by id alone.
 */
public final class ItemDiffCallback extends v_2 {
    public final int type;
    
    public ItemDiffCallback(final int type) {
        this.type = type;
    }
    
    /**
     * The result depends only on the two ids, whatever the type.
     */
    public final boolean a(final PictureItem pictureItem, final PictureItem pictureItem2) {
        switch (this.type) {
            default: {
                return ParamChecks.areEqual(pictureItem.getId(), pictureItem2.getId());
            }
            case 1: {
                return ParamChecks.areEqual(pictureItem.getId(), pictureItem2.getId());
            }
        }
    }
    
    /**
     * True exactly when both ids match. The labelled breaks give the same result for type 6 and
     * for every other type.
     */
    public final boolean b(final RecyclerViewItem recyclerViewItem, final RecyclerViewItem recyclerViewItem2) {
        final int id = recyclerViewItem.id;
        final int id2 = recyclerViewItem2.id;
        final int type = this.type;
        boolean b = true;
        same: {
            different: {
                switch (type) {
                    default: {
                        if (id != id2) {
                            break different;
                        }
                        break same;
                    }
                    case 6: {
                        if (id == id2) {
                            break same;
                        }
                        break different;
                    }
                }
            }
            b = false;
        }
        return b;
    }
}

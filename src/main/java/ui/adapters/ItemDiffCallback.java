/*
 * Tells ListAdapter whether two list entries are the same item and whether they look the same. One
 * class serves several lists, each picked by a type number. areItemsTheSame casts both entries to
 * the model class that the type implies and then compares ids. areContentsTheSame always uses
 * equality, so a row is redrawn whenever the two objects are not equal by equals.
 */
package ui.adapters;

import androidx.recyclerview.widget.DiffUtil;

import com.renrenex.layout.collagemaker.grid.helpers.models.CollageItem;
import com.renrenex.layout.collagemaker.grid.helpers.models.CollageLayout;
import com.renrenex.layout.collagemaker.grid.helpers.models.Font;
import com.renrenex.layout.collagemaker.grid.helpers.models.PictureItem;
import com.renrenex.layout.collagemaker.grid.helpers.models.RecyclerViewItem;

import kotlin.jvm.internal.Intrinsics;

public final class ItemDiffCallback extends DiffUtil.ItemCallback<Object> {
    /**
     * Adapters in this package pass 0 for languages, 1 for gallery, 2 for home, 3 for projects and
     * 4 for terms.
     */
    public final int type;
    
    public ItemDiffCallback(final int type) {
        this.type = type;
    }

    /**
     * Picture lists (1, 3) and RecyclerViewItem lists (6) go through samePicture and sameItem; the
     * collage items (5), fonts (7) and layouts (8) match by id; any other type by equality.
     */
    @Override
    public final boolean areItemsTheSame(final Object oldItem, final Object newItem) {
        // If the type does not match what the list holds, the cast fails with ClassCastException
        // on the first comparison.
        switch (this.type) {
            case 1:
            case 3:
                // Ids are compared with areEqual, which counts two null ids as equal.
                return samePicture((PictureItem) oldItem, (PictureItem) newItem);
            case 5:
                return ((CollageItem) oldItem).id == ((CollageItem) newItem).id;
            case 6:
                return sameItem((RecyclerViewItem) oldItem, (RecyclerViewItem) newItem);
            case 7:
                return ((Font) oldItem).id == ((Font) newItem).id;
            case 8:
                return ((CollageLayout) oldItem).id == ((CollageLayout) newItem).id;
            default:
                return Intrinsics.areEqual(oldItem, newItem);
        }
    }

    @Override
    public final boolean areContentsTheSame(final Object oldItem, final Object newItem) {
        // Uses the same check for every type, so the result depends only on the items' equals.
        return Intrinsics.areEqual(oldItem, newItem);
    }
    
    /**
     * Both branches compare getId, so the result does not depend on the type.
     */
    public final boolean samePicture(final PictureItem oldPicture, final PictureItem newPicture) {
        switch (this.type) {
            default: {
                return Intrinsics.areEqual(oldPicture.getId(), newPicture.getId());
            }
            case 1: {
                return Intrinsics.areEqual(oldPicture.getId(), newPicture.getId());
            }
        }
    }
    
    /**
     * Compares the int ids directly, giving the same answer on every branch. For example, ids 4
     * and 4 give true, while 4 and 5 give false.
     */
    public final boolean sameItem(final RecyclerViewItem oldItem, final RecyclerViewItem newItem) {
        final int oldId = oldItem.id;
        final int newId = newItem.id;
        final int type = this.type;
        // Starts true and becomes false only when a branch breaks out of the different block.
        boolean same = true;
        same: {
            different: {
                switch (type) {
                    default: {
                        if (oldId != newId) {
                            break different;
                        }
                        break same;
                    }
                    case 6: {
                        if (oldId == newId) {
                            break same;
                        }
                        break different;
                    }
                }
            }
            same = false;
        }
        return same;
    }
}

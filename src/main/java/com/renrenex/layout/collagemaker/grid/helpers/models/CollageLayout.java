/*
 * Pairs a layout id and an image resource id with a TemplateItem, plus a selector flag that starts
 * false and is the only mutable field. equals compares all four fields, and hashCode mixes them
 * with multiplier 31, adding 1 when the flag is set. Toggling selector therefore changes both
 * equality and the hash.
 */
package com.renrenex.layout.collagemaker.grid.helpers.models;

import dev.pegasus.pegasuscollage.models.TemplateItem;

import kotlin.jvm.internal.Intrinsics;

public final class CollageLayout {
    public final int id;
    public final int imageId;
    public final TemplateItem templateItem;
    public boolean selector;

    public CollageLayout(int id, int imageId, TemplateItem templateItem) {
        this.id = id;
        this.imageId = imageId;
        this.templateItem = templateItem;
        this.selector = false;
    }

    public final int getId() {
        return this.id;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CollageLayout)) {
            return false;
        }
        CollageLayout collageLayout = (CollageLayout) obj;
        if (this.id != collageLayout.id) {
            return false;
        }
        if (this.imageId != collageLayout.imageId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.templateItem, collageLayout.templateItem)) {
            return false;
        }
        return this.selector == collageLayout.selector;
    }

    @Override
    public final int hashCode() {
        // For example, id 1 and imageId 5 give (1*31+5)*31 = 1116; the template's hash is added
        // and the sum is multiplied by 31. templateItem must be non-null, because it is
        // dereferenced here without a check.
        int hashCode = (this.templateItem.hashCode() + (((this.id * 31) + this.imageId) * 31)) * 31;
        int selectorHash = 0;
        if (this.selector) {
            selectorHash = 1;
        }
        return hashCode + selectorHash;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CollageLayout(id=");
        sb.append(this.id);
        sb.append(", imageId=");
        sb.append(this.imageId);
        sb.append(", templateItem=");
        sb.append(this.templateItem);
        sb.append(", selector=");
        sb.append(this.selector);
        sb.append(")");
        return sb.toString();
    }
}

/*
 * Holds one walkthrough page as a title, an id and an image id, all fixed after construction.
 * equals compares id, title and imageId. hashCode seeds with id*31, folds the title through
 * HashUtils.combine and adds imageId last.
 */
package com.renrenex.layout.collagemaker.grid.helpers.models;

import kotlin.jvm.internal.Intrinsics;

import util.HashUtils;

public final class WalkThroughItem {
    public final int id;
    public final int imageId;
    public final String title;

    /**
     * The parameters arrive as title, id, imageId, which differs from the id-first order of equals
     * and toString.
     */
    public WalkThroughItem(String title, int id, int imageId) {
        this.id = id;
        this.title = title;
        this.imageId = imageId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof WalkThroughItem)) {
            return false;
        }
        WalkThroughItem walkThroughItem = (WalkThroughItem) obj;
        if (this.id != walkThroughItem.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, walkThroughItem.title)) {
            return false;
        }
        return this.imageId == walkThroughItem.imageId;
    }

    @Override
    public final int hashCode() {
        return this.imageId + HashUtils.combine(this.title, this.id * 31, 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("WalkThroughItem(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", imageId=");
        // HashUtils.appendField adds imageId and the closing parenthesis to the builder and
        // returns the finished string.
        return HashUtils.appendField(sb, this.imageId, ")");
    }
}

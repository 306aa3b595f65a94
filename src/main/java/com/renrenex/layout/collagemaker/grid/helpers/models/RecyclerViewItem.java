/*
 * Describes a selectable entry: an id, an image id, a feature image id, a title, a type string and
 * a mutable selector flag. It is Parcelable: the fields go out as id, imageId, featureImageId,
 * title, type, then selector as 1 or 0, and Creator reads them back in exactly that order. The
 * mask constructor lets callers default fields per bit and always starts unselected, while the
 * full constructor takes selector directly. equals and hashCode cover all six fields, including
 * selector.
 */
package com.renrenex.layout.collagemaker.grid.helpers.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import util.HashUtils;

public final class RecyclerViewItem implements Parcelable {
    public static final Parcelable.Creator<RecyclerViewItem> CREATOR = new RecyclerViewItem.Creator();
    public final int featureImageId;
    public final int id;
    public final int imageId;
    public boolean selector;
    public final String title;
    public final String type;

    public RecyclerViewItem(int id, int imageId, int featureImageId, String title, String type, boolean selector) {
        // Both strings must be non-null. When their bit is set, the mask constructor passes an
        // empty string instead of the caller's value, which meets this.
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(type, "type");
        this.id = id;
        this.imageId = imageId;
        this.featureImageId = featureImageId;
        this.title = title;
        this.type = type;
        this.selector = selector;
    }

    // Bits set in defaultsMask replace featureImageId (4), title (8) and type (0x10) with their defaults.
    public RecyclerViewItem(int id, int imageId, int featureImageId, String title, String type, int defaultsMask) {
        // Example: mask 0x0C (4|8) gives featureImageId 0 and title "" while type is kept; mask 0
        // keeps all three. Bits 1 and 2 and any bit above 0x10 are not read, and selector is
        // always false.
        this(id, imageId, (defaultsMask & 4) != 0 ? 0 : featureImageId, (defaultsMask & 8) != 0 ? "" : title,
                (defaultsMask & 0x10) != 0 ? "" : type, false);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final int hashCode() {
        // Example: id 1, imageId 2 and featureImageId 3 give ((1*31+2)*31+3)*31 = 31806 before
        // title and type are folded in.
        int base = (((this.id * 31) + this.imageId) * 31 + this.featureImageId) * 31;
        int withTitle = HashUtils.combine(this.title, base, 31);
        int withType = HashUtils.combine(this.type, withTitle, 31);
        int selectorHash = 0;
        if (this.selector) {
            selectorHash = 1;
        }
        return withType + selectorHash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecyclerViewItem)) {
            return false;
        }
        RecyclerViewItem recyclerViewItem = (RecyclerViewItem) obj;
        if (this.id != recyclerViewItem.id) {
            return false;
        }
        if (this.imageId != recyclerViewItem.imageId) {
            return false;
        }
        if (this.featureImageId != recyclerViewItem.featureImageId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, recyclerViewItem.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.type, recyclerViewItem.type)) {
            return false;
        }
        return this.selector == recyclerViewItem.selector;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RecyclerViewItem(id=");
        sb.append(this.id);
        sb.append(", imageId=");
        sb.append(this.imageId);
        sb.append(", featureImageId=");
        sb.append(this.featureImageId);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", type=");
        sb.append(this.type);
        sb.append(", selector=");
        sb.append(this.selector);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.id);
        out.writeInt(this.imageId);
        out.writeInt(this.featureImageId);
        out.writeString(this.title);
        out.writeString(this.type);
        // The flag travels as an int 1 or 0, and createFromParcel treats any nonzero value as
        // true.
        out.writeInt(this.selector ? 1 : 0);
    }

    public static final class Creator implements Parcelable.Creator<RecyclerViewItem> {
        @Override
        public final RecyclerViewItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            int id = parcel.readInt();
            int imageId = parcel.readInt();
            int featureImageId = parcel.readInt();
            // A null string read here fails the constructor's non-null check for title or type.
            String title = parcel.readString();
            String type = parcel.readString();
            boolean selector = parcel.readInt() != 0;
            return new RecyclerViewItem(id, imageId, featureImageId, title, type, selector);
        }

        @Override
        public final RecyclerViewItem[] newArray(int size) {
            return new RecyclerViewItem[size];
        }
    }
}

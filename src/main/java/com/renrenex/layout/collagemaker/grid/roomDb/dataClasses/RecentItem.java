/*
 * Records a recently saved file: its path, the PictureItem it belongs to and a createdDate long.
 * It is Parcelable, and the PictureItem is written inline by its own writeToParcel rather than as
 * a nested Parcelable. The read side must therefore call PictureItem.CREATOR directly, between
 * reading the path and the date. equals and hashCode cover all three fields.
 */
package com.renrenex.layout.collagemaker.grid.roomDb.dataClasses;

import android.os.Parcel;
import android.os.Parcelable;

import com.renrenex.layout.collagemaker.grid.helpers.models.PictureItem;

import kotlin.jvm.internal.Intrinsics;

public final class RecentItem implements Parcelable {
    public static final Parcelable.Creator<RecentItem> CREATOR = new RecentItem.Creator();
    public final long createdDate;
    public final String filePath;
    public final PictureItem pictureItem;

    public RecentItem(String filePath, PictureItem pictureItem, long createdDate) {
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        Intrinsics.checkNotNullParameter(pictureItem, "pictureItem");
        this.filePath = filePath;
        this.pictureItem = pictureItem;
        this.createdDate = createdDate;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecentItem)) {
            return false;
        }
        RecentItem recentItem = (RecentItem) obj;
        if (!Intrinsics.areEqual(this.filePath, recentItem.filePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.pictureItem, recentItem.pictureItem)) {
            return false;
        }
        return this.createdDate == recentItem.createdDate;
    }

    @Override
    public final int hashCode() {
        int hashCode = (this.pictureItem.hashCode() + (this.filePath.hashCode() * 31)) * 31;
        long date = this.createdDate;
        // Folds the long into an int the way Long.hashCode does. For example, 0x100000002 gives 2
        // ^ 1 = 3 in the low bits.
        return ((int) (date ^ (date >>> 32))) + hashCode;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("RecentItem(filePath=");
        sb.append(this.filePath);
        sb.append(", pictureItem=");
        sb.append(this.pictureItem);
        sb.append(", createdDate=");
        sb.append(this.createdDate);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.filePath);
        // No type marker or class loader is written, so PictureItem's data sits directly between
        // the path string and the date.
        this.pictureItem.writeToParcel(out, flags);
        out.writeLong(this.createdDate);
    }

    public static final class Creator implements Parcelable.Creator<RecentItem> {
        @Override
        public final RecentItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates the arguments left to right, which matches the write order: path,
            // PictureItem's fields, then the date. A null path read from the parcel fails the
            // constructor's check.
            return new RecentItem(parcel.readString(), PictureItem.CREATOR.createFromParcel(parcel), parcel.readLong());
        }

        @Override
        public final RecentItem[] newArray(int size) {
            return new RecentItem[size];
        }
    }
}

/*
 * Carries a preview file as an id, a non-null path and Uri, and a caseType int, and can travel in
 * a Parcel through the static CREATOR. writeToParcel writes id, path, Uri and caseType in that
 * order, and Creator.createFromParcel reads them back in the same order. The two must change
 * together, or fields are read from the wrong positions. equals and hashCode cover all four
 * fields.
 */
package com.renrenex.layout.collagemaker.grid.helpers.models;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import util.HashUtils;

public final class PreviewItem implements Parcelable {
    public static final Parcelable.Creator<PreviewItem> CREATOR = new PreviewItem.Creator();
    public final int caseType;
    public final String filePath;
    public final Uri fileUri;
    public final int id;

    public PreviewItem(int id, String filePath, Uri fileUri, int caseType) {
        // Rejects a null path or Uri. createFromParcel also goes through here, so a null string
        // read back from the parcel fails this check.
        Intrinsics.checkNotNullParameter(filePath, "filePath");
        Intrinsics.checkNotNullParameter(fileUri, "fileUri");
        this.id = id;
        this.filePath = filePath;
        this.fileUri = fileUri;
        this.caseType = caseType;
    }

    @Override
    public final int describeContents() {
        // Returning 0 tells the framework that no special objects, such as file descriptors, are
        // flattened into the parcel.
        return 0;
    }

    @Override
    public final int hashCode() {
        int base = this.id * 31;
        int withPath = HashUtils.combine(this.filePath, base, 31);
        // Example: id 1 seeds 31, the path is folded in, the Uri's hash is added and the sum
        // multiplied by 31, then caseType is added.
        return ((this.fileUri.hashCode() + withPath) * 31) + this.caseType;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PreviewItem)) {
            return false;
        }
        PreviewItem previewItem = (PreviewItem) obj;
        if (this.id != previewItem.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filePath, previewItem.filePath)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fileUri, previewItem.fileUri)) {
            return false;
        }
        return this.caseType == previewItem.caseType;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("PreviewItem(id=");
        sb.append(this.id);
        sb.append(", filePath=");
        sb.append(this.filePath);
        sb.append(", fileUri=");
        sb.append(this.fileUri);
        sb.append(", caseType=");
        sb.append(this.caseType);
        sb.append(")");
        return sb.toString();
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.id);
        out.writeString(this.filePath);
        // The Uri is written as a nested Parcelable with the same flags, so reading it back needs
        // the class loader that createFromParcel supplies.
        out.writeParcelable(this.fileUri, flags);
        out.writeInt(this.caseType);
    }

    public static final class Creator implements Parcelable.Creator<PreviewItem> {
        @Override
        public final PreviewItem createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Java evaluates the arguments left to right, which reproduces the write order: int,
            // string, Parcelable, int.
            return new PreviewItem(parcel.readInt(), parcel.readString(), parcel.readParcelable(PreviewItem.class.getClassLoader()), parcel.readInt());
        }

        @Override
        public final PreviewItem[] newArray(int size) {
            // The framework uses this to build typed arrays; every slot starts null.
            return new PreviewItem[size];
        }
    }
}

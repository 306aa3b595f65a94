/*
 * Carries the display fields of a catalogue item (titles, thumbnails, selection, type, id, status
 * and modification text) as a Parcelable value type. equals compares all eight fields, strings
 * null-safely, and hashCode mixes the same eight in the same order, so objects that are equal
 * always hash alike. writeToParcel emits them in declaration order, and the CREATOR must read them
 * in that order too.
 */
package dev.pegasus.pegasuscollage.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;


public final class ItemInfo implements Parcelable {
    /**
     * Rebuilds instances from a Parcel; it must read the eight fields in the order writeToParcel
     * writes them.
     */
    public static final Parcelable.Creator<ItemInfo> CREATOR = new ModelParcelCreator(26);

    public String title;
    public String thumbnail;
    public String selectedThumbnail;
    public boolean selected;
    public int showingType;
    public long id;
    public String status;
    public String lastModified;


    @Override
    public String toString() {
        // The selected field is printed under the label isSelected.
        return "ItemInfo(title=" + this.title + ", thumbnail="
                + this.thumbnail + ", selectedThumbnail=" + this.selectedThumbnail
                + ", isSelected=" + this.selected + ", showingType=" + this.showingType
                + ", id=" + this.id + ", status=" + this.status
                + ", lastModified=" + this.lastModified + ")";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object object) {
        if (this == object) {
            return true;
        } else if (!(object instanceof ItemInfo)) {
            return false;
        } else {
            ItemInfo that = (ItemInfo)object;
            if (!Intrinsics.areEqual(this.title, that.title)) {
                return false;
            } else if (!Intrinsics.areEqual(this.thumbnail, that.thumbnail)) {
                return false;
            } else if (!Intrinsics.areEqual(this.selectedThumbnail, that.selectedThumbnail)) {
                return false;
            } else if (this.selected != that.selected) {
                return false;
            } else if (this.showingType != that.showingType) {
                return false;
            } else if (this.id != that.id) {
                return false;
            } else if (!Intrinsics.areEqual(this.status, that.status)) {
                return false;
            } else if (!Intrinsics.areEqual(this.lastModified, that.lastModified)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = this.title == null ? 0 : this.title.hashCode();
        result = result * 31 + (this.thumbnail == null ? 0 : this.thumbnail.hashCode());
        result = result * 31 + (this.selectedThumbnail == null ? 0 : this.selectedThumbnail.hashCode());
        // Two mixing steps in one: the boolean adds 1 or 0, then showingType is added after
        // another multiply by 31.
        result = (result * 31 + (this.selected ? 1 : 0)) * 31 + this.showingType;
        // Folds the 64-bit id into 32 bits by XORing its high and low halves.
        result = result * 31 + (int)(this.id ^ this.id >>> 32);
        result = result * 31 + (this.status == null ? 0 : this.status.hashCode());
        result = result * 31 + (this.lastModified == null ? 0 : this.lastModified.hashCode());
        return result;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Every field is a string or a primitive, so no presence flags are needed; writeString
        // encodes null itself.
        out.writeString(this.title);
        out.writeString(this.thumbnail);
        out.writeString(this.selectedThumbnail);
        // Booleans travel as ints, 1 for true and 0 for false, and must be read back the same way.
        out.writeInt(this.selected ? 1 : 0);
        out.writeInt(this.showingType);
        out.writeLong(this.id);
        out.writeString(this.status);
        out.writeString(this.lastModified);
    }

}

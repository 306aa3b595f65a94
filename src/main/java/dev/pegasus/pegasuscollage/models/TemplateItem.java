/*
 * Models one row of a template list: a flag marking an ad, a header flag and text, two section
 * integers, the cell layouts in photoItemList and optional ItemInfo and ImageTemplate details. It
 * is a Parcelable value type. equals and hashCode cover all eight fields, but the PhotoItem
 * elements in photoItemList are compared by identity, since PhotoItem declares no equals.
 * writeToParcel nests the other models by calling their own writeToParcel directly, so the CREATOR
 * must call the matching readers in the same order.
 */
package dev.pegasus.pegasuscollage.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;


public final class TemplateItem implements Parcelable {
    /**
     * Reads a TemplateItem back, calling the nested readers in the order writeToParcel writes
     * them.
     */
    public static final Parcelable.Creator<TemplateItem> CREATOR = new ModelParcelCreator(29);

    public final boolean ads;
    public final boolean headerItem;
    public final String header;
    public final int sectionManager;
    public final int sectionFirstPosition;
    public final ArrayList photoItemList;
    public final ItemInfo itemInfo;
    public final ImageTemplate imageTemplate;

    /**
     * Only photoItemList is checked for null; header, itemInfo and imageTemplate may be null.
     */
    public TemplateItem(boolean isAds, boolean isHeader, String header, int sectionManager, int sectionFirstPosition, ArrayList photoItemList, ItemInfo itemInfo, ImageTemplate imageTemplate) {
        Intrinsics.checkNotNullParameter(photoItemList, "photoItemList");
        this.ads = isAds;
        this.headerItem = isHeader;
        this.header = header;
        this.sectionManager = sectionManager;
        this.sectionFirstPosition = sectionFirstPosition;
        this.photoItemList = photoItemList;
        this.itemInfo = itemInfo;
        this.imageTemplate = imageTemplate;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof TemplateItem)) {
            return false;
        } else {
            TemplateItem that = (TemplateItem)other;
            if (this.ads != that.ads) {
                return false;
            } else if (this.headerItem != that.headerItem) {
                return false;
            } else if (!Intrinsics.areEqual(this.header, that.header)) {
                return false;
            } else if (this.sectionManager != that.sectionManager) {
                return false;
            } else if (this.sectionFirstPosition != that.sectionFirstPosition) {
                return false;
            } else if (!Intrinsics.areEqual(this.photoItemList, that.photoItemList)) {
                return false;
            } else if (!Intrinsics.areEqual(this.itemInfo, that.itemInfo)) {
                return false;
            } else if (!Intrinsics.areEqual(this.imageTemplate, that.imageTemplate)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = this.ads ? 1 : 0;
        result = result * 31 + (this.headerItem ? 1 : 0);
        result = result * 31 + (this.header == null ? 0 : this.header.hashCode());
        // Folds both section integers into the hash in one step, each after a multiply by 31.
        result = (result * 31 + this.sectionManager) * 31 + this.sectionFirstPosition;
        result = result * 31 + this.photoItemList.hashCode();
        result = result * 31 + (this.itemInfo == null ? 0 : this.itemInfo.hashCode());
        result = result * 31 + (this.imageTemplate == null ? 0 : this.imageTemplate.hashCode());
        return result;
    }

    @Override
    public String toString() {
        // The two booleans are printed under the labels isAds and isHeader.
        return "TemplateItem(isAds=" + this.ads + ", isHeader=" + this.headerItem + ", header=" + this.header
                + ", sectionManager=" + this.sectionManager + ", sectionFirstPosition=" + this.sectionFirstPosition
                + ", photoItemList=" + this.photoItemList + ", itemInfo=" + this.itemInfo + ", imageTemplate="
                + this.imageTemplate + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(this.ads ? 1 : 0);
        out.writeInt(this.headerItem ? 1 : 0);
        out.writeString(this.header);
        out.writeInt(this.sectionManager);
        out.writeInt(this.sectionFirstPosition);
        // The list is never null, so only its size precedes the items.
        out.writeInt(this.photoItemList.size());
        Iterator items = this.photoItemList.iterator();

        while(items.hasNext()) {
            PhotoItem item = (PhotoItem)items.next();
            // Written inline with no class name and no null flag, so every element must be a
            // non-null PhotoItem.
            item.writeToParcel(out, flags);
        }

        // Each nested object gets a 0/1 flag; e.g. a null itemInfo and a present template write 0,
        // then 1 and the template's fields.
        if (this.itemInfo == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.itemInfo.writeToParcel(out, flags);
        }

        if (this.imageTemplate == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            this.imageTemplate.writeToParcel(out, flags);
        }

    }
}

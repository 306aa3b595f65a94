/*
 * Holds five template fields as a Parcelable value type whose equals and hashCode cover all five,
 * compared null-safely. writeToParcel writes the fields in a fixed order, and the CREATOR must
 * read them back in that same order. The languages list is written with presence flags, so a null
 * list, an empty list and null elements each survive the round trip.
 */
package dev.pegasus.pegasuscollage.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;


public final class ImageTemplate implements Parcelable {
    /**
     * Rebuilds instances from a Parcel; its reading order must mirror writeToParcel field for
     * field.
     */
    public static final Parcelable.Creator<ImageTemplate> CREATOR = new ModelParcelCreator(25);

    public String child;

    public String preview;

    public String template;
    public long packageId;

    public ArrayList languages;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof ImageTemplate)) {
            return false;
        } else {
            ImageTemplate that = (ImageTemplate)other;
            if (!Intrinsics.areEqual(this.child, that.child)) {
                return false;
            } else if (!Intrinsics.areEqual(this.preview, that.preview)) {
                return false;
            } else if (!Intrinsics.areEqual(this.template, that.template)) {
                return false;
            } else if (this.packageId != that.packageId) {
                return false;
            } else if (!Intrinsics.areEqual(this.languages, that.languages)) {
                return false;
            } else {
                return true;
            }
        }
    }


    @Override
    public int hashCode() {
        int result = this.child == null ? 0 : this.child.hashCode();
        result = result * 31 + (this.preview == null ? 0 : this.preview.hashCode());
        result = result * 31 + (this.template == null ? 0 : this.template.hashCode());
        // Folds the long into an int by XORing its high and low words; e.g. 0x1_00000005 gives 1 ^
        // 5 = 4.
        result = result * 31 + ((int)(this.packageId ^ this.packageId >>> 32));
        result = result * 31 + (this.languages == null ? 0 : this.languages.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "ImageTemplate(child=" + this.child + ", preview=" + this.preview + ", template=" + this.template + ", packageId=" + this.packageId + ", languages=" + this.languages + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // writeString carries null as well, so these three strings need no flag of their own.
        out.writeString(this.child);
        out.writeString(this.preview);
        out.writeString(this.template);
        out.writeLong(this.packageId);
        // Writes 0 for a null list, otherwise 1 and the size; e.g. [null, lang] writes 1, 2, 0, 1,
        // then lang's name and value.
        if (this.languages == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.languages.size());
            Iterator iterator = this.languages.iterator();

            while(iterator.hasNext()) {
                Language language = (Language)iterator.next();
                if (language == null) {
                    out.writeInt(0);
                } else {
                    out.writeInt(1);
                    // Written inline without a class name, so the reader must know each element is
                    // a Language.
                    language.writeToParcel(out, flags);
                }
            }
        }

    }
}

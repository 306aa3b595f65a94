/*
 * Pairs a name string with a value string as a Parcelable value type. Equality and hashing use
 * both strings null-safely, and the parcel holds name then value, which is the order the CREATOR
 * must read. ImageTemplate writes these inline within its languages list.
 */
package dev.pegasus.pegasuscollage.models;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;


public final class Language implements Parcelable {
    /**
     * Reads name then value back from a Parcel, mirroring writeToParcel.
     */
    public static final Parcelable.Creator<Language> CREATOR = new ModelParcelCreator(27);

    public String name;
    public String value;

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Language)) {
            return false;
        } else {
            Language that = (Language)other;
            if (!Intrinsics.areEqual(this.name, that.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.value, that.value)) {
                return false;
            } else {

                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = this.name == null ? 0 : this.name.hashCode();
        // Standard 31-based mix, with 0 standing in for a null string.
        result = result * 31 + (this.value == null ? 0 : this.value.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "Language(name=" + this.name + ", value=" + this.value + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeString(this.name);
        out.writeString(this.value);
    }
}

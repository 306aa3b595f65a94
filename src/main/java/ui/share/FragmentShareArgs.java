/*
 * Navigation argument holder for the share screen that carries one file path, is built from a
 * Bundle and is compared by that path alone.
 */
package ui.share;

import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;

import androidx.navigation.NavArgs;

public final class FragmentShareArgs implements NavArgs {
    public final String filePath;
    public FragmentShareArgs(String filePath) {
        super();
        this.filePath = filePath;
    }

    public static final FragmentShareArgs fromBundle(Bundle bundle) {
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // Sets the class loader before any read so the bundle can unparcel its contents.
        bundle.setClassLoader(FragmentShareArgs.class.getClassLoader());
        String key = "filePath";
        // A missing key gives "" and passes, while a key stored with a null value throws below.
        String filePath = bundle.containsKey(key) ? bundle.getString(key) : "";
        if (filePath == null) {
            throw new IllegalArgumentException("Argument \"filePath\" is marked as non-null but was passed a null value.");
        }
        return new FragmentShareArgs(filePath);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FragmentShareArgs)) {
            return false;
        }
        FragmentShareArgs otherArgs = (FragmentShareArgs)other;
        if (!Intrinsics.areEqual(filePath, otherArgs.filePath)) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        // Requires a non-null filePath. fromBundle guarantees this, but the constructor does not
        // check it.
        return filePath.hashCode();
    }

    public String toString() {
        StringBuilder builder = new StringBuilder("FragmentShareArgs(filePath=");
        builder.append(filePath);
        builder.append(")");
        return builder.toString();
    }
}

/*
 * Recreates MultiTouchHandler objects from a Parcel for kind 0. Any other kind throws
 * IllegalStateException in both methods.
 */
package app.parcel;

import android.accounts.Account;
import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import dev.pegasus.pegasuscollage.multitouch.MultiTouchHandler;

import kotlin.jvm.internal.Intrinsics;

public final class ParcelableCreator implements Parcelable.Creator {
    // 0 creates MultiTouchHandler; the other kind (a Play services sign-in parcel) is never built
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int kind = this.kind;
        if (kind != 0) {
            throw new IllegalStateException("Unreachable kind " + kind);
        }
        Intrinsics.checkNotNullExpressionValue(parcel, "parcel");
        // Reads must match the writer's order and types exactly: int, two PointFs, three floats, a
        // float array, four booleans stored as ints (nonzero means true), two floats, two PointFs.
        // Any mismatch shifts every later field. Each PointF is read with MultiTouchHandler's
        // class loader.
        return new MultiTouchHandler(parcel.readInt(), (PointF) parcel.readParcelable(MultiTouchHandler.class.getClassLoader()), (PointF) parcel.readParcelable(MultiTouchHandler.class.getClassLoader()), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.createFloatArray(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readFloat(), parcel.readFloat(), (PointF) parcel.readParcelable(MultiTouchHandler.class.getClassLoader()), (PointF) parcel.readParcelable(MultiTouchHandler.class.getClassLoader()));
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 0:
                // Parcelable contract: a typed array of the requested size, filled with nulls.
                return new MultiTouchHandler[size];
            default:
                throw new IllegalStateException("Unreachable kind " + this.kind);
        }
    }
}

package app.parcel2;

import android.accounts.Account;
import android.graphics.PointF;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.internal.zat;

import dev.pegasus.pegasuscollage.multitouch.MultiTouchHandler;

import checks.ParamChecks;

import safeparcel.ParcelReader;

/**
 * One creator serves two parcelable types; kind selects which type both createFromParcel and
 * newArray build.
 */
public final class ParcelableCreator implements Parcelable.Creator {
    // 0 creates MultiTouchHandler, anything else creates zat
    public final int kind;

    public ParcelableCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int kind = this.kind;
        int field1Value = 0;
        if (kind != 0) {
            // Fields are read by id until the object's end position, so their order in the parcel
            // doesn't matter and unknown ids are skipped.
            int end = ParcelReader.readObjectEnd(parcel);
            int field3Value = 0;
            Account account = null;
            GoogleSignInAccount googleSignInAccount = null;
            while (parcel.dataPosition() < end) {
                int header = parcel.readInt();
                // The cast keeps the low 16 bits of the header, which hold the field id.
                char fieldId = (char) header;
                if (fieldId == 1) {
                    field1Value = ParcelReader.readInt(parcel, header);
                } else if (fieldId == 2) {
                    account = (Account) ParcelReader.readParcelable(parcel, header, Account.CREATOR);
                } else if (fieldId == 3) {
                    field3Value = ParcelReader.readInt(parcel, header);
                } else if (fieldId != 4) {
                    ParcelReader.skipField(parcel, header);
                } else {
                    googleSignInAccount = (GoogleSignInAccount) ParcelReader.readParcelable(parcel, header, GoogleSignInAccount.CREATOR);
                }
            }
            ParcelReader.checkAtEnd(parcel, end);
            return new zat(field1Value, account, field3Value, googleSignInAccount);
        }
        ParamChecks.checkNotNull("parcel", parcel);
        // These reads must match the writer's exact order: an int, two points, three floats, a
        // float array, four booleans stored as ints, two floats, then two points. Any change on
        // one side breaks the other.
        return new MultiTouchHandler(parcel.readInt(), (PointF) parcel.readParcelable(MultiTouchHandler.class.getClassLoader()), (PointF) parcel.readParcelable(MultiTouchHandler.class.getClassLoader()), parcel.readFloat(), parcel.readFloat(), parcel.readFloat(), parcel.createFloatArray(), parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readInt() != 0, parcel.readFloat(), parcel.readFloat(), (PointF) parcel.readParcelable(MultiTouchHandler.class.getClassLoader()), (PointF) parcel.readParcelable(MultiTouchHandler.class.getClassLoader()));
    }

    @Override
    public final Object[] newArray(int size) {
        switch (this.kind) {
            case 0:
                return new MultiTouchHandler[size];
            default:
                return new zat[size];
        }
    }
}

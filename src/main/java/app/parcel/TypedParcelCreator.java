/*
 * Turns Android Parcels into objects, and allocates arrays, for 29 type codes, with one creator
 * instance per code. A few static writers produce the tagged layout that some of the readers take
 * back. The int chosen at construction is the only state: createFromParcel and newArray both
 * switch on it, and any code outside 0 to 28 falls to the TemplateItem branch. Codes 0 to 18 read
 * a tagged object, made of field records whose id picks the slot, bounded by an end position, with
 * unknown ids skipped. Codes 19 to 28 and the default read plain values in a fixed order, so each
 * reader must take exactly what its writer wrote, in the same sequence.
 */
package app.parcel;

import android.accounts.Account;
import android.app.PendingIntent;
import android.content.Intent;
import android.graphics.RectF;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.zat;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.common.internal.zzj;
import com.google.android.gms.common.zzo;
import com.google.android.gms.common.zzq;
import com.google.android.gms.common.zzs;
import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzlk;
import com.google.android.gms.signin.internal.zaa;
import com.google.android.gms.signin.internal.zag;
import com.google.android.gms.signin.internal.zai;
import com.google.android.gms.signin.internal.zak;
import com.google.android.material.badge.BadgeState$State;
import com.google.firebase.perf.metrics.Counter;
import com.google.firebase.perf.metrics.Trace;
import com.google.firebase.perf.session.PerfSession;
import com.google.firebase.perf.util.Timer;

import dev.pegasus.pegasuscollage.models.ImageTemplate;
import dev.pegasus.pegasuscollage.models.ItemInfo;
import dev.pegasus.pegasuscollage.models.Language;
import dev.pegasus.pegasuscollage.models.PhotoItem;
import dev.pegasus.pegasuscollage.models.TemplateItem;

import deserialization.ParcelReader;
import kotlin.jvm.internal.Intrinsics;
import serialization.ParcelWriter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * Implements the raw Parcelable.Creator, so the two methods return Object and Object[], and
 * callers cast to the class that matches the code. Each instance serves one code only, because
 * type cannot change after construction.
 */
public final class TypedParcelCreator implements Parcelable.Creator {
    /**
     * Selects the branch in createFromParcel and newArray. Values 0 to 28 each have a case, with
     * 21 and 22 sharing one that passes a flag. Every other value, negative or larger, reads and
     * allocates TemplateItem.
     */
    public final int type;

    /**
     * Accepts any int without checking it. An out-of-range value is not rejected here; both
     * methods treat it as the TemplateItem code.
     */
    public TypedParcelCreator(int i) {
        this.type = i;
    }

    /**
     * Writes a GetServiceRequest in the tagged layout that case 4 of createFromParcel reads back:
     * an object header, one record per field id, then the header is closed. Ids run 1 to 8 and 10
     * to 15, and no record is written under id 9. The flags value i is passed on to the nested
     * parcelable and the typed arrays.
     */
    public static void writeServiceRequest(GetServiceRequest getServiceRequest, Parcel parcel, int i) {
        // start is kept so that finishObjectHeader, at the very end, receives the position where
        // this object began.
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        int field1 = getServiceRequest.v;
        // Plain int fields are written by hand as a header with size 4 followed by the raw value.
        // Case 4 reads ids 1, 2 and 3 with ParcelReader.readInt.
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(field1);
        int field2 = getServiceRequest.w;
        ParcelWriter.writeHeader(parcel, 2, 4);
        parcel.writeInt(field2);
        int field3 = getServiceRequest.x;
        ParcelWriter.writeHeader(parcel, 3, 4);
        parcel.writeInt(field3);
        ParcelWriter.writeString(parcel, 4, getServiceRequest.y);
        ParcelWriter.writeIBinder(parcel, 5, getServiceRequest.z);
        // Ids 6, 10 and 11 are typed arrays. Case 4 rebuilds id 6 with Scope.CREATOR and ids 10
        // and 11 with Feature.CREATOR.
        ParcelWriter.writeTypedArray(parcel, 6, getServiceRequest.A, i);
        ParcelWriter.writeBundle(parcel, 7, getServiceRequest.B);
        ParcelWriter.writeParcelable(parcel, 8, getServiceRequest.C, i);
        ParcelWriter.writeTypedArray(parcel, 10, getServiceRequest.D, i);
        ParcelWriter.writeTypedArray(parcel, 11, getServiceRequest.E, i);
        boolean field12 = getServiceRequest.F;
        ParcelWriter.writeHeader(parcel, 12, 4);
        // A boolean is written as a 4-byte int, 1 for true and 0 for false. Case 4 reads this id
        // 12 record with readBoolean, and id 14 below uses the same pattern.
        parcel.writeInt(field12 ? 1 : 0);
        int field13 = getServiceRequest.G;
        ParcelWriter.writeHeader(parcel, 13, 4);
        parcel.writeInt(field13);
        boolean field14 = getServiceRequest.H;
        ParcelWriter.writeHeader(parcel, 14, 4);
        parcel.writeInt(field14 ? 1 : 0);
        ParcelWriter.writeString(parcel, 15, getServiceRequest.I);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    /**
     * Writes a zzau as tagged fields 2 to 5 (string, nested parcelable, string, long). These are
     * the same ids and kinds that case 12 reads back into the zzau constructor. No field 1 is
     * written. The nested value under id 3 is written with flags i, and case 12 rebuilds it with
     * zzas.CREATOR.
     */
    public static void writeEventParams(zzau params, Parcel parcel, int i) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        ParcelWriter.writeString(parcel, 2, params.v);
        ParcelWriter.writeParcelable(parcel, 3, params.w, i);
        ParcelWriter.writeString(parcel, 4, params.x);
        ParcelWriter.writeLong(parcel, 5, params.y);
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    /**
     * Writes a zzlk in the layout case 13 reads: id 1 int, id 2 string, id 3 long, optional id 4
     * long, ids 6 and 7 strings, optional id 8 double. No flags parameter is taken because nothing
     * nested is written. No record is produced for id 5, so an object from this writer reaches
     * case 13 with field5 still null.
     */
    public static void writeUserAttribute(zzlk attribute, Parcel parcel) {
        int start = ParcelWriter.beginObjectHeader(parcel, 20293);
        int field1 = attribute.v;
        ParcelWriter.writeHeader(parcel, 1, 4);
        parcel.writeInt(field1);
        ParcelWriter.writeString(parcel, 2, attribute.w);
        ParcelWriter.writeLong(parcel, 3, attribute.x);
        Long l = attribute.y;
        // A null Long writes nothing under id 4, which leaves case 13's field4 at its null start.
        // A present value is a header for (4, 8) followed by the raw long; for example, 42 writes
        // that header and then 42.
        if (l != null) {
            ParcelWriter.writeHeader(parcel, 4, 8);
            parcel.writeLong(l.longValue());
        }
        ParcelWriter.writeString(parcel, 6, attribute.z);
        ParcelWriter.writeString(parcel, 7, attribute.A);
        Double d = attribute.B;
        // The Double under id 8 follows the same pattern: absent when null, otherwise an 8-byte
        // record. Case 13 passes its size to checkSize with width 8 before calling readDouble.
        if (d != null) {
            ParcelWriter.writeHeader(parcel, 8, 8);
            parcel.writeDouble(d.doubleValue());
        }
        ParcelWriter.finishObjectHeader(parcel, start);
    }

    /**
     * Builds one object for this creator's type code. Only one branch runs per call, so the shared
     * i is 0 on entry to each. Tagged branches store one int field in it, and fixed-order branches
     * use it as a loop counter. Tagged readers accept fields in any order and keep the last value
     * for a repeated id, because each read overwrites the local. Fields never seen keep the
     * defaults declared at the top of each case.
     */
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Declared once for the whole switch. It holds field 1 in several cases, field 2 in case 6
        // and field 3 in case 2, and it is the loop index in cases 25, 28 and the default. Each of
        // these uses relies on it being 0 on entry.
        int i = 0;
        switch (this.type) {
            case 0: {
                // end is the data position where this object stops; headers are read only while
                // the position is before it.
                int end = ParcelReader.validateObjectHeader(parcel);
                IBinder binder = null;
                ConnectionResult connectionResult = null;
                boolean field4 = false;
                boolean field5 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // The field id is the low 16 bits of the header, taken by the char cast; for
                    // example, a header of 0x00040003 gives id 3. The whole header, not just the
                    // id, is handed to each ParcelReader call.
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        i = ParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        binder = ParcelReader.readIBinder(parcel, header);
                    } else if (fieldId == 3) {
                        connectionResult = (ConnectionResult) ParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                    } else if (fieldId == 4) {
                        field4 = ParcelReader.readBoolean(parcel, header);
                    } else if (fieldId != 5) {
                        // Any id other than 1 to 5 goes to skipUnknownField instead of a typed
                        // read, and the loop then moves on to the next header. The chain tests id
                        // 5 last, through the inverted check.
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        field5 = ParcelReader.readBoolean(parcel, header);
                    }
                }
                // Called with the same end after the loop. Every tagged branch does this before it
                // builds its result.
                ParcelReader.ensureAtEnd(parcel, end);
                // Fields never seen keep their defaults, so an object with no records yields
                // zav(0, null, null, false, false).
                return new zav(i, binder, connectionResult, field4, field5);
            }
            case 1: {
                int end = ParcelReader.validateObjectHeader(parcel);
                boolean field2 = false;
                boolean field3 = false;
                int field4 = 0;
                int field5 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        i = ParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = ParcelReader.readBoolean(parcel, header);
                    } else if (fieldId == 3) {
                        field3 = ParcelReader.readBoolean(parcel, header);
                    } else if (fieldId == 4) {
                        field4 = ParcelReader.readInt(parcel, header);
                    } else if (fieldId != 5) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        field5 = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow id order 1 to 5. For example, an object holding only id 4 = 7
                // produces RootTelemetryConfiguration(0, false, false, 7, 0).
                return new RootTelemetryConfiguration(i, field2, field3, field4, field5);
            }
            case 2: {
                int end = ParcelReader.validateObjectHeader(parcel);
                Bundle bundle = null;
                Feature[] features = null;
                ConnectionTelemetryConfiguration telemetryConfiguration = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        bundle = ParcelReader.createBundle(parcel, header);
                    } else if (fieldId == 2) {
                        features = (Feature[]) ParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                    } else if (fieldId == 3) {
                        i = ParcelReader.readInt(parcel, header);
                    } else if (fieldId != 4) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        telemetryConfiguration = (ConnectionTelemetryConfiguration) ParcelReader.createParcelable(parcel, header, ConnectionTelemetryConfiguration.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // zzj is built with its no-argument constructor and then filled directly with the
                // values of ids 1, 2, 3 and 4, in that order. The id 3 int comes from i.
                zzj result = new zzj();
                result.v = bundle;
                result.w = features;
                result.x = i;
                result.y = telemetryConfiguration;
                return result;
            }
            case 3: {
                int end = ParcelReader.validateObjectHeader(parcel);
                RootTelemetryConfiguration rootTelemetryConfiguration = null;
                int[] field4 = null;
                int[] field6 = null;
                boolean field2 = false;
                boolean field3 = false;
                int field5 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            rootTelemetryConfiguration = (RootTelemetryConfiguration) ParcelReader.createParcelable(parcel, header, RootTelemetryConfiguration.CREATOR);
                            break;
                        case 2:
                            field2 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 3:
                            field3 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 4: {
                            // An int array record is read as a size first, and size 0 gives a null
                            // array. Otherwise createIntArray reads the elements, and the position
                            // is then set to the saved start plus size, so the next header is read
                            // exactly where this record ends. For example, a record whose data
                            // starts at position 200 with size 16 leaves the position at 216.
                            int size = ParcelReader.readSize(parcel, header);
                            int dataPosition = parcel.dataPosition();
                            if (size == 0) {
                                field4 = null;
                                break;
                            } else {
                                field4 = parcel.createIntArray();
                                parcel.setDataPosition(dataPosition + size);
                                break;
                            }
                        }
                        case 5:
                            field5 = ParcelReader.readInt(parcel, header);
                            break;
                        case 6: {
                            // Id 6 repeats the id 4 handling for the second int array, including
                            // the jump to the saved position plus size.
                            int size = ParcelReader.readSize(parcel, header);
                            int dataPosition = parcel.dataPosition();
                            if (size == 0) {
                                field6 = null;
                                break;
                            } else {
                                field6 = parcel.createIntArray();
                                parcel.setDataPosition(dataPosition + size);
                                break;
                            }
                        }
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The six values are passed in id order 1 to 6. An object lacking ids 4 and 6
                // gives null for both arrays.
                return new ConnectionTelemetryConfiguration(rootTelemetryConfiguration, field2, field3, field4, field5, field6);
            }
            case 4: {
                int end = ParcelReader.validateObjectHeader(parcel);
                // Unlike the other tagged cases, this one does not start everything at null.
                // Scopes starts from GetServiceRequest.J, both feature arrays from
                // GetServiceRequest.K, and the bundle from a new empty Bundle. A request missing
                // ids 6, 10 or 11 therefore gets those constants, and a missing id 7 gets an empty
                // Bundle.
                Scope[] scopes = GetServiceRequest.J;
                Bundle bundle = new Bundle();
                Feature[] features10 = GetServiceRequest.K;
                // features11 begins as the same array reference as features10. When neither id 10
                // nor id 11 is present, both constructor arguments are the one GetServiceRequest.K
                // array.
                Feature[] features11 = features10;
                String field4 = null;
                IBinder binder = null;
                Account account = null;
                String field15 = null;
                boolean field12 = false;
                boolean field14 = false;
                int field1 = 0;
                int field2 = 0;
                int field3 = 0;
                int field13 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            field2 = ParcelReader.readInt(parcel, header);
                            break;
                        case 3:
                            field3 = ParcelReader.readInt(parcel, header);
                            break;
                        case 4:
                            field4 = ParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            binder = ParcelReader.readIBinder(parcel, header);
                            break;
                        case 6:
                            scopes = (Scope[]) ParcelReader.createTypedArray(parcel, header, Scope.CREATOR);
                            break;
                        case 7:
                            bundle = ParcelReader.createBundle(parcel, header);
                            break;
                        // The char literals '\b', '\n', '\f' and '\r' are simply ids 8, 10, 12 and
                        // 13 written as characters. Id 9 has no case and falls to default.
                        case '\b':
                            account = (Account) ParcelReader.createParcelable(parcel, header, Account.CREATOR);
                            break;
                        case '\n':
                            features10 = (Feature[]) ParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                            break;
                        case 11:
                            features11 = (Feature[]) ParcelReader.createTypedArray(parcel, header, Feature.CREATOR);
                            break;
                        case '\f':
                            field12 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case '\r':
                            field13 = ParcelReader.readInt(parcel, header);
                            break;
                        case 14:
                            field14 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 15:
                            field15 = ParcelReader.createString(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow id order 1 to 8 and 10 to 15, the same ids writeServiceRequest
                // emits.
                return new GetServiceRequest(field1, field2, field3, field4, binder, scopes, bundle, account, features10, features11, field12, field13, field14, field15);
            }
            case 5: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int field2 = 0;
                PendingIntent pendingIntent = null;
                String field4 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        i = ParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = ParcelReader.readInt(parcel, header);
                    } else if (fieldId == 3) {
                        pendingIntent = (PendingIntent) ParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    } else if (fieldId != 4) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        field4 = ParcelReader.createString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new ConnectionResult(i, field2, pendingIntent, field4);
            }
            case 6: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String field1 = null;
                // Id 3 defaults to -1 rather than 0 when its record is absent.
                long field3 = -1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = ParcelReader.createString(parcel, header);
                    } else if (fieldId == 2) {
                        i = ParcelReader.readInt(parcel, header);
                    } else if (fieldId != 3) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        field3 = ParcelReader.readLong(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Constructor order differs from id order: id 2 (held in i) comes first, then id
                // 3, then the id 1 string. An object with only id 1 set gives Feature(0, -1, that
                // string).
                return new Feature(i, field3, field1);
            }
            case 7: {
                int end = ParcelReader.validateObjectHeader(parcel);
                boolean field2 = false;
                boolean field3 = false;
                boolean field5 = false;
                String field1 = null;
                IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = ParcelReader.createString(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = ParcelReader.readBoolean(parcel, header);
                    } else if (fieldId == 3) {
                        field3 = ParcelReader.readBoolean(parcel, header);
                    } else if (fieldId == 4) {
                        binder = ParcelReader.readIBinder(parcel, header);
                    } else if (fieldId != 5) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        field5 = ParcelReader.readBoolean(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow id order 1 to 5, with the id 4 binder placed between the id 3
                // flag and the id 5 flag.
                return new zzo(field1, field2, field3, binder, field5);
            }
            case 8: {
                int end = ParcelReader.validateObjectHeader(parcel);
                boolean field1 = false;
                String field2 = null;
                int field3 = 0;
                int field4 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = ParcelReader.readBoolean(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = ParcelReader.createString(parcel, header);
                    } else if (fieldId == 3) {
                        field3 = ParcelReader.readInt(parcel, header);
                    } else if (fieldId != 4) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        field4 = ParcelReader.readInt(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Constructor order is ids 3, 4, 2, 1, the reverse of the order in which the loop
                // tests them. Ids 3 and 4 are both ints, so swapping them here would go unnoticed
                // by the compiler. This zzq is the one imported from
                // com.google.android.gms.common.
                return new zzq(field3, field4, field2, field1);
            }
            case 9: {
                int end = ParcelReader.validateObjectHeader(parcel);
                String field1 = null;
                boolean field3 = false;
                boolean field4 = false;
                IBinder binder = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = ParcelReader.createString(parcel, header);
                    } else if (fieldId == 2) {
                        binder = ParcelReader.readIBinder(parcel, header);
                    } else if (fieldId == 3) {
                        field3 = ParcelReader.readBoolean(parcel, header);
                    } else if (fieldId != 4) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        field4 = ParcelReader.readBoolean(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Id 2 is the binder here, passed second, between the id 1 string and the two
                // flags.
                return new zzs(field1, binder, field3, field4);
            }
            case 10: {
                int end = ParcelReader.validateObjectHeader(parcel);
                zzau field8 = null;
                zzau field10 = null;
                zzau field12 = null;
                zzlk field4 = null;
                String field2 = null;
                String field3 = null;
                String field7 = null;
                long field5 = 0;
                long field9 = 0;
                long field11 = 0;
                boolean field6 = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Ids 2 to 12 are recognised, and id 1 has no case, so it is skipped. Ids 8,
                    // 10 and 12 are each a nested zzau read with zzau.CREATOR. Ids 5, 9 and 11 are
                    // longs that default to 0.
                    switch ((char) header) {
                        case 2:
                            field2 = ParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            field3 = ParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            field4 = (zzlk) ParcelReader.createParcelable(parcel, header, zzlk.CREATOR);
                            break;
                        case 5:
                            field5 = ParcelReader.readLong(parcel, header);
                            break;
                        case 6:
                            field6 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 7:
                            field7 = ParcelReader.createString(parcel, header);
                            break;
                        case '\b':
                            field8 = (zzau) ParcelReader.createParcelable(parcel, header, zzau.CREATOR);
                            break;
                        case '\t':
                            field9 = ParcelReader.readLong(parcel, header);
                            break;
                        case 10:
                            field10 = (zzau) ParcelReader.createParcelable(parcel, header, zzau.CREATOR);
                            break;
                        case 11:
                            field11 = ParcelReader.readLong(parcel, header);
                            break;
                        case '\f':
                            field12 = (zzau) ParcelReader.createParcelable(parcel, header, zzau.CREATOR);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments are in id order 2 to 12.
                return new zzac(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12);
            }
            case 11: {
                int end = ParcelReader.validateObjectHeader(parcel);
                Bundle bundle = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Only id 2 is kept; every other id, including 1, is skipped. A missing id 2
                    // gives zzas(null).
                    if (((char) header) != 2) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        bundle = ParcelReader.createBundle(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                return new zzas(bundle);
            }
            case 12: {
                int end = ParcelReader.validateObjectHeader(parcel);
                long field5 = 0;
                String field2 = null;
                zzas field3 = null;
                String field4 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    // Reads ids 2 to 5 as writeEventParams writes them: strings at 2 and 4, a
                    // nested zzas at 3 and a long at 5. An id 1 record would be skipped.
                    if (fieldId == 2) {
                        field2 = ParcelReader.createString(parcel, header);
                    } else if (fieldId == 3) {
                        field3 = (zzas) ParcelReader.createParcelable(parcel, header, zzas.CREATOR);
                    } else if (fieldId == 4) {
                        field4 = ParcelReader.createString(parcel, header);
                    } else if (fieldId != 5) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        field5 = ParcelReader.readLong(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments are in id order, the same order in which writeEventParams writes v, w,
                // x and y.
                return new zzau(field2, field3, field4, field5);
            }
            case 13: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int field1 = 0;
                Float field5 = null;
                String field2 = null;
                String field6 = null;
                Long field4 = null;
                String field7 = null;
                Double field8 = null;
                long field3 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case 1:
                            field1 = ParcelReader.readInt(parcel, header);
                            break;
                        case 2:
                            field2 = ParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            field3 = ParcelReader.readLong(parcel, header);
                            break;
                        case 4: {
                            // Optional long: a zero size sets null. Otherwise checkSize receives
                            // the expected width of 8 before the raw readLong. When
                            // writeUserAttribute leaves id 4 out entirely, this case never runs
                            // and field4 stays null.
                            int size = ParcelReader.readSize(parcel, header);
                            if (size != 0) {
                                ParcelReader.checkSize(parcel, size, 8);
                                field4 = Long.valueOf(parcel.readLong());
                                break;
                            } else {
                                field4 = null;
                                break;
                            }
                        }
                        case 5: {
                            // Optional float with an expected width of 4. writeUserAttribute
                            // writes no id 5, so parcels from it leave field5 null.
                            int size = ParcelReader.readSize(parcel, header);
                            if (size != 0) {
                                ParcelReader.checkSize(parcel, size, 4);
                                field5 = Float.valueOf(parcel.readFloat());
                                break;
                            } else {
                                field5 = null;
                                break;
                            }
                        }
                        case 6:
                            field6 = ParcelReader.createString(parcel, header);
                            break;
                        case 7:
                            field7 = ParcelReader.createString(parcel, header);
                            break;
                        case '\b': {
                            // Optional double, read in the same shape as id 4 with width 8, which
                            // matches the size writeUserAttribute writes for id 8.
                            int size = ParcelReader.readSize(parcel, header);
                            if (size != 0) {
                                ParcelReader.checkSize(parcel, size, 8);
                                field8 = Double.valueOf(parcel.readDouble());
                                break;
                            } else {
                                field8 = null;
                                break;
                            }
                        }
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments run in id order 1 to 8. The boxed Long, Float and Double are passed as
                // objects that may be null.
                return new zzlk(field1, field2, field3, field4, field5, field6, field7, field8);
            }
            case 14: {
                int end = ParcelReader.validateObjectHeader(parcel);
                // Defaults differ by field here. Ids 25 and 26 start as empty strings instead of
                // null, id 11 starts at Integer.MIN_VALUE widened to long, and ids 9 and 16 start
                // true. The constructor receives these values when the matching records are
                // absent.
                String field25 = "";
                String field26 = "";
                long field6 = 0;
                long field7 = 0;
                long field13 = 0;
                long field14 = 0;
                long field22 = 0;
                long field29 = 0;
                long field11 = -2147483648L;
                int field15 = 0;
                String field2 = null;
                String field3 = null;
                String field4 = null;
                String field5 = null;
                String field8 = null;
                String field12 = null;
                String field19 = null;
                Boolean field21 = null;
                ArrayList field23 = null;
                String field24 = null;
                String field27 = null;
                boolean field10 = false;
                boolean field18 = false;
                boolean field28 = false;
                boolean field9 = true;
                boolean field16 = true;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    // Recognised ids are 2 to 16, 18, 19 and 21 to 29. Ids 1, 17 and 20 fall to
                    // default and are skipped.
                    switch ((char) header) {
                        case 2:
                            field2 = ParcelReader.createString(parcel, header);
                            break;
                        case 3:
                            field3 = ParcelReader.createString(parcel, header);
                            break;
                        case 4:
                            field4 = ParcelReader.createString(parcel, header);
                            break;
                        case 5:
                            field5 = ParcelReader.createString(parcel, header);
                            break;
                        case 6:
                            field6 = ParcelReader.readLong(parcel, header);
                            break;
                        case 7:
                            field7 = ParcelReader.readLong(parcel, header);
                            break;
                        case 8:
                            field8 = ParcelReader.createString(parcel, header);
                            break;
                        case 9:
                            field9 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 10:
                            field10 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 11:
                            field11 = ParcelReader.readLong(parcel, header);
                            break;
                        case '\f':
                            field12 = ParcelReader.createString(parcel, header);
                            break;
                        case '\r':
                            field13 = ParcelReader.readLong(parcel, header);
                            break;
                        case 14:
                            field14 = ParcelReader.readLong(parcel, header);
                            break;
                        case 15:
                            field15 = ParcelReader.readInt(parcel, header);
                            break;
                        case 16:
                            field16 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 18:
                            field18 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 19:
                            field19 = ParcelReader.createString(parcel, header);
                            break;
                        case 21: {
                            // Id 21 is an optional Boolean. A zero size leaves it null; otherwise
                            // a 4-byte int is read and any nonzero value becomes TRUE, so 2 reads
                            // as TRUE just like 1.
                            int size = ParcelReader.readSize(parcel, header);
                            if (size != 0) {
                                ParcelReader.checkSize(parcel, size, 4);
                                field21 = Boolean.valueOf(parcel.readInt() != 0);
                                break;
                            } else {
                                field21 = null;
                                break;
                            }
                        }
                        case 22:
                            field22 = ParcelReader.readLong(parcel, header);
                            break;
                        case 23:
                            // Id 23 is a list of strings. If its record is absent, the constructor
                            // gets null, not an empty list.
                            field23 = ParcelReader.createStringList(parcel, header);
                            break;
                        case 24:
                            field24 = ParcelReader.createString(parcel, header);
                            break;
                        case 25:
                            field25 = ParcelReader.createString(parcel, header);
                            break;
                        case 26:
                            field26 = ParcelReader.createString(parcel, header);
                            break;
                        case 27:
                            field27 = ParcelReader.createString(parcel, header);
                            break;
                        case 28:
                            field28 = ParcelReader.readBoolean(parcel, header);
                            break;
                        case 29:
                            field29 = ParcelReader.readLong(parcel, header);
                            break;
                        default:
                            ParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Arguments follow id order with 17 and 20 left out, 26 values in all. This is the
                // measurement zzq, named in full because the common zzq is imported.
                return new com.google.android.gms.measurement.internal.zzq(field2, field3, field4, field5, field6, field7, field8, field9, field10, field11, field12, field13, field14, field15, field16, field18, field19, field21, field22, field23, field24, field25, field26, field27, field28, field29);
            }
            case 15: {
                int end = ParcelReader.validateObjectHeader(parcel);
                int field2 = 0;
                Intent intent = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        i = ParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = ParcelReader.readInt(parcel, header);
                    } else if (fieldId != 3) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        intent = (Intent) ParcelReader.createParcelable(parcel, header, Intent.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Id 1 goes into i and id 2 into field2. The Intent from id 3 is the last
                // argument.
                return new zaa(i, field2, intent);
            }
            case 16: {
                int end = ParcelReader.validateObjectHeader(parcel);
                ArrayList field1 = null;
                String field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = ParcelReader.createStringList(parcel, header);
                    } else if (fieldId != 2) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        field2 = ParcelReader.createString(parcel, header);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // The constructor takes the id 2 string before the id 1 string list, the reverse
                // of the id order.
                return new zag(field2, field1);
            }
            case 17: {
                int end = ParcelReader.validateObjectHeader(parcel);
                zat field2 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        i = ParcelReader.readInt(parcel, header);
                    } else if (fieldId != 2) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        field2 = (zat) ParcelReader.createParcelable(parcel, header, zat.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // With only id 1 = 3 present, this returns zai(3, null).
                return new zai(i, field2);
            }
            case 18: {
                int end = ParcelReader.validateObjectHeader(parcel);
                ConnectionResult connectionResult = null;
                zav field3 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        i = ParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        connectionResult = (ConnectionResult) ParcelReader.createParcelable(parcel, header, ConnectionResult.CREATOR);
                    } else if (fieldId != 3) {
                        ParcelReader.skipUnknownField(parcel, header);
                    } else {
                        field3 = (zav) ParcelReader.createParcelable(parcel, header, zav.CREATOR);
                    }
                }
                ParcelReader.ensureAtEnd(parcel, end);
                // Id 3 is a nested zav read through zav.CREATOR; case 0 of this switch also builds
                // zav.
                return new zak(i, connectionResult, field3);
            }
            case 19: {
                // BadgeState$State has no tagged layout. Every value is read in a fixed order with
                // no ids or sizes, so this sequence must mirror the writing order exactly. Adding
                // or removing one read shifts every later value. The object is created with its
                // int constructor and given starting values before the reads.
                BadgeState$State state = new BadgeState$State(0);
                state.D = 255;
                state.E = -2;
                state.F = -2;
                state.L = Boolean.TRUE;
                state.v = parcel.readInt();
                // Integer values come through readSerializable and are cast, so a serialized null
                // gives null. A value that is not an Integer makes the cast throw
                // ClassCastException.
                state.w = (Integer) parcel.readSerializable();
                state.x = (Integer) parcel.readSerializable();
                state.y = (Integer) parcel.readSerializable();
                state.z = (Integer) parcel.readSerializable();
                state.A = (Integer) parcel.readSerializable();
                state.B = (Integer) parcel.readSerializable();
                state.C = (Integer) parcel.readSerializable();
                // D, E and F are read with readInt as plain ints, so, unlike the Integer reads
                // around them, they cannot be null.
                state.D = parcel.readInt();
                state.E = parcel.readInt();
                state.F = parcel.readInt();
                state.H = parcel.readString();
                state.I = parcel.readInt();
                state.K = (Integer) parcel.readSerializable();
                state.M = (Integer) parcel.readSerializable();
                state.N = (Integer) parcel.readSerializable();
                state.O = (Integer) parcel.readSerializable();
                state.P = (Integer) parcel.readSerializable();
                state.Q = (Integer) parcel.readSerializable();
                state.R = (Integer) parcel.readSerializable();
                // The last two reads are a serialized Boolean for L and a Locale for G; either may
                // be null.
                state.L = (Boolean) parcel.readSerializable();
                state.G = (Locale) parcel.readSerializable();
                return state;
            }
            case 20:
                // Codes 20 and 23 hand the Parcel to the Counter and PerfSession constructors, so
                // those classes define what is read.
                return new Counter(parcel);
            case 21:
            case 22: {
                Trace trace;
                // Codes 21 and 22 both build a Trace from the parcel. The only difference is the
                // boolean second argument: false for 21, true for 22.
                switch (this.type) {
                    case 21:
                        trace = new Trace(parcel, false);
                        break;
                    default:
                        trace = new Trace(parcel, true);
                        break;
                }
                return trace;
            }
            case 23:
                return new PerfSession(parcel);
            case 24: {
                // Two longs are read in order and passed to Timer in that order; swapping the
                // reads would swap the arguments.
                long first = parcel.readLong();
                long second = parcel.readLong();
                return new Timer(first, second);
            }
            case 25: {
                // Kotlin's parameter check rejects a null parcel before any read happens.
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String title = parcel.readString();
                String thumbnail = parcel.readString();
                String path = parcel.readString();
                long id = parcel.readLong();
                ArrayList languages = null;
                // A leading int decides whether the list exists. 0 leaves languages null; anything
                // else is followed by a count. Each element then has its own int flag: 0 gives a
                // null entry, and any other value a Language from Language.CREATOR. For example,
                // the ints 1, 2, then 1 plus a Language, then 0 yield a two-element list of that
                // Language and null.
                if (parcel.readInt() != 0) {
                    int count = parcel.readInt();
                    // A negative count makes the ArrayList constructor throw
                    // IllegalArgumentException. A count of 0 gives an empty, non-null list.
                    languages = new ArrayList(count);
                    while (i != count) {
                        languages.add(parcel.readInt() == 0 ? null : Language.CREATOR.createFromParcel(parcel));
                        i++;
                    }
                }
                // The template is built with its no-argument constructor and filled from the
                // locals, so every read finishes before any field is set.
                ImageTemplate template = new ImageTemplate();
                template.title = title;
                template.thumbnail = thumbnail;
                template.path = path;
                template.id = id;
                template.languages = languages;
                return template;
            }
            case 26: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String title = parcel.readString();
                String thumbnail = parcel.readString();
                String selectedThumbnail = parcel.readString();
                // selected is stored as an int, and any nonzero value means true.
                boolean selected = parcel.readInt() != 0;
                int showingType = parcel.readInt();
                long id = parcel.readLong();
                String status = parcel.readString();
                String lastModified = parcel.readString();
                ItemInfo itemInfo = new ItemInfo();
                itemInfo.title = title;
                itemInfo.thumbnail = thumbnail;
                itemInfo.selectedThumbnail = selectedThumbnail;
                itemInfo.selected = selected;
                itemInfo.showingType = showingType;
                itemInfo.id = id;
                itemInfo.status = status;
                itemInfo.lastModified = lastModified;
                return itemInfo;
            }
            case 27: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String name = parcel.readString();
                String value = parcel.readString();
                // Two strings, name then value; the read order must match the writer's.
                Language language = new Language();
                language.name = name;
                language.value = value;
                return language;
            }
            case 28: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Every nested parcelable in this case (the rectangles, the list items and the map
                // keys and values) is read with PhotoItem's class loader.
                RectF firstRect = (RectF) parcel.readParcelable(PhotoItem.class.getClassLoader());
                String firstText = parcel.readString();
                // The first list has no presence flag. A count is read straight away, so this list
                // is never null, and a count of 0 gives an empty list.
                int itemCount = parcel.readInt();
                ArrayList firstList = new ArrayList(itemCount);
                for (int index = 0; index != itemCount; index++) {
                    firstList.add(parcel.readParcelable(PhotoItem.class.getClassLoader()));
                }
                RectF secondRect = (RectF) parcel.readParcelable(PhotoItem.class.getClassLoader());
                boolean firstFlag = parcel.readInt() != 0;
                boolean secondFlag = parcel.readInt() != 0;
                HashMap map = null;
                // The map has a presence flag like the list in case 25: 0 leaves map null,
                // otherwise a count of entries follows. Each entry reads its key before its value.
                // A repeated key keeps the later value, because HashMap.put replaces the earlier
                // one.
                if (parcel.readInt() != 0) {
                    int entryCount = parcel.readInt();
                    HashMap entries = new HashMap(entryCount);
                    while (i != entryCount) {
                        entries.put(parcel.readParcelable(PhotoItem.class.getClassLoader()), parcel.readParcelable(PhotoItem.class.getClassLoader()));
                        i++;
                    }
                    map = entries;
                }
                float firstFloat = parcel.readFloat();
                float secondFloat = parcel.readFloat();
                int firstNumber = parcel.readInt();
                String secondText = parcel.readString();
                RectF thirdRect = (RectF) parcel.readParcelable(PhotoItem.class.getClassLoader());
                boolean thirdFlag = parcel.readInt() != 0;
                boolean fourthFlag = parcel.readInt() != 0;
                boolean fifthFlag = parcel.readInt() != 0;
                float thirdFloat = parcel.readFloat();
                boolean sixthFlag = parcel.readInt() != 0;
                boolean seventhFlag = parcel.readInt() != 0;
                int secondNumber = parcel.readInt();
                int thirdNumber = parcel.readInt();
                boolean eighthFlag = parcel.readInt() != 0;
                // The second list is optional. 0 means the constructor receives null; otherwise a
                // count and that many parcelables follow.
                if (parcel.readInt() != 0) {
                    int secondCount = parcel.readInt();
                    ArrayList secondList = new ArrayList(secondCount);
                    for (int index = 0; index != secondCount; index++) {
                        secondList.add(parcel.readParcelable(PhotoItem.class.getClassLoader()));
                    }
                    // The last three values (a flag, a float and a flag) are read inside the
                    // argument list. Java evaluates arguments left to right, so they are consumed
                    // after the second list, in the same order as in the other return.
                    return new PhotoItem(firstRect, firstText, firstList, secondRect, firstFlag, secondFlag, map, firstFloat, secondFloat, firstNumber, secondText, thirdRect, thirdFlag, fourthFlag, fifthFlag, thirdFloat, sixthFlag, seventhFlag, secondNumber, thirdNumber, eighthFlag, secondList, parcel.readInt() != 0, parcel.readFloat(), parcel.readInt() != 0);
                }
                // The same call with null for the second list. The trailing reads still run in the
                // same left-to-right order.
                return new PhotoItem(firstRect, firstText, firstList, secondRect, firstFlag, secondFlag, map, firstFloat, secondFloat, firstNumber, secondText, thirdRect, thirdFlag, fourthFlag, fifthFlag, thirdFloat, sixthFlag, seventhFlag, secondNumber, thirdNumber, eighthFlag, null, parcel.readInt() != 0, parcel.readFloat(), parcel.readInt() != 0);
            }
            // Handles TemplateItem and any type without its own case: anything above 28.
            default: {
                // Negative type codes also reach this branch, as do codes above 28, since they
                // match no case.
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                boolean firstFlag = parcel.readInt() != 0;
                boolean secondFlag = parcel.readInt() != 0;
                String text = parcel.readString();
                int firstNumber = parcel.readInt();
                int secondNumber = parcel.readInt();
                // The photo count has no presence flag. Each photo is read inline through
                // PhotoItem.CREATOR with no per-item flag, unlike the Language entries in case 25.
                // A negative count makes the ArrayList constructor throw.
                int photoCount = parcel.readInt();
                ArrayList photos = new ArrayList(photoCount);
                while (i != photoCount) {
                    photos.add(PhotoItem.CREATOR.createFromParcel(parcel));
                    i++;
                }
                // ItemInfo and ImageTemplate are each preceded by an int flag. One ternary tests
                // == 0 and the other != 0, but both give null when the flag is 0.
                ItemInfo itemInfo = (ItemInfo) (parcel.readInt() == 0 ? null : ItemInfo.CREATOR.createFromParcel(parcel));
                ImageTemplate template = (ImageTemplate) (parcel.readInt() != 0 ? ImageTemplate.CREATOR.createFromParcel(parcel) : null);
                // Arguments follow read order: two flags, the string, two ints, the photo list,
                // then the two optional objects.
                return new TemplateItem(firstFlag, secondFlag, text, firstNumber, secondNumber, photos, itemInfo, template);
            }
        }
    }

    /**
     * Allocates an array of length i for the same class that createFromParcel builds for this type
     * code. Its elements start null, and a negative length throws NegativeArraySizeException.
     */
    @Override
    public final Object[] newArray(int i) {
        switch (this.type) {
            case 0:
                return new zav[i];
            case 1:
                return new RootTelemetryConfiguration[i];
            case 2:
                return new zzj[i];
            case 3:
                return new ConnectionTelemetryConfiguration[i];
            case 4:
                return new GetServiceRequest[i];
            case 5:
                return new ConnectionResult[i];
            case 6:
                return new Feature[i];
            case 7:
                return new zzo[i];
            case 8:
                // This zzq is the com.google.android.gms.common one imported at the top; code 14
                // uses the measurement zzq named in full.
                return new zzq[i];
            case 9:
                return new zzs[i];
            case 10:
                return new zzac[i];
            case 11:
                return new zzas[i];
            case 12:
                return new zzau[i];
            case 13:
                return new zzlk[i];
            case 14:
                return new com.google.android.gms.measurement.internal.zzq[i];
            case 15:
                return new zaa[i];
            case 16:
                return new zag[i];
            case 17:
                return new zai[i];
            case 18:
                return new zak[i];
            case 19:
                return new BadgeState$State[i];
            case 20:
                return new Counter[i];
            case 21:
            // Both Trace codes give a Trace array; the nested switch yields the same expression on
            // either path.
            case 22: {
                Trace[] traces;
                switch (this.type) {
                    case 21:
                        traces = new Trace[i];
                        break;
                    default:
                        traces = new Trace[i];
                        break;
                }
                return traces;
            }
            case 23:
                return new PerfSession[i];
            case 24:
                return new Timer[i];
            case 25:
                return new ImageTemplate[i];
            case 26:
                return new ItemInfo[i];
            case 27:
                return new Language[i];
            case 28:
                return new PhotoItem[i];
            // Every code outside 0 to 28 gets a TemplateItem array, matching the default branch of
            // createFromParcel.
            default:
                return new TemplateItem[i];
        }
    }
}

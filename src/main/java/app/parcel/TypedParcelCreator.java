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
import com.google.android.gms.common.internal.ConnectionTelemetryConfiguration;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.common.internal.RootTelemetryConfiguration;
import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import dev.pegasus.pegasuscollage.models.ImageTemplate;
import dev.pegasus.pegasuscollage.models.ItemInfo;
import dev.pegasus.pegasuscollage.models.Language;
import dev.pegasus.pegasuscollage.models.PhotoItem;
import dev.pegasus.pegasuscollage.models.TemplateItem;

import checks.ParamChecks;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

/**
 * One creator serving many Parcelable types. The type given at construction picks both the
 * decoding in createFromParcel and the element type in newArray, so each type number must mean the
 * same class in both switches.
 */
public final class TypedParcelCreator implements Parcelable.Creator {
    /**
     * Fixed for the creator's lifetime. Values 1, 3 to 6 and 25 to 28 have their own cases, and any
     * other value is handled as TemplateItem.
     */
    public final int type;

    public TypedParcelCreator(int i) {
        this.type = i;
    }

    /**
     * Writes a GetServiceRequest as a headed object with field ids 1 to 15. The ids and value
     * kinds must match what createFromParcel reads for type 4, or the reader will skip or misread
     * fields.
     */
    public static void writeServiceRequest(GetServiceRequest getServiceRequest, Parcel parcel, int i) {
        getServiceRequest.writeToParcel(parcel, i);
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Starts at 0 on every call. Several cases use it as field 1, so 0 is the value when that
        // id is absent. Types 25, 28 and the default use it as a loop counter, which relies on it
        // still being 0 there.
        int i = 0;
        switch (this.type) {
            case 1: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                boolean field2 = false;
                boolean field3 = false;
                int field4 = 0;
                int field5 = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        i = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = SafeParcelReader.readBoolean(parcel, header);
                    } else if (fieldId == 3) {
                        field3 = SafeParcelReader.readBoolean(parcel, header);
                    } else if (fieldId == 4) {
                        field4 = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId != 5) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        field5 = SafeParcelReader.readInt(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new RootTelemetryConfiguration(i, field2, field3, field4, field5);
            }
            case 3: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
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
                            rootTelemetryConfiguration = (RootTelemetryConfiguration) SafeParcelReader.createParcelable(parcel, header, RootTelemetryConfiguration.CREATOR);
                            break;
                        case 2:
                            field2 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 3:
                            field3 = SafeParcelReader.readBoolean(parcel, header);
                            break;
                        case 4: {
                            // The declared size of the field is read first. A size of 0 means the
                            // array was written as null.
                            int size = SafeParcelReader.readSize(parcel, header);
                            int dataPosition = parcel.dataPosition();
                            if (size == 0) {
                                field4 = null;
                                break;
                            } else {
                                // After building the array, the position is set to the start of
                                // the field plus its declared size. Reading then resumes at the
                                // next header, whatever createIntArray itself consumed.
                                field4 = parcel.createIntArray();
                                parcel.setDataPosition(dataPosition + size);
                                break;
                            }
                        }
                        case 5:
                            field5 = SafeParcelReader.readInt(parcel, header);
                            break;
                        case 6: {
                            int size = SafeParcelReader.readSize(parcel, header);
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
                            SafeParcelReader.skipUnknownField(parcel, header);
                            break;
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ConnectionTelemetryConfiguration(rootTelemetryConfiguration, field2, field3, field4, field5, field6);
            }
            case 4: {
                return GetServiceRequest.CREATOR.createFromParcel(parcel);
            }
            case 5: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                int field2 = 0;
                PendingIntent pendingIntent = null;
                String field4 = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        i = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId == 2) {
                        field2 = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId == 3) {
                        pendingIntent = (PendingIntent) SafeParcelReader.createParcelable(parcel, header, PendingIntent.CREATOR);
                    } else if (fieldId != 4) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        field4 = SafeParcelReader.createString(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new ConnectionResult(field2, pendingIntent, field4);
            }
            case 6: {
                int end = SafeParcelReader.validateObjectHeader(parcel);
                String field1 = null;
                // Defaults to -1 when id 3 is absent. 0 would be a different value.
                long field3 = -1;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char fieldId = (char) header;
                    if (fieldId == 1) {
                        field1 = SafeParcelReader.createString(parcel, header);
                    } else if (fieldId == 2) {
                        i = SafeParcelReader.readInt(parcel, header);
                    } else if (fieldId != 3) {
                        SafeParcelReader.skipUnknownField(parcel, header);
                    } else {
                        field3 = SafeParcelReader.readLong(parcel, header);
                    }
                }
                SafeParcelReader.ensureAtEnd(parcel, end);
                return new Feature(field1, i, field3);
            }
            case 25: {
                // The app model types from here on check the parcel for null before any read.
                ParamChecks.checkParameterNotNull("parcel", parcel);
                String title = parcel.readString();
                String thumbnail = parcel.readString();
                String path = parcel.readString();
                long id = parcel.readLong();
                ArrayList languages = null;
                // A non-zero int means the language list was written. Zero leaves languages null.
                if (parcel.readInt() != 0) {
                    int count = parcel.readInt();
                    // The count comes from the parcel. ArrayList rejects a negative count with
                    // IllegalArgumentException.
                    languages = new ArrayList(count);
                    // Counts up from the shared i, which is 0 on entry to this case.
                    while (i != count) {
                        // Each element carries its own presence flag, and a 0 flag adds a null
                        // entry. For example, a count of 2 with flags 1 and 0 gives one Language
                        // followed by null.
                        languages.add(parcel.readInt() == 0 ? null : Language.CREATOR.createFromParcel(parcel));
                        i++;
                    }
                }
                ImageTemplate template = new ImageTemplate();
                template.title = title;
                template.thumbnail = thumbnail;
                template.path = path;
                template.id = id;
                template.languages = languages;
                return template;
            }
            case 26: {
                ParamChecks.checkParameterNotNull("parcel", parcel);
                String title = parcel.readString();
                String thumbnail = parcel.readString();
                String selectedThumbnail = parcel.readString();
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
                ParamChecks.checkParameterNotNull("parcel", parcel);
                String name = parcel.readString();
                String value = parcel.readString();
                Language language = new Language();
                language.name = name;
                language.value = value;
                return language;
            }
            case 28: {
                ParamChecks.checkParameterNotNull("parcel", parcel);
                // Nested parcelables are loaded with PhotoItem's class loader, which must be able
                // to resolve RectF and the list and map element types.
                RectF firstRect = (RectF) parcel.readParcelable(PhotoItem.class.getClassLoader());
                String firstText = parcel.readString();
                // This list has no presence flag in front of its count, so it always comes back
                // non-null, possibly empty.
                int itemCount = parcel.readInt();
                ArrayList firstList = new ArrayList(itemCount);
                for (int index = 0; index != itemCount; index++) {
                    firstList.add(parcel.readParcelable(PhotoItem.class.getClassLoader()));
                }
                RectF secondRect = (RectF) parcel.readParcelable(PhotoItem.class.getClassLoader());
                boolean firstFlag = parcel.readInt() != 0;
                boolean secondFlag = parcel.readInt() != 0;
                HashMap map = null;
                // The map has a presence flag, and a 0 flag leaves it null. Keys and values are
                // read alternately, key first, for entryCount pairs, with i as the counter.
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
                // The second list does have a presence flag, and the two returns below differ only
                // in passing the list or null.
                if (parcel.readInt() != 0) {
                    int secondCount = parcel.readInt();
                    ArrayList secondList = new ArrayList(secondCount);
                    for (int index = 0; index != secondCount; index++) {
                        secondList.add(parcel.readParcelable(PhotoItem.class.getClassLoader()));
                    }
                    // The last three values are read inside the argument list. Java evaluates
                    // arguments left to right, so the read order stays int, float, int.
                    return new PhotoItem(firstRect, firstText, firstList, secondRect, firstFlag, secondFlag, map, firstFloat, secondFloat, firstNumber, secondText, thirdRect, thirdFlag, fourthFlag, fifthFlag, thirdFloat, sixthFlag, seventhFlag, secondNumber, thirdNumber, eighthFlag, secondList, parcel.readInt() != 0, parcel.readFloat(), parcel.readInt() != 0);
                }
                return new PhotoItem(firstRect, firstText, firstList, secondRect, firstFlag, secondFlag, map, firstFloat, secondFloat, firstNumber, secondText, thirdRect, thirdFlag, fourthFlag, fifthFlag, thirdFloat, sixthFlag, seventhFlag, secondNumber, thirdNumber, eighthFlag, null, parcel.readInt() != 0, parcel.readFloat(), parcel.readInt() != 0);
            }
            // Handles TemplateItem and any type without its own case, including 0, 2, 7 to 24 and
            // anything above 28.
            default: {
                ParamChecks.checkParameterNotNull("parcel", parcel);
                boolean firstFlag = parcel.readInt() != 0;
                boolean secondFlag = parcel.readInt() != 0;
                String text = parcel.readString();
                int firstNumber = parcel.readInt();
                int secondNumber = parcel.readInt();
                int photoCount = parcel.readInt();
                ArrayList photos = new ArrayList(photoCount);
                while (i != photoCount) {
                    // Photos are read inline with no per-element presence flag, so every entry is
                    // a non-null PhotoItem.
                    photos.add(PhotoItem.CREATOR.createFromParcel(parcel));
                    i++;
                }
                // A flag precedes each optional object, and 0 means null. The ItemInfo test and
                // the template test are written in opposite forms but mean the same thing.
                ItemInfo itemInfo = (ItemInfo) (parcel.readInt() == 0 ? null : ItemInfo.CREATOR.createFromParcel(parcel));
                ImageTemplate template = (ImageTemplate) (parcel.readInt() != 0 ? ImageTemplate.CREATOR.createFromParcel(parcel) : null);
                return new TemplateItem(firstFlag, secondFlag, text, firstNumber, secondNumber, photos, itemInfo, template);
            }
        }
    }

    @Override
    public final Object[] newArray(int i) {
        // Must return arrays of the same class that createFromParcel builds for each type, since
        // callers store created objects in these arrays.
        switch (this.type) {
            case 1:
                return new RootTelemetryConfiguration[i];
            case 3:
                return new ConnectionTelemetryConfiguration[i];
            case 4:
                return new GetServiceRequest[i];
            case 5:
                return new ConnectionResult[i];
            case 6:
                return new Feature[i];
            case 25:
                return new ImageTemplate[i];
            case 26:
                return new ItemInfo[i];
            case 27:
                return new Language[i];
            case 28:
                return new PhotoItem[i];
            // Matches the default in createFromParcel: every unlisted type gets a TemplateItem
            // array.
            default:
                return new TemplateItem[i];
        }
    }
}

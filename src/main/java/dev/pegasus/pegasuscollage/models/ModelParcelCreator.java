/*
 * Rebuilds collage models from a Parcel. The int given at construction decides which model
 * createFromParcel reads and which array type newArray allocates. Each case reads its fields in a
 * fixed order and assigns them to a new object, so whatever wrote the parcel must emit exactly
 * that sequence. Nested models are read inline through their own CREATOR: a TemplateItem read goes
 * on to read PhotoItem, ItemInfo and ImageTemplate objects, and an ImageTemplate read goes on to
 * read Language objects.
 */
package dev.pegasus.pegasuscollage.models;

import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * The collage models' parcels: the type given at construction picks the model, 25 ImageTemplate,
 * 26 ItemInfo, 27 Language, 28 PhotoItem and any other TemplateItem. These are the app's own cases
 * of the R8-merged app/parcel/TypedParcelCreator, whose other cases are Play services internals.
 */
public final class ModelParcelCreator implements Parcelable.Creator {
    /**
     * Fixed for the creator's lifetime. Both methods switch on it, so one instance only ever
     * builds one kind of model.
     */
    public final int type;

    public ModelParcelCreator(int type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Types 25, 28 and the default use it as a loop counter, starting at 0.
        int i = 0;
        switch (this.type) {
            case 25: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String child = parcel.readString();
                String preview = parcel.readString();
                String template = parcel.readString();
                long packageId = parcel.readLong();
                ArrayList languages = null;
                // A nonzero int here means a list follows, and zero leaves languages null rather
                // than empty. Each element also carries its own presence flag, so the list can
                // hold nulls. For example, the ints 1, 2, 0, 1 followed by a Language read give
                // [null, Language].
                if (parcel.readInt() != 0) {
                    int count = parcel.readInt();
                    languages = new ArrayList(count);
                    // A negative count makes new ArrayList throw before this loop is reached, so
                    // the loop never runs past a negative count.
                    while (i != count) {
                        languages.add(parcel.readInt() == 0 ? null : Language.CREATOR.createFromParcel(parcel));
                        i++;
                    }
                }
                ImageTemplate imageTemplate = new ImageTemplate();
                imageTemplate.child = child;
                imageTemplate.preview = preview;
                imageTemplate.template = template;
                imageTemplate.packageId = packageId;
                imageTemplate.languages = languages;
                return imageTemplate;
            }
            case 26: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                String title = parcel.readString();
                String thumbnail = parcel.readString();
                String selectedThumbnail = parcel.readString();
                // Booleans travel as ints, and any nonzero value reads as true.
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
                Language language = new Language();
                language.name = name;
                language.value = value;
                return language;
            }
            case 28: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // readParcelable returns null when null was written, so bound and the other RectF
                // fields may come back null.
                RectF bound = parcel.readParcelable(PhotoItem.class.getClassLoader());
                String source = parcel.readString();
                // Unlike pointMap and the sub-item list, the point list has no presence flag, so
                // pointList is never null.
                int pointCount = parcel.readInt();
                ArrayList pointList = new ArrayList(pointCount);
                for (int index = 0; index != pointCount; index++) {
                    pointList.add(parcel.readParcelable(PhotoItem.class.getClassLoader()));
                }
                RectF innerBound = parcel.readParcelable(PhotoItem.class.getClassLoader());
                boolean locked = parcel.readInt() != 0;
                boolean selected = parcel.readInt() != 0;
                HashMap pointMap = null;
                // i is still 0 here because nothing earlier in this case advances it. The map is
                // read as entryCount key-value pairs, key first, and a later duplicate key
                // overwrites the earlier one.
                if (parcel.readInt() != 0) {
                    int entryCount = parcel.readInt();
                    HashMap entries = new HashMap(entryCount);
                    while (i != entryCount) {
                        entries.put(parcel.readParcelable(PhotoItem.class.getClassLoader()), parcel.readParcelable(PhotoItem.class.getClassLoader()));
                        i++;
                    }
                    pointMap = entries;
                }
                float angle = parcel.readFloat();
                float scale = parcel.readFloat();
                int zOrder = parcel.readInt();
                String tag = parcel.readString();
                RectF originalBound = parcel.readParcelable(PhotoItem.class.getClassLoader());
                boolean editable = parcel.readInt() != 0;
                boolean flipHorizontal = parcel.readInt() != 0;
                boolean flipVertical = parcel.readInt() != 0;
                float aspectRatio = parcel.readFloat();
                boolean rounded = parcel.readInt() != 0;
                boolean fixedAspect = parcel.readInt() != 0;
                int borderWidth = parcel.readInt();
                int borderColor = parcel.readInt();
                boolean showGrid = parcel.readInt() != 0;
                // Both branches read the same three trailing values after the optional sub-item
                // list, so the parcel layout differs only by the list itself.
                if (parcel.readInt() != 0) {
                    int subItemCount = parcel.readInt();
                    ArrayList subItems = new ArrayList(subItemCount);
                    for (int index = 0; index != subItemCount; index++) {
                        subItems.add(parcel.readParcelable(PhotoItem.class.getClassLoader()));
                    }
                    // Java evaluates arguments left to right, so the trailing readInt, readFloat
                    // and readInt run in that order after subItems. Moving them in the argument
                    // list would change the read order.
                    return new PhotoItem(bound, source, pointList, innerBound, locked, selected, pointMap, angle, scale, zOrder, tag, originalBound, editable, flipHorizontal, flipVertical, aspectRatio, rounded, fixedAspect, borderWidth, borderColor, showGrid, subItems, parcel.readInt() != 0, parcel.readFloat(), parcel.readInt() != 0);
                }
                return new PhotoItem(bound, source, pointList, innerBound, locked, selected, pointMap, angle, scale, zOrder, tag, originalBound, editable, flipHorizontal, flipVertical, aspectRatio, rounded, fixedAspect, borderWidth, borderColor, showGrid, null, parcel.readInt() != 0, parcel.readFloat(), parcel.readInt() != 0);
            }
            // Handles TemplateItem and any type without its own case, including anything
            // above 28.
            default: {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                boolean isAds = parcel.readInt() != 0;
                boolean isHeader = parcel.readInt() != 0;
                String header = parcel.readString();
                int sectionManager = parcel.readInt();
                int sectionFirstPosition = parcel.readInt();
                int photoCount = parcel.readInt();
                ArrayList photos = new ArrayList(photoCount);
                while (i != photoCount) {
                    // Photos are read with no per-element presence flag, so the list never holds
                    // nulls and a photo's fields follow directly after the previous one.
                    photos.add(PhotoItem.CREATOR.createFromParcel(parcel));
                    i++;
                }
                // A zero flag means no ItemInfo was written and nothing more is read for it.
                ItemInfo itemInfo = parcel.readInt() == 0 ? null : ItemInfo.CREATOR.createFromParcel(parcel);
                // This is the same presence-flag rule as the line above, written with the
                // condition inverted.
                ImageTemplate imageTemplate = parcel.readInt() != 0 ? ImageTemplate.CREATOR.createFromParcel(parcel) : null;
                return new TemplateItem(isAds, isHeader, header, sectionManager, sectionFirstPosition, photos, itemInfo, imageTemplate);
            }
        }
    }

    @Override
    public final Object[] newArray(int size) {
        // This mirrors the mapping in createFromParcel, so an array from newArray always matches
        // the element type that createFromParcel returns for the same type.
        switch (this.type) {
            case 25:
                return new ImageTemplate[size];
            case 26:
                return new ItemInfo[size];
            case 27:
                return new Language[size];
            case 28:
                return new PhotoItem[size];
            default:
                return new TemplateItem[size];
        }
    }
}

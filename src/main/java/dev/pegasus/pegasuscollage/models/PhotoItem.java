/*
 * Describes one cell of a collage layout: its bounds, outline points, transform values, flags,
 * borders and optional nested cells, as a Parcelable. The full constructor requires bound and
 * pointList to be non-null. The no-argument constructor fills the rest with empty or neutral
 * values, such as aspectRatio and minScale of 1 and visible false. writeToParcel writes every
 * constructor field in declaration order. Optional collections carry a 0/1 presence flag, and the
 * CREATOR must read in exactly that order. path, outlinePath, disableShrink and clearArea are not
 * written, so they return to null and false after a round trip. No equals or hashCode is declared,
 * so two instances are equal only when they are the same object.
 */
package dev.pegasus.pegasuscollage.models;

import android.graphics.Path;
import android.graphics.RectF;
import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;


public final class PhotoItem implements Parcelable {
    /**
     * Rebuilds instances from a Parcel; it must mirror the field order and flags of writeToParcel.
     */
    public static final Parcelable.Creator<PhotoItem> CREATOR = new ModelParcelCreator(28);
    public final RectF bound;
    public String source;
    /**
     * Never null, as the constructor checks, so it is written with a bare size and no presence
     * flag.
     */
    public final ArrayList pointList;
    public RectF innerBound;
    public boolean locked;
    public boolean selected;
    /**
     * Keys and values are written as Parcelables, in the map's own iteration order.
     */
    public HashMap pointMap;
    public final float angle;
    public final float scale;
    public int zOrder;
    public final String tag;

    public RectF originalBound;
    public boolean editable;
    public boolean flipHorizontal;
    public boolean flipVertical;
    public final float aspectRatio;
    public boolean rounded;
    public final boolean fixedAspect;
    public int borderWidth;
    public int borderColor;
    public boolean showGrid;
    public ArrayList subItems;
    public final boolean visible;
    public final float minScale;
    public boolean movable;
    /**
     * Layout flags read by PathLayoutUtils, off by default and not parcelled: disableShrink keeps
     * the cell at full size whatever the spacing, clearArea erases the unshrunk outline.
     */
    public boolean disableShrink;
    public boolean clearArea;
    public Path path;
    public Path outlinePath;

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * bound and pointList are checked for null, while other references are stored as passed
     * without copies.
     */
    public PhotoItem(RectF bound, String source, ArrayList pointList, RectF innerBound, boolean locked, boolean selected, HashMap pointMap, float angle, float scale, int zOrder, String tag, RectF originalBound, boolean editable, boolean flipHorizontal, boolean flipVertical, float aspectRatio, boolean rounded, boolean fixedAspect, int borderWidth, int borderColor, boolean showGrid, ArrayList subItems, boolean visible, float minScale, boolean movable) {
        Intrinsics.checkNotNullParameter(bound, "bound");
        Intrinsics.checkNotNullParameter(pointList, "pointList");
        this.bound = bound;
        this.source = source;
        this.pointList = pointList;
        this.innerBound = innerBound;
        this.locked = locked;
        this.selected = selected;
        this.pointMap = pointMap;
        this.angle = angle;
        this.scale = scale;
        this.zOrder = zOrder;
        this.tag = tag;
        this.originalBound = originalBound;
        this.editable = editable;
        this.flipHorizontal = flipHorizontal;
        this.flipVertical = flipVertical;
        this.aspectRatio = aspectRatio;
        this.rounded = rounded;
        this.fixedAspect = fixedAspect;
        this.borderWidth = borderWidth;
        this.borderColor = borderColor;
        this.showGrid = showGrid;
        this.subItems = subItems;
        this.visible = visible;
        this.minScale = minScale;
        this.movable = movable;
    }

    public PhotoItem() {
        this(
                new RectF(),
                (String)null,
                new ArrayList(),
                (RectF)null,
                false,
                false,
                (HashMap)null,
                0.0F,
                0.0F,
                0,
                (String)null,
                (RectF)null,
                false,
                false,
                false,
                1.0F,
                false,
                false,
                0,
                0,
                false,
                (ArrayList)null,
                false,
                1.0F,
                false
        );
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // writeParcelable records each object's class and also accepts null, so the nullable RectF
        // fields need no extra flag.
        out.writeParcelable(this.bound, flags);
        out.writeString(this.source);
        out.writeInt(this.pointList.size());
        Iterator points = this.pointList.iterator();

        while(points.hasNext()) {
            // Each point must implement Parcelable, or this cast throws a ClassCastException.
            Parcelable point = (Parcelable)points.next();
            out.writeParcelable(point, flags);
        }

        out.writeParcelable(this.innerBound, flags);
        out.writeInt(this.locked ? 1 : 0);
        out.writeInt(this.selected ? 1 : 0);
        // 0 marks a null map; otherwise 1, then the size and alternating key and value, e.g. 1, 2,
        // k1, v1, k2, v2.
        if (this.pointMap == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.pointMap.size());
            Iterator entries = this.pointMap.entrySet().iterator();

            while(entries.hasNext()) {
                Map.Entry entry = (Map.Entry)entries.next();
                out.writeParcelable((Parcelable)entry.getKey(), flags);
                out.writeParcelable((Parcelable)entry.getValue(), flags);
            }
        }

        out.writeFloat(this.angle);
        out.writeFloat(this.scale);
        out.writeInt(this.zOrder);
        out.writeString(this.tag);
        out.writeParcelable(this.originalBound, flags);
        out.writeInt(this.editable ? 1 : 0);
        out.writeInt(this.flipHorizontal ? 1 : 0);
        out.writeInt(this.flipVertical ? 1 : 0);
        out.writeFloat(this.aspectRatio);
        out.writeInt(this.rounded ? 1 : 0);
        out.writeInt(this.fixedAspect ? 1 : 0);
        out.writeInt(this.borderWidth);
        out.writeInt(this.borderColor);
        out.writeInt(this.showGrid ? 1 : 0);
        // Same scheme as pointMap: 0 for null, otherwise 1, the size and each element as a
        // Parcelable.
        if (this.subItems == null) {
            out.writeInt(0);
        } else {
            out.writeInt(1);
            out.writeInt(this.subItems.size());
            Iterator items = this.subItems.iterator();

            while(items.hasNext()) {
                Parcelable item = (Parcelable)items.next();
                out.writeParcelable(item, flags);
            }
        }

        out.writeInt(this.visible ? 1 : 0);
        out.writeFloat(this.minScale);
        // Last value written; anything appended after it must be read after minScale and movable
        // in the CREATOR too.
        out.writeInt(this.movable ? 1 : 0);
    }
}

/*
 * Holds one placed view of a collage grid: an id, its slot position, the View itself, its layout
 * params and a mutable selection value. The short constructor fills the id from
 * View.generateViewId() and starts selection at 0, while the full constructor takes every value
 * and rejects a null view or params. equals and hashCode both cover all five fields, so changing
 * selection changes the hash while the item sits in a hash-based collection.
 */
package com.renrenex.layout.collagemaker.grid.helpers.models;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

public final class CollageItem {
    public final int id;
    public final int itemPosition;
    public final View view;
    public final ViewGroup.LayoutParams params;
    public int selection;

    public CollageItem(int id, int itemPosition, View view, ViewGroup.LayoutParams params, int selection) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(params, "params");
        this.id = id;
        this.itemPosition = itemPosition;
        this.view = view;
        this.params = params;
        this.selection = selection;
    }

    public CollageItem(int itemPosition, View view, ViewGroup.LayoutParams params) {
        // View.generateViewId() hands out a fresh generated id on each call, so items built
        // through this constructor get distinct ids.
        this(View.generateViewId(), itemPosition, view, params, 0);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CollageItem)) {
            return false;
        }
        CollageItem collageItem = (CollageItem) obj;
        if (this.id != collageItem.id) {
            return false;
        }
        if (this.itemPosition != collageItem.itemPosition) {
            return false;
        }
        // Intrinsics.areEqual is a null-safe equals; both views are non-null here because the
        // constructor checks them.
        if (!Intrinsics.areEqual(this.view, collageItem.view)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.params, collageItem.params)) {
            return false;
        }
        return this.selection == collageItem.selection;
    }

    @Override
    public final int hashCode() {
        // Folds the fields in declaration order with multiplier 31. For example, id 2 and
        // itemPosition 3 give (2*31+3)*31 = 2015 before the view's hash is added.
        return ((this.params.hashCode() + ((this.view.hashCode() + (((this.id * 31) + this.itemPosition) * 31)) * 31)) * 31) + this.selection;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("CollageItem(id=");
        sb.append(this.id);
        sb.append(", itemPosition=");
        sb.append(this.itemPosition);
        sb.append(", view=");
        sb.append(this.view);
        sb.append(", params=");
        sb.append(this.params);
        sb.append(", selection=");
        sb.append(this.selection);
        sb.append(")");
        return sb.toString();
    }
}

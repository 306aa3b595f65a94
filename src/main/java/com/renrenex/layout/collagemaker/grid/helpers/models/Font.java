/*
 * Describes a selectable font entry by id, display title and a fontType string, with a selector
 * flag that starts false. equals checks id, title, fontType and selector in turn, using null-safe
 * comparison for the strings. hashCode seeds with id*31 and folds title and then fontType through
 * HashUtils.combine with multiplier 31.
 */
package com.renrenex.layout.collagemaker.grid.helpers.models;

import kotlin.jvm.internal.Intrinsics;

import util.HashUtils;

public final class Font {
    public final String fontType;
    public final int id;
    public final String title;
    public boolean selector;

    public Font(int id, String title, String fontType) {
        this.id = id;
        this.title = title;
        this.fontType = fontType;
        this.selector = false;
    }

    @Override
    public final int hashCode() {
        int base = this.id * 31;
        int withTitle = HashUtils.combine(this.title, base, 31);
        int withFontType = HashUtils.combine(this.fontType, withTitle, 31);
        int selectorHash = 0;
        if (this.selector) {
            selectorHash = 1;
        }
        // A set selector adds exactly 1, so the same font hashes differently once selected. Flip
        // it only while the object is not a key in a hash set or map.
        return withFontType + selectorHash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Font)) {
            return false;
        }
        Font font = (Font) obj;
        if (this.id != font.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, font.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.fontType, font.fontType)) {
            return false;
        }
        return this.selector == font.selector;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Font(id=");
        sb.append(this.id);
        sb.append(", title=");
        sb.append(this.title);
        sb.append(", fontType=");
        sb.append(this.fontType);
        sb.append(", selector=");
        sb.append(this.selector);
        sb.append(")");
        return sb.toString();
    }
}

/*
 * Holds one language choice: its code, display name, a country flag int and an isSelected flag
 * that starts false. The constructor takes the code, then the flag, then the name. This differs
 * from the field order used by equals and toString, so positional calls must follow the
 * constructor.
 */
package com.renrenex.layout.collagemaker.grid.helpers.models;

import kotlin.jvm.internal.Intrinsics;

import util.HashUtils;

public final class LanguageItem {
    public final int countryFlag;
    public final String languageCode;
    public final String languageName;
    public boolean isSelected;

    public LanguageItem(String languageCode, int countryFlag, String languageName) {
        this.languageCode = languageCode;
        this.languageName = languageName;
        this.countryFlag = countryFlag;
        this.isSelected = false;
    }

    @Override
    public final int hashCode() {
        // Unlike the name, which goes through HashUtils.combine, languageCode is hashed directly.
        // It must therefore be non-null before hashCode is called.
        int hashCode = this.languageCode.hashCode() * 31;
        int withName = HashUtils.combine(this.languageName, hashCode, 31);
        // countryFlag enters as a plain int added before the last multiply by 31. With isSelected
        // true, the final step then adds 1.
        int withFlag = (withName + this.countryFlag) * 31;
        int selectedHash = 0;
        if (this.isSelected) {
            selectedHash = 1;
        }
        return withFlag + selectedHash;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LanguageItem)) {
            return false;
        }
        LanguageItem languageItem = (LanguageItem) obj;
        if (!Intrinsics.areEqual(this.languageCode, languageItem.languageCode)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.languageName, languageItem.languageName)) {
            return false;
        }
        if (this.countryFlag != languageItem.countryFlag) {
            return false;
        }
        return this.isSelected == languageItem.isSelected;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("LanguageItem(languageCode=");
        sb.append(this.languageCode);
        sb.append(", languageName=");
        sb.append(this.languageName);
        sb.append(", countryFlag=");
        sb.append(this.countryFlag);
        sb.append(", isSelected=");
        sb.append(this.isSelected);
        sb.append(")");
        return sb.toString();
    }
}

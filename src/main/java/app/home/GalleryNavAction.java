/*
 * Navigation directions for the home-to-gallery action, carrying one int, caseType, as their only
 * argument. Two instances are equal exactly when their caseType values match.
 */
package app.home;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.renrenex.layout.collagemaker.grid.R;

import util.HashUtils;

public final class GalleryNavAction implements NavDirections {
    public final int caseType;

    public GalleryNavAction(int caseType) {
        this.caseType = caseType;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on every call, so changing one returned Bundle does not affect
        // later calls.
        Bundle bundle = new Bundle();
        bundle.putInt("caseType", this.caseType);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return R.id.action_fragmentHome_to_fragmentGallery;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof GalleryNavAction) && this.caseType == ((GalleryNavAction) obj).caseType;
    }

    @Override
    public final int hashCode() {
        // Returning caseType itself keeps hashCode consistent with equals, which compares only
        // that field.
        return this.caseType;
    }

    @Override
    public final String toString() {
        return HashUtils.appendField(new StringBuilder("ActionFragmentHomeToFragmentGallery(caseType="), this.caseType, ")");
    }
}

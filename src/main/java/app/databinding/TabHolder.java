/*
 * Immutable holder that keeps a tab screen's root layout, content frame and tab bar as final
 * fields, so callers can pass them together as one value.
 */
package app.databinding;

import android.widget.FrameLayout;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.tabs.TabLayout;

public final class TabHolder {
    public final ConstraintLayout rootLayout;
    public final FrameLayout frameLayout;
    public final TabLayout tabLayout;

    public TabHolder(ConstraintLayout rootLayout, FrameLayout frameLayout, ImageFilterView tabBack, ImageFilterView tabNext, TabLayout tabLayout, int i) {
        this.rootLayout = rootLayout;
        this.frameLayout = frameLayout;
        this.tabLayout = tabLayout;
    }
}

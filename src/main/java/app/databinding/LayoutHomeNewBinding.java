/*
 * Gives code typed references to the inflated home content, so each view is reached by field
 * instead of by id lookup. The constructor only stores the fifteen references it is handed and
 * checks none for null; finding the views in the tree happens before construction. getRoot hands
 * back the scroll view at the top of the layout.
 */
package app.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * View binding of layout_home_new, the home content that fragment_home's stub inflates: the ad
 * frame, the three buttons, the three section titles with their next arrows and the three lists.
 * The root appears twice, as the root and as the scroll container.
 */
public final class LayoutHomeNewBinding implements ViewBinding {
    public final NestedScrollView root;
    public final FrameLayout flAdContainerHome;
    /**
     * The arrows, titles and lists share the suffixes Collage, Filters and Ratio; this class
     * attaches no listeners to any of them.
     */
    public final ImageFilterView ifvNextCollageHome;
    public final ImageFilterView ifvNextFiltersHome;
    public final ImageFilterView ifvNextRatioHome;
    public final MaterialButton mbCollageHome;
    public final MaterialButton mbMyProjectHome;
    public final MaterialButton mbRecentHome;
    public final MaterialTextView mtvCollageHome;
    public final MaterialTextView mtvFiltersHome;
    public final MaterialTextView mtvRatioHome;
    /**
     * Scroll or visibility changes made through this field act on the same view as root.
     */
    public final NestedScrollView nsvContainerHome;
    /**
     * This class sets no adapter or layout manager on the lists, so code using the binding must
     * set them before items show.
     */
    public final RecyclerView rvListCollageHome;
    public final RecyclerView rvListFiltersHome;
    public final RecyclerView rvListRatioHome;

    public LayoutHomeNewBinding(NestedScrollView root, FrameLayout flAdContainerHome, ImageFilterView ifvNextCollageHome,
                                ImageFilterView ifvNextFiltersHome, ImageFilterView ifvNextRatioHome, MaterialButton mbCollageHome,
                                MaterialButton mbMyProjectHome, MaterialButton mbRecentHome, MaterialTextView mtvCollageHome,
                                MaterialTextView mtvFiltersHome, MaterialTextView mtvRatioHome, NestedScrollView nsvContainerHome,
                                RecyclerView rvListCollageHome, RecyclerView rvListFiltersHome, RecyclerView rvListRatioHome) {
        this.root = root;
        this.flAdContainerHome = flAdContainerHome;
        this.ifvNextCollageHome = ifvNextCollageHome;
        this.ifvNextFiltersHome = ifvNextFiltersHome;
        this.ifvNextRatioHome = ifvNextRatioHome;
        this.mbCollageHome = mbCollageHome;
        this.mbMyProjectHome = mbMyProjectHome;
        this.mbRecentHome = mbRecentHome;
        this.mtvCollageHome = mtvCollageHome;
        this.mtvFiltersHome = mtvFiltersHome;
        this.mtvRatioHome = mtvRatioHome;
        this.nsvContainerHome = nsvContainerHome;
        this.rvListCollageHome = rvListCollageHome;
        this.rvListFiltersHome = rvListFiltersHome;
        this.rvListRatioHome = rvListRatioHome;
    }

    /**
     * Narrowing the return type from View to NestedScrollView lets callers use the root as a
     * scroll view without a cast while still meeting the ViewBinding contract.
     */
    @Override
    public NestedScrollView getRoot() {
        return root;
    }
}

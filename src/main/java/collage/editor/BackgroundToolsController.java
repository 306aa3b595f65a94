/*
 * Drives the collage's background panel inside the footer frame flToolsCollage. show() makes the
 * footer visible, builds the panel's view holder on first use and reuses it afterwards, selects
 * the tab saved in the view model, and for tab index 1 or 2 fills the panel's frame with a list
 * backed by the colour or gradient adapter. The two adapters, the CollageBackgrounds object and
 * the item listeners are created once per controller and shared by every show() call.
 * ToolSelectListener writes backgroundList and backgroundId, and show() reads them back to decide
 * which item is marked selected.
 */
package collage.editor;

import kotlin.LazyKt;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.bindings.RecyclerBinding;
import app.collage.CollageViewModel;
import app.collage.adapters.ColorAdapter;
import app.collage.options.CollageBackgrounds;
import app.common.DoneClickListener;
import kotlin.jvm.internal.Intrinsics;
import app.databinding.CollageLayoutBinding;
import app.databinding.TabHolder;
import kotlin.jvm.functions.Function0;
import androidx.viewbinding.ViewBindings;
import app.panels.CloseToolsAction;
import kotlin.Lazy;
import kotlin.Unit;
import utils.ViewGroups;
import app.tabs.TabSelectListener;

import com.google.android.material.tabs.TabLayout;
import com.renrenex.layout.collagemaker.grid.R;

import java.util.ArrayList;

public final class BackgroundToolsController {
    public final CollageLayoutBinding binding;
    public final ToolSelectListener colorListener;
    public final LayoutInflater inflater;
    public final Function0 host;
    public final Lazy colorAdapter;
    public final Lazy gradientAdapter;
    public final TabSelectListener tabListener;
    public final ToolSelectListener gradientListener;
    public final Lazy backgroundsLazy;
    public final CollageViewModel viewModel;
    /**
     * Null until show() first inflates the panel; after that, show() reattaches this same holder
     * instead of inflating a new one.
     */
    public TabHolder currentBinding;

    public BackgroundToolsController(final CollageLayoutBinding binding, final LayoutInflater inflater, final CollageViewModel viewModel, final CloseToolsAction host) {
        Intrinsics.checkNotNullParameter(viewModel, "collageViewModel");
        this.binding = binding;
        this.inflater = inflater;
        this.viewModel = viewModel;
        this.host = host;
        // Only the supplier is stored here, and colorListener is still null at this point. The
        // supplier reads the listener on the first getValue(), which runs after the constructor
        // has assigned both item listeners below.
        this.colorAdapter = LazyKt.lazy(new AdapterSupplier(this, 0));
        this.gradientAdapter = LazyKt.lazy(new AdapterSupplier(this, 1));
        // BACKGROUNDS yields a CollageBackgrounds, which is what the casts in show() and
        // ToolSelectListener expect.
        this.backgroundsLazy = LazyKt.lazy(ToolFactory.BACKGROUNDS);
        // One tab listener instance is kept so each inflated TabLayout gets the same object.
        this.tabListener = new TabSelectListener(1, this);
        // Mode 0 writes list 1 and refreshes the colour adapter; mode 1 writes list 2 and
        // refreshes the gradient adapter.
        this.colorListener = new ToolSelectListener(this, 0);
        this.gradientListener = new ToolSelectListener(this, 1);
    }

    /**
     * Safe to call repeatedly. Each call shows the footer, ensures the panel is attached, then
     * rebuilds the list for the saved tab.
     */
    public final void show() {
        final CollageLayoutBinding binding = this.binding;
        binding.flToolsCollage.setVisibility(View.VISIBLE);
        final TabHolder currentBinding = this.currentBinding;
        final FrameLayout footerFrame = binding.flToolsCollage;
        Unit attached;
        // A non-null holder means the panel was inflated earlier, so only its root is put back
        // into the footer and the inflation block below is skipped.
        if (currentBinding != null) {
            Intrinsics.checkNotNullExpressionValue(footerFrame, "flToolsCollage");
            ViewGroups.setChild(footerFrame, currentBinding.rootLayout);
            attached = Unit.INSTANCE;
        } else {
            attached = null;
        }
        final LayoutInflater inflater = this.inflater;
        inflateTools:
        {
            // The four required children are checked in order. missingId tracks the id being checked, so
            // the exception names the first one missing.
            if (attached == null) {
                // Inflated with no parent and not attached, because the root is placed into the
                // footer by ViewGroups.setChild afterwards.
                final View inflate = inflater.inflate(R.layout.view_collage_background, null, false);
                int missingId = R.id.fl_container_View_Collage_Background;
                final FrameLayout frameLayout = (FrameLayout) ViewBindings.findChildViewById(inflate, R.id.fl_container_View_Collage_Background);
                if (frameLayout != null) {
                    missingId = R.id.ifv_close_View_Collage_Background;
                    final ImageFilterView imageFilterView = (ImageFilterView) ViewBindings.findChildViewById(inflate, R.id.ifv_close_View_Collage_Background);
                    if (imageFilterView != null) {
                        missingId = R.id.ifv_done_View_Collage_Background;
                        final ImageFilterView imageFilterView2 = (ImageFilterView) ViewBindings.findChildViewById(inflate, R.id.ifv_done_View_Collage_Background);
                        if (imageFilterView2 != null) {
                            missingId = R.id.tl_container_View_Collage_Background;
                            final TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(inflate, R.id.tl_container_View_Collage_Background);
                            if (tabLayout != null) {
                                // The layout's root must be a ConstraintLayout, or this cast
                                // throws ClassCastException.
                                final ConstraintLayout root = (ConstraintLayout) inflate;
                                final TabHolder currentBinding2 = new TabHolder(root, frameLayout, imageFilterView, imageFilterView2, tabLayout, 0);
                                // The close and done buttons get identically constructed
                                // DoneClickListener instances.
                                imageFilterView.setOnClickListener(new DoneClickListener(3, this));
                                imageFilterView2.setOnClickListener(new DoneClickListener(3, this));
                                // The contains check keeps the tab listener from being
                                // registered twice.
                                final TabSelectListener tabSelectListener = this.tabListener;
                                // Added only here, on a freshly inflated TabLayout. Later calls
                                // reuse the holder and skip this step, so the listener is not
                                // added again.
                                tabLayout.addOnTabSelectedListener(tabSelectListener);
                                Intrinsics.checkNotNullExpressionValue(footerFrame, "flToolsCollage");
                                ViewGroups.setChild(footerFrame, root);
                                // Storing the holder is what makes the next show() take the reuse
                                // branch.
                                this.currentBinding = currentBinding2;
                                break inflateTools;
                            }
                        }
                    }
                }
                // Reached only when one of the four children is null; missingId holds that child's id.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            }
        }
        // Restores the tab saved in the view model. An index with no tab gives null from getTabAt,
        // and nothing is selected.
        final TabHolder currentBinding3 = this.currentBinding;
        final CollageViewModel viewModel = this.viewModel;
        if (currentBinding3 != null) {
            final TabLayout tabLayout = currentBinding3.tabLayout;
            if (tabLayout != null) {
                final TabLayout.Tab tab = tabLayout.getTabAt(viewModel.backgroundTabIndex);
                if (tab != null) {
                    tab.select();
                }
            }
        }
        final Lazy backgrounds = this.backgroundsLazy;
        // Stays -1 unless the saved background came from the list being shown. For example, with
        // backgroundList 2 and backgroundId 7, tab 1 passes -1 and tab 2 passes 7.
        int selectedId = -1;
        // Only indexes 1 and 2 build a list. Any other index leaves the panel's frame content as
        // it was.
        switch (viewModel.backgroundTabIndex) {
            case 1: {
                final RecyclerBinding d = RecyclerBinding.inflate(inflater);
                // With no item animator, resubmitting the list after a pick redraws items without
                // change animations.
                d.recyclerView.setItemAnimator(null);
                final RecyclerView recyclerView = d.recyclerView;
                final Lazy colorAdapter = this.colorAdapter;
                // Each show() inflates a new RecyclerView, but the adapter comes from the Lazy, so
                // the same ColorAdapter instance is attached every time.
                recyclerView.setAdapter((ColorAdapter) colorAdapter.getValue());
                // The saved id is shown as selected only if it was picked in the colour list (list
                // 1).
                if (viewModel.backgroundList == 1) {
                    selectedId = viewModel.backgroundId;
                }
                final TabHolder holder = this.currentBinding;
                if (holder != null) {
                    final FrameLayout b = holder.frameLayout;
                    if (b != null) {
                        ViewGroups.setChild(b, d.recyclerView);
                    }
                }
                // getValue() on backgrounds only forces the CollageBackgrounds to be created; the
                // items themselves come from the static colorBackgroundItems call.
                final ColorAdapter adapter = (ColorAdapter) colorAdapter.getValue();
                ((CollageBackgrounds) backgrounds.getValue()).getClass();
                adapter.submitList(CollageBackgrounds.colorBackgroundItems(selectedId));
                break;
            }
            // Mirrors tab 1 but uses the gradient adapter and gradientBackgroundItems.
            case 2: {
                final RecyclerBinding d2 = RecyclerBinding.inflate(inflater);
                d2.recyclerView.setItemAnimator(null);
                final RecyclerView recyclerView2 = d2.recyclerView;
                final Lazy gradientAdapter = this.gradientAdapter;
                recyclerView2.setAdapter((ColorAdapter) gradientAdapter.getValue());
                // Same rule for the gradient list, which records list 2.
                if (viewModel.backgroundList == 2) {
                    selectedId = viewModel.backgroundId;
                }
                final TabHolder holder2 = this.currentBinding;
                if (holder2 != null) {
                    final FrameLayout b2 = holder2.frameLayout;
                    if (b2 != null) {
                        ViewGroups.setChild(b2, d2.recyclerView);
                    }
                }
                final ColorAdapter adapter2 = (ColorAdapter) gradientAdapter.getValue();
                ((CollageBackgrounds) backgrounds.getValue()).getClass();
                adapter2.submitList(CollageBackgrounds.gradientBackgroundItems(selectedId));
                break;
            }
        }
    }
}

/*
 * Runs the collage tools panel inside the host's flToolsCollage frame. The constructor only stores
 * collaborators and defers both adapters to lazy factories, so nothing is built until showTools
 * first reads them. showTools inflates the tab strip once, caches it in binding, selects the
 * pending tab and swaps a freshly built content view into the strip's frame. hideTools launches
 * ClearStacksJob, empties the grid adapter, removes and hides the panel, then calls onDone. Both
 * methods read the view model's stacks, which act as state shared with the other code that pushes
 * to them.
 */
package collage.editor;

import kotlin.LazyKt;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBindings;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.slider.Slider;
import com.google.android.material.tabs.TabLayout;
import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.helpers.models.CollageItem;
import com.renrenex.layout.collagemaker.grid.helpers.models.RecyclerViewItem;

import runnables.ListCommitCallback;
import app.bindings.RecyclerBinding;
import kotlinx.coroutines.BuildersKt;
import utils.ViewGroups;
import app.tabs.TabSelectListener;
import app.collage.ClearStacksJob;
import app.collage.CollageStateHolder;
import app.collage.CollageViewModel;
import kotlin.jvm.functions.Function0;
import app.databinding.CollageLayoutBinding;
import app.databinding.TabHolder;
import app.collage.adapters.CollageLayoutAdapter;
import app.collage.adapters.ColorAdapter;
import app.panels.CloseToolsAction;
import app.collage.options.LayoutCatalog;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;
import java.util.Stack;

/**
 * Controls the collage tools panel: a tab strip whose content area shows the layout grid, the
 * aspect-ratio list or the border sliders, chosen by collageViewModel.layoutTabIndex.
 */
public final class LayoutToolsController {
    /**
     * Host screen binding. flToolsCollage receives the panel, and the border tab clips
     * flInnerContainerCollage to a rounded outline.
     */
    public final CollageLayoutBinding mainBinding;
    public final LayoutInflater inflater;
    public final CollageViewModel collageViewModel;
    public final CollageStateHolder mediaViewModel;
    public final LayoutCatalog dpCollageLayouts;
    public final Function0 onDone;
    /**
     * Built by LoaderTask index 0 on the first getValue, then cached. hideTools also reads it, so
     * it can create the adapter even when the grid tab was never shown.
     */
    public final Lazy gridAdapterLazy;
    /**
     * Built by LoaderTask index 1 on the first getValue. showTools reads it for the ratio tab.
     */
    public final Lazy colorAdapterLazy;
    /**
     * Added to the tab strip only when the strip is first inflated. Because the strip is reused,
     * the listener is registered once per controller.
     */
    public final TabSelectListener tabListener;
    public final BindingHolder layoutListener;
    public final ItemSelectListener pageListener;
    /**
     * Null until the first showTools inflates the tab panel. hideTools keeps it, so later calls
     * reattach the same views and listeners instead of inflating again.
     */
    public TabHolder binding;

    /**
     * Only the view model, the state holder and the catalog are null-checked. The two bindings,
     * the inflater and the action are stored as given. The listeners receive this controller so
     * their callbacks can reach the view model and the panel.
     */
    public LayoutToolsController(CollageLayoutBinding collageLayoutBinding, LayoutInflater layoutInflater, CollageViewModel collageViewModel, CollageStateHolder mediaStateHolder, LayoutCatalog layoutCatalog, CloseToolsAction action) {
        Intrinsics.checkNotNullParameter(collageViewModel, "collageViewModel");
        Intrinsics.checkNotNullParameter(mediaStateHolder, "mediaViewModel");
        Intrinsics.checkNotNullParameter(layoutCatalog, "dpCollageLayouts");
        this.mainBinding = collageLayoutBinding;
        this.inflater = layoutInflater;
        this.collageViewModel = collageViewModel;
        this.mediaViewModel = mediaStateHolder;
        this.dpCollageLayouts = layoutCatalog;
        this.onDone = action;
        // LazyKt.lazy runs each LoaderTask on its first getValue and returns the cached adapter
        // after that.
        this.gridAdapterLazy = LazyKt.lazy(new LoaderTask(this, 0));
        this.colorAdapterLazy = LazyKt.lazy(new LoaderTask(this, 1));
        this.tabListener = new TabSelectListener(2, this);
        this.layoutListener = new BindingHolder(this);
        this.pageListener = new ItemSelectListener(1, this);
    }

    /**
     * Shows the panel, selects the pending tab and fills the content area for layoutTabIndex 0, 1
     * or 2. Any other index leaves the content area unchanged once the tab strip is in place.
     */
    public final void showTools() {
        CollageViewModel collageViewModel = this.collageViewModel;
        RecyclerViewItem selectedItem = collageViewModel.selectedRecyclerItem;
        Stack layers = collageViewModel.ratioStack;
        // The selected item's ratio is pushed so it becomes the top of ratioStack, which the ratio
        // tab reads with peek. Clearing selectedItem afterwards keeps a second showTools call from
        // pushing the same ratio twice.
        if (selectedItem != null) {
            layers.push(selectedItem.type);
            collageViewModel.aspectRatio.postValue(layers.peek());
            collageViewModel.hasChanges.postValue(Boolean.TRUE);
            collageViewModel.selectedRecyclerItem = null;
        }
        CollageLayoutBinding collageLayoutBinding = this.mainBinding;
        // The frame is made visible before its content is chosen. It therefore stays visible even
        // when layoutTabIndex is outside 0 to 2 and no content is placed in it.
        collageLayoutBinding.flToolsCollage.setVisibility(View.VISIBLE);
        TabHolder tabHolder = this.binding;
        FrameLayout frameLayout = collageLayoutBinding.flToolsCollage;
        Unit unitValue;
        // A cached panel is reattached with setChild, and the Unit result marks that reuse worked.
        // A null result sends control into the inflate block below.
        if (tabHolder != null) {
            Intrinsics.checkNotNullExpressionValue(frameLayout, "flToolsCollage");
            ViewGroups.setChild(frameLayout, tabHolder.rootLayout);
            unitValue = Unit.INSTANCE;
        } else {
            unitValue = null;
        }
        LayoutInflater layoutInflater = this.inflater;
        // The tab panel is inflated once and reused afterwards.
        inflateTabs:
        {
            // Each child is looked up by id. missingId always holds the id being looked up, so the
            // exception names the first view that is absent from the layout.
            if (unitValue == null) {
                // Inflated without a parent (attachToRoot false). setChild below places it into
                // flToolsCollage.
                View view = layoutInflater.inflate(R.layout.view_collage_layout, null, false);
                int missingId = R.id.fl_container_View_Collage_Layout;
                FrameLayout frameLayout2 = (FrameLayout) ViewBindings.findChildViewById(view, R.id.fl_container_View_Collage_Layout);
                if (frameLayout2 != null) {
                    missingId = R.id.ifv_close_View_Collage_Layout;
                    ImageFilterView imageFilterView = (ImageFilterView) ViewBindings.findChildViewById(view, R.id.ifv_close_View_Collage_Layout);
                    if (imageFilterView != null) {
                        missingId = R.id.ifv_done_View_Collage_Layout;
                        ImageFilterView imageFilterView2 = (ImageFilterView) ViewBindings.findChildViewById(view, R.id.ifv_done_View_Collage_Layout);
                        if (imageFilterView2 != null) {
                            missingId = R.id.tl_container_View_Collage_Layout;
                            TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(view, R.id.tl_container_View_Collage_Layout);
                            if (tabLayout != null) {
                                ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                // The cast relies on the layout's root view being a
                                // ConstraintLayout. That root is what setChild places into the
                                // frame.
                                TabHolder tabHolder2 = new TabHolder(constraintLayout, frameLayout2, imageFilterView, imageFilterView2, tabLayout, 1);
                                // PanelClickListener 0 is attached to the close icon and 1 to the
                                // done icon.
                                imageFilterView.setOnClickListener(new PanelClickListener(this, 0));
                                imageFilterView2.setOnClickListener(new PanelClickListener(this, 1));
                                TabSelectListener tabListener = this.tabListener;
                                tabLayout.addOnTabSelectedListener(tabListener);
                                Intrinsics.checkNotNullExpressionValue(frameLayout, "flToolsCollage");
                                ViewGroups.setChild(frameLayout, constraintLayout);
                                // Stored only after the panel is attached, so the next showTools
                                // takes the reuse path and does not add tabListener a second time.
                                this.binding = tabHolder2;
                                break inflateTabs;
                            }
                        }
                    }
                }
                // getResourceName turns the int id in missingId into a readable resource name for
                // the exception message.
                throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
            }
        }
        TabHolder tabHolder3 = this.binding;
        if (tabHolder3 != null) {
            TabLayout tabLayout2 = tabHolder3.tabLayout;
            // When no tab is found for layoutTabIndex, the result is null and no tab is selected.
            TabLayout.Tab tab = tabLayout2 != null ? tabLayout2.getTabAt(collageViewModel.layoutTabIndex) : null;
            if (tab != null) {
                // Selecting a tab notifies tabListener, so the listener receives this programmatic
                // choice just as it would receive a tap.
                tab.select();
            }
        }
        LayoutCatalog dpCollageLayouts = this.dpCollageLayouts;
        int layoutTabIndex = collageViewModel.layoutTabIndex;
        // The nested checks send index 0 past both branches to the grid code at the end of the
        // method. Index 1 and index 2 each end in their own return.
        if (layoutTabIndex != 0) {
            if (layoutTabIndex != 1) {
                if (layoutTabIndex != 2) {
                    return;
                }
                // The border panel is inflated anew on every showTools with index 2, so its
                // sliders and their listeners are new each time.
                View inflate = layoutInflater.inflate(R.layout.view_collage_layout_border, null, false);
                int missingId = R.id.s_progress_inner_corners_View_Collage_Layout_Border;
                Slider slider = (Slider) ViewBindings.findChildViewById(inflate, R.id.s_progress_inner_corners_View_Collage_Layout_Border);
                if (slider != null) {
                    missingId = R.id.s_progress_outer_corners_View_Collage_Layout_Border;
                    Slider slider2 = (Slider) ViewBindings.findChildViewById(inflate, R.id.s_progress_outer_corners_View_Collage_Layout_Border);
                    if (slider2 != null) {
                        missingId = R.id.s_progress_space_View_Collage_Layout_Border;
                        Slider slider3 = (Slider) ViewBindings.findChildViewById(inflate, R.id.s_progress_space_View_Collage_Layout_Border);
                        if (slider3 != null) {
                            missingId = R.id.siv_image_inner_corners_View_Collage_Layout_Border;
                            ShapeableImageView shapeableImageView = (ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.siv_image_inner_corners_View_Collage_Layout_Border);
                            if (shapeableImageView != null) {
                                missingId = R.id.siv_image_outer_corners_View_Collage_Layout_Border;
                                ShapeableImageView shapeableImageView2 = (ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.siv_image_outer_corners_View_Collage_Layout_Border);
                                if (shapeableImageView2 != null) {
                                    missingId = R.id.siv_image_space_View_Collage_Layout_Border;
                                    ShapeableImageView shapeableImageView3 = (ShapeableImageView) ViewBindings.findChildViewById(inflate, R.id.siv_image_space_View_Collage_Layout_Border);
                                    if (shapeableImageView3 != null) {
                                        missingId = R.id.tv_progress_inner_corners_View_Collage_Layout_Border;
                                        TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_progress_inner_corners_View_Collage_Layout_Border);
                                        if (textView != null) {
                                            missingId = R.id.tv_progress_outer_corners_View_Collage_Layout_Border;
                                            TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_progress_outer_corners_View_Collage_Layout_Border);
                                            if (textView2 != null) {
                                                missingId = R.id.tv_progress_space_View_Collage_Layout_Border;
                                                TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_progress_space_View_Collage_Layout_Border);
                                                if (textView3 != null) {
                                                    ScrollView scrollView = (ScrollView) inflate;
                                                    BorderPanelViews borderViews = new BorderPanelViews(scrollView, slider, slider2, slider3, shapeableImageView, shapeableImageView2, shapeableImageView3, textView, textView2, textView3);
                                                    // SliderListener 0 watches the space slider, 1 the
                                                    // inner-corner slider and 2 the outer-corner slider,
                                                    // and all three share borderViews. They are added
                                                    // before the setValue calls below, so those calls
                                                    // also reach them.
                                                    slider3.addOnChangeListener(new SliderListener(borderViews, this, 0));
                                                    borderViews.innerCornersSlider.addOnChangeListener(new SliderListener(borderViews, this, 1));
                                                    borderViews.outerCornersSlider.addOnChangeListener(new SliderListener(borderViews, this, 2));
                                                    borderViews.spaceSlider.setValueTo(100.0f);
                                                    // The maximum is raised to 100 before any value is
                                                    // set, because a Material Slider rejects values
                                                    // above valueTo. The stored space is shown times 4:
                                                    // a stored 12.5 appears as 50, and stored values up
                                                    // to 25 fit the range. spacingStack, cornerStack and
                                                    // borderStack must not be empty, or peek throws
                                                    // EmptyStackException.
                                                    borderViews.spaceSlider.setValue(((Number) collageViewModel.spacingStack.peek()).floatValue() * 4);
                                                    // Inner corners are shown unscaled. The top
                                                    // cornerStack value must therefore fit the slider's
                                                    // range as the layout defines it.
                                                    borderViews.innerCornersSlider.setValue(((Number) collageViewModel.cornerStack.peek()).floatValue());
                                                    Stack borderStack = collageViewModel.borderStack;
                                                    // Outer corners are also shown unscaled, taken from
                                                    // the top of borderStack.
                                                    borderViews.outerCornersSlider.setValue(((Number) borderStack.peek()).floatValue());
                                                    // flInnerContainerCollage is clipped to a rounded outline built
                                                    // from the same borderStack value shown on the
                                                    // outer-corner slider.
                                                    RoundOutlineProvider roundOutlineProvider = new RoundOutlineProvider(((Number) borderStack.peek()).floatValue(), this);
                                                    View innerContainer = collageLayoutBinding.flInnerContainerCollage;
                                                    // With setClipToOutline(true), the container's
                                                    // drawing is clipped to the rounded outline set just
                                                    // before.
                                                    innerContainer.setOutlineProvider(roundOutlineProvider);
                                                    innerContainer.setClipToOutline(true);
                                                    TabHolder tabHolder4 = this.binding;
                                                    if (tabHolder4 != null) {
                                                        FrameLayout frameLayout3 = tabHolder4.frameLayout;
                                                        if (frameLayout3 != null) {
                                                            // setChild swaps the scroll view in as the frame's
                                                            // only content. When binding or its frame is null,
                                                            // the new panel is built but never attached.
                                                            ViewGroups.setChild(frameLayout3, borderViews.root);
                                                            return;
                                                        }
                                                        return;
                                                    }
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                // Reached only when a border-panel lookup returned null. missingId holds the id of
                // that lookup.
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
            } else {
                // Ratio tab. The item animator is removed so list updates redraw without change
                // animations. Items are built around the top of ratioStack, which must not be
                // empty.
                RecyclerBinding ratioBinding = RecyclerBinding.inflate(layoutInflater);
                ratioBinding.recyclerView.setItemAnimator(null);
                // The adapter is reused across shows, while the RecyclerView holding it is new on
                // every show.
                ratioBinding.recyclerView.setAdapter((ColorAdapter) this.colorAdapterLazy.getValue());
                TabHolder tabHolder5 = this.binding;
                if (tabHolder5 != null) {
                    FrameLayout frameLayout4 = tabHolder5.frameLayout;
                    if (frameLayout4 != null) {
                        ViewGroups.setChild(frameLayout4, ratioBinding.recyclerView);
                    }
                }
                ((ColorAdapter) this.colorAdapterLazy.getValue()).submitList(LayoutCatalog.buildAspectRatioItems(dpCollageLayouts, 0, (String) layers.peek(), 1));
                return;
            }
        }
        // Grid tab, reached only when layoutTabIndex is 0.
        RecyclerBinding layoutsBinding = RecyclerBinding.inflate(layoutInflater);
        layoutsBinding.recyclerView.setAdapter((CollageLayoutAdapter) this.gridAdapterLazy.getValue());
        TabHolder tabHolder6 = this.binding;
        if (tabHolder6 != null) {
            FrameLayout frameLayout5 = tabHolder6.frameLayout;
            if (frameLayout5 != null) {
                ViewGroups.setChild(frameLayout5, layoutsBinding.recyclerView);
            }
        }
        CollageLayoutAdapter gridAdapter = (CollageLayoutAdapter) this.gridAdapterLazy.getValue();
        // The selected media count goes to getLayouts together with the top CollageItem's
        // itemPosition. collageItemStack must not be empty, or peek throws. A null entry on top is
        // allowed and passes position 0.
        int mediaCount = this.mediaViewModel.selectedMedia.size();
        CollageItem item = (CollageItem) collageViewModel.collageItemStack.peek();
        List layouts = LayoutCatalog.getLayouts(dpCollageLayouts, mediaCount, 0, item != null ? item.itemPosition : 0, 2);
        // submitList runs this callback once the new list has been committed to the adapter. The
        // callback holds the fresh binding and this controller.
        ListCommitCallback commitCallback = new ListCommitCallback(layoutsBinding, 19, this);
        gridAdapter.submitList(layouts, commitCallback);
    }

    /**
     * launch returns at once, and with the main dispatcher the job runs on a later pass of the
     * main thread. The view work below therefore does not wait for it.
     */
    public final void hideTools() {
        CollageViewModel collageViewModel = this.collageViewModel;
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ClearStacksJob(collageViewModel, null));
        ((CollageLayoutAdapter) this.gridAdapterLazy.getValue()).submitList(null);
        CollageLayoutBinding collageLayoutBinding = this.mainBinding;
        // Views are removed and the frame is set to View.GONE. The tab binding is kept for the next
        // showTools.
        collageLayoutBinding.flToolsCollage.removeAllViews();
        collageLayoutBinding.flToolsCollage.setVisibility(View.GONE);
        // onDone runs last, after the panel has been cleared and hidden.
        this.onDone.invoke();
    }
}

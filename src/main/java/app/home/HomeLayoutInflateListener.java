/*
 * Binds the home layout once its ViewStub inflates. Every required child is looked up by ID in a
 * fixed order, and the first missing one aborts with an exception naming it. When all are found,
 * the views are packed into a LayoutHomeNewBinding stored on the fragment. The buttons and image
 * views then get HomeClickListener instances with their indexes, and the three lists receive the
 * fragment's adapters and the matching HomeCatalog data.
 */
package app.home;

import android.view.View;
import android.view.ViewStub;
import android.widget.FrameLayout;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.LayoutHomeNewBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.ui.fragments.home.FragmentHome;

import data.HomeCatalog;

import ui.adapters.HomeAdapter;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only the fragment; each inflate writes into that fragment's binding, adapters and lists.
 */
public final class HomeLayoutInflateListener implements ViewStub.OnInflateListener {
    public final FragmentHome fragment;
    public HomeLayoutInflateListener(FragmentHome fragment) {
        this.fragment = fragment;
    }
    @Override
    public final void onInflate(ViewStub viewStub, View view) {
        FragmentHome fragment = this.fragment;
        // The null check on the fragment runs before any view lookup.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // missingId always holds the ID of the view being looked up. When a lookup returns null, the
        // exception at the end names exactly that view.
        int missingId = R.id.fl_ad_container_Home;
        // Lookups search the inflated view's descendants. Each one runs only if every earlier one
        // succeeded, so when several views are absent the message names the first in this order:
        // the ad container, then the image views, buttons, text views and lists.
        FrameLayout fl_ad_container_Home = (FrameLayout) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.fl_ad_container_Home);
        if (fl_ad_container_Home != null) {
            missingId = R.id.ifv_next_collage_Home;
            ImageFilterView ifv_next_collage_Home = (ImageFilterView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ifv_next_collage_Home);
            if (ifv_next_collage_Home != null) {
                missingId = R.id.ifv_next_filters_Home;
                ImageFilterView ifv_next_filters_Home = (ImageFilterView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ifv_next_filters_Home);
                if (ifv_next_filters_Home != null) {
                    missingId = R.id.ifv_next_ratio_Home;
                    ImageFilterView ifv_next_ratio_Home = (ImageFilterView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.ifv_next_ratio_Home);
                    if (ifv_next_ratio_Home != null) {
                        missingId = R.id.mb_collage_Home;
                        MaterialButton mb_collage_Home = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.mb_collage_Home);
                        if (mb_collage_Home != null) {
                            missingId = R.id.mb_my_project_Home;
                            MaterialButton mb_my_project_Home = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.mb_my_project_Home);
                            if (mb_my_project_Home != null) {
                                missingId = R.id.mb_recent_Home;
                                // Example: if mb_recent_Home is absent, missingId was just set to
                                // its ID, none of the later lookups run, and the message names
                                // mb_recent_Home.
                                MaterialButton mb_recent_Home = (MaterialButton) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.mb_recent_Home);
                                if (mb_recent_Home != null) {
                                    missingId = R.id.mtv_collage_Home;
                                    MaterialTextView mtv_collage_Home = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.mtv_collage_Home);
                                    if (mtv_collage_Home != null) {
                                        missingId = R.id.mtv_filters_Home;
                                        MaterialTextView mtv_filters_Home = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.mtv_filters_Home);
                                        if (mtv_filters_Home != null) {
                                            missingId = R.id.mtv_ratio_Home;
                                            MaterialTextView mtv_ratio_Home = (MaterialTextView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.mtv_ratio_Home);
                                            if (mtv_ratio_Home != null) {
                                                // The inflated view itself is the root and is cast
                                                // to NestedScrollView. A layout with any other root
                                                // type fails here with ClassCastException rather
                                                // than with the missing-view message.
                                                NestedScrollView nestedScrollView = (NestedScrollView) view;
                                                // missingId is not updated for the root, because the
                                                // root is not looked up and cannot be missing.
                                                missingId = R.id.rv_list_collage_Home;
                                                RecyclerView rv_list_collage_Home = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.rv_list_collage_Home);
                                                if (rv_list_collage_Home != null) {
                                                    missingId = R.id.rv_list_filters_Home;
                                                    RecyclerView rv_list_filters_Home = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.rv_list_filters_Home);
                                                    if (rv_list_filters_Home != null) {
                                                        missingId = R.id.rv_list_ratio_Home;
                                                        RecyclerView rv_list_ratio_Home = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.rv_list_ratio_Home);
                                                        if (rv_list_ratio_Home != null) {
                                                            // The root is passed twice, once as the binding's
                                                            // root and once as its scroll-view field; the
                                                            // argument order must match the LayoutHomeNewBinding
                                                            // constructor.
                                                            fragment.binding = new LayoutHomeNewBinding(nestedScrollView, fl_ad_container_Home, ifv_next_collage_Home, ifv_next_filters_Home, ifv_next_ratio_Home, mb_collage_Home, mb_my_project_Home, mb_recent_Home, mtv_collage_Home, mtv_filters_Home, mtv_ratio_Home, nestedScrollView, rv_list_collage_Home, rv_list_filters_Home, rv_list_ratio_Home);
                                                            // Indexes tie each view to a branch of
                                                            // HomeClickListener.onClick: the collage, recent and
                                                            // my-project buttons request gallery case types 0, 1
                                                            // and 2.
                                                            mb_collage_Home.setOnClickListener(new HomeClickListener(fragment, 1));
                                                            mb_recent_Home.setOnClickListener(new HomeClickListener(fragment, 2));
                                                            mb_my_project_Home.setOnClickListener(new HomeClickListener(fragment, 3));
                                                            // Indexes 4, 5 and 6 all end in requestGallery(0),
                                                            // so these three image views open the same gallery
                                                            // case as the collage button.
                                                            ifv_next_collage_Home.setOnClickListener(new HomeClickListener(fragment, 4));
                                                            ifv_next_ratio_Home.setOnClickListener(new HomeClickListener(fragment, 5));
                                                            ifv_next_filters_Home.setOnClickListener(new HomeClickListener(fragment, 6));
                                                            // The binding is read back from the fragment field
                                                            // that was just assigned. The null test guards that
                                                            // read, and both outcomes end the method without
                                                            // reaching the throw.
                                                            LayoutHomeNewBinding binding = fragment.binding;
                                                            if (binding != null) {
                                                                // Each list gets its own adapter from the fragment
                                                                // before any items are submitted. The same three
                                                                // adapters then receive the ratios, filters and
                                                                // collages lists of the fragment's HomeCatalog.
                                                                binding.rvListRatioHome.setAdapter((HomeAdapter) fragment.ratioAdapter.getValue());
                                                                binding.rvListCollageHome.setAdapter((HomeAdapter) fragment.collageAdapter.getValue());
                                                                binding.rvListFiltersHome.setAdapter((HomeAdapter) fragment.filtersAdapter.getValue());
                                                                ((HomeAdapter) fragment.ratioAdapter.getValue()).submitItems(((HomeCatalog) fragment.homeCatalog.getValue()).ratios);
                                                                ((HomeAdapter) fragment.filtersAdapter.getValue()).submitItems(((HomeCatalog) fragment.homeCatalog.getValue()).filters);
                                                                ((HomeAdapter) fragment.collageAdapter.getValue()).submitItems(((HomeCatalog) fragment.homeCatalog.getValue()).collages);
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
                    }
                }
            }
        }
        // This is reached only when a lookup returned null. getResourceName turns missingId into the full
        // package:type/entry name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}

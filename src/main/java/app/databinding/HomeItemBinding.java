/*
 * Binds an image id into a home list image and turns a click into an analytics event plus a
 * gallery request. executeBindings loads the image whenever bit 1 or the invalidateAll bit is
 * dirty and attaches the click listener once per invalidateAll pass. On click, onItemSelected
 * reads the stored item index and click handler, logs a Firebase event named by section and
 * position, and calls requestGallery(0) on the home fragment; the ratio section first stores the
 * matching ratio item on the main view model.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.android.material.imageview.ShapeableImageView;
import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.helpers.models.RecyclerViewItem;
import com.renrenex.layout.collagemaker.grid.ui.fragments.home.FragmentHome;

import adapters.BindingAdapters;
import callbacks.SectionClickHandler;
import kotlin.jvm.internal.Intrinsics;
import app.home.HomeActionCallback;
import app.gallery.actions.ItemIndexCallback;
import app.gallery.actions.ItemIndexClickListener;

/**
 * Dirty bits: 2 from setItemIndex, 4 from setClickHandler, 8 from invalidateAll, and 1, which the
 * image mask also reads.
 */
public final class HomeItemBinding extends ItemBindingBase implements ItemIndexCallback {
    public final ItemIndexClickListener clickListener;
    public final ShapeableImageView imageView;
    public long dirtyFlags;

    public HomeItemBinding(View view) {
        // One slot, holding the ShapeableImageView.
        this(view, ViewDataBinding.mapBindings(view, 1, null));
    }

    // Receives the views mapped from the layout before the superclass is constructed
    private HomeItemBinding(View view, Object[] views) {
        super(null, view, 0);
        this.dirtyFlags = -1L;
        this.imageView = (ShapeableImageView) views[0];
        this.imageView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // Built once around this binding as callback and reused; executeBindings attaches it only
        // on the invalidateAll pass.
        this.clickListener = new ItemIndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Integer imageId = this.imageId;
        int imageResId = 0;
        // Mask 9 is bit 1 plus bit 8, the bit invalidateAll sets. A null imageId passes 0 to the
        // loader.
        if ((flags & 9) != 0 && imageId != null) {
            imageResId = imageId;
        }
        // Bit 8 comes only from invalidateAll, so the listener is attached on the first pass and
        // after any later full invalidation, before the image loads.
        if ((flags & 8) != 0) {
            this.imageView.setOnClickListener(this.clickListener);
        }
        if ((flags & 9) != 0) {
            BindingAdapters.loadImageResource(this.imageView, imageResId);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets, not ORs, the bit, dropping any pending setter bits; the first pass therefore
            // attaches the listener and loads the image.
            this.dirtyFlags = 8L;
        }
        requestRebind();
    }

    /**
     * Only bit 2 is raised; the index is read at click time, so no view changes on rebind.
     */
    @Override
    public final void setItemIndex(Integer itemIndex) {
        this.itemIndex = itemIndex;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyChange();
        requestRebind();
    }

    /**
     * Same pattern with bit 4: the handler is only read when the image is clicked.
     */
    @Override
    public final void setClickHandler(SectionClickHandler sectionClickHandler) {
        this.clickHandler = sectionClickHandler;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyChange();
        requestRebind();
    }

    /**
     * The index argument is ignored; the result depends on itemIndex and clickHandler, and nothing
     * happens when the handler is null.
     */
    @Override
    public final void onItemSelected(int index) {
        Integer itemIndex = this.itemIndex;
        SectionClickHandler sectionClickHandler = this.clickHandler;
        if (sectionClickHandler != null) {
            // Unboxing throws if itemIndex is null while a handler is set.
            int position = itemIndex;
            // The handler must be a HomeActionCallback, or this cast throws; its requestCode picks
            // the section and its fragment receives the result.
            HomeActionCallback homeActionCallback = (HomeActionCallback) sectionClickHandler;
            int sectionType = homeActionCallback.requestCode;
            FragmentHome fragmentHome = homeActionCallback.fragment;
            // Example: requestCode 1 with itemIndex 3 logs HOME_FILTER_ITEM_3, then requests the
            // gallery.
            switch (sectionType) {
                // Section 0 logs HOME_COLLAGE_ITEM_n for positions 0 to 7; any other position logs
                // nothing but still requests the gallery.
                case 0:
                    if (position == 0) {
                        // requireContext throws if the fragment is no longer attached when the
                        // click arrives.
                        FirebaseAnalytics.getInstance(fragmentHome.requireContext()).logEvent("HOME_COLLAGE_ITEM_0", null);
                    } else if (position == 1) {
                        FirebaseAnalytics.getInstance(fragmentHome.requireContext()).logEvent("HOME_COLLAGE_ITEM_1", null);
                    } else if (position == 2) {
                        FirebaseAnalytics.getInstance(fragmentHome.requireContext()).logEvent("HOME_COLLAGE_ITEM_2", null);
                    } else if (position == 3) {
                        FirebaseAnalytics.getInstance(fragmentHome.requireContext()).logEvent("HOME_COLLAGE_ITEM_3", null);
                    } else if (position == 4) {
                        FirebaseAnalytics.getInstance(fragmentHome.requireContext()).logEvent("HOME_COLLAGE_ITEM_4", null);
                    } else if (position == 5) {
                        FirebaseAnalytics.getInstance(fragmentHome.requireContext()).logEvent("HOME_COLLAGE_ITEM_5", null);
                    } else if (position == 6) {
                        FirebaseAnalytics.getInstance(fragmentHome.requireContext()).logEvent("HOME_COLLAGE_ITEM_6", null);
                    } else if (position == 7) {
                        FirebaseAnalytics.getInstance(fragmentHome.requireContext()).logEvent("HOME_COLLAGE_ITEM_7", null);
                    }
                    // The collage and filter sections both make this same requestGallery(0) call
                    // after logging.
                    fragmentHome.requestGallery(0);
                    break;
                // Section 1 follows the same rule with HOME_FILTER_ITEM_n events for positions 0
                // to 7.
                case 1:
                    if (position == 0) {
                        FirebaseAnalytics.getInstance(fragmentHome.requireContext()).logEvent("HOME_FILTER_ITEM_0", null);
                    } else if (position == 1) {
                        FirebaseAnalytics.getInstance(fragmentHome.requireContext()).logEvent("HOME_FILTER_ITEM_1", null);
                    } else if (position == 2) {
                        FirebaseAnalytics.getInstance(fragmentHome.requireContext()).logEvent("HOME_FILTER_ITEM_2", null);
                    } else if (position == 3) {
                        FirebaseAnalytics.getInstance(fragmentHome.requireContext()).logEvent("HOME_FILTER_ITEM_3", null);
                    } else if (position == 4) {
                        FirebaseAnalytics.getInstance(fragmentHome.requireContext()).logEvent("HOME_FILTER_ITEM_4", null);
                    } else if (position == 5) {
                        FirebaseAnalytics.getInstance(fragmentHome.requireContext()).logEvent("HOME_FILTER_ITEM_5", null);
                    } else if (position == 6) {
                        FirebaseAnalytics.getInstance(fragmentHome.requireContext()).logEvent("HOME_FILTER_ITEM_6", null);
                    } else if (position == 7) {
                        FirebaseAnalytics.getInstance(fragmentHome.requireContext()).logEvent("HOME_FILTER_ITEM_7", null);
                    }
                    fragmentHome.requestGallery(0);
                    break;
                // Any requestCode other than 0 and 1 lands here, the ratio section, which logs
                // HOME_RATIO_ITEM_n only for positions 0 to 5.
                default: {
                    if (position == 0) {
                        FirebaseAnalytics.getInstance(fragmentHome.requireContext()).logEvent("HOME_RATIO_ITEM_0", null);
                    } else if (position == 1) {
                        FirebaseAnalytics.getInstance(fragmentHome.requireContext()).logEvent("HOME_RATIO_ITEM_1", null);
                    } else if (position == 2) {
                        FirebaseAnalytics.getInstance(fragmentHome.requireContext()).logEvent("HOME_RATIO_ITEM_2", null);
                    } else if (position == 3) {
                        FirebaseAnalytics.getInstance(fragmentHome.requireContext()).logEvent("HOME_RATIO_ITEM_3", null);
                    } else if (position == 4) {
                        FirebaseAnalytics.getInstance(fragmentHome.requireContext()).logEvent("HOME_RATIO_ITEM_4", null);
                    } else if (position == 5) {
                        FirebaseAnalytics.getInstance(fragmentHome.requireContext()).logEvent("HOME_RATIO_ITEM_5", null);
                    }
                    // Each home ratio position maps to an entry of the fragment's ratio list
                    RecyclerViewItem recyclerViewItem;
                    // Positions 0 to 5 pick entries 1, 5, 4, 3, 2 and 7, and any other position
                    // picks entry 0; for example position 2 logs HOME_RATIO_ITEM_2 and stores
                    // entry 4.
                    if (position == 0) {
                        recyclerViewItem = (RecyclerViewItem) FragmentHome.getRatioItems(fragmentHome).get(1);
                    } else if (position == 1) {
                        recyclerViewItem = (RecyclerViewItem) FragmentHome.getRatioItems(fragmentHome).get(5);
                    } else if (position == 2) {
                        recyclerViewItem = (RecyclerViewItem) FragmentHome.getRatioItems(fragmentHome).get(4);
                    } else if (position == 3) {
                        recyclerViewItem = (RecyclerViewItem) FragmentHome.getRatioItems(fragmentHome).get(3);
                    } else if (position == 4) {
                        recyclerViewItem = (RecyclerViewItem) FragmentHome.getRatioItems(fragmentHome).get(2);
                    } else if (position == 5) {
                        // Position 5 reads entry 7, so the ratio list needs at least eight
                        // entries.
                        recyclerViewItem = (RecyclerViewItem) FragmentHome.getRatioItems(fragmentHome).get(7);
                    } else {
                        recyclerViewItem = (RecyclerViewItem) FragmentHome.getRatioItems(fragmentHome).get(0);
                    }
                    // Throws if the chosen entry is null, so requestGallery never runs with no
                    // ratio selected.
                    Intrinsics.checkNotNull(recyclerViewItem);
                    // The chosen ratio is stored on the main view model before requestGallery runs.
                    fragmentHome.getMainViewModel().selectedRecyclerItem = recyclerViewItem;
                    fragmentHome.requestGallery(0);
                    break;
                }
            }
        }
    }
}

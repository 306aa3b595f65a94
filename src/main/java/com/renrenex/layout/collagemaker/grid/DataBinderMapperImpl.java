/*
 * Turns inflated views into data binding objects for 29 layouts. getDataBinder maps the layout id
 * through the static sparseLayoutIds to a case number, checks that the view's tag equals that
 * layout's "layout/<name>_0" string, and builds the matching binding, throwing when the tag is
 * missing or different. Most cases pass the view to a binding constructor; the fragment_collage
 * and fragment_splash cases map child views with ViewDataBinding.mapBindings and assemble, attach
 * and invalidate the binding themselves. getLayoutId goes the other way, from tag to layout id via
 * LayoutIdLookup.layoutIds, and collectDependencies supplies the base adapters mapper as the
 * single dependency.
 */
package com.renrenex.layout.collagemaker.grid;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.ViewDataBinding;

import app.databinding.AppLanguageBinding;
import app.databinding.CollageBinding;
import app.databinding.CollageItemBinding;
import app.databinding.CollageLayoutItemBinding;
import app.databinding.ExitDialogBinding;
import app.databinding.FeedbackBinding;
import app.databinding.FilterItemBinding;
import app.databinding.FontItemBinding;
import app.databinding.GalleryBinding;
import app.databinding.HomeBinding;
import app.databinding.HomeItemBinding;
import app.databinding.InAppLanguageBinding;
import app.databinding.LanguageItemBinding;
import app.databinding.MainBinding;
import app.databinding.MyProjectBinding;
import app.databinding.OnBoardingBinding;
import app.databinding.PictureItemBinding;
import app.databinding.ProjectItemBinding;
import app.databinding.PreviewBinding;
import app.databinding.PremiumBinding;
import app.databinding.RecyclerItemBinding;
import app.databinding.SettingsBinding;
import app.databinding.ShareBinding;
import app.databinding.SplashBinding;
import app.databinding.SubscribedBinding;
import app.databinding.TermsConditionsBinding;
import app.databinding.TextBoxBinding;
import app.databinding.TitleBinding;
import app.databinding.WalkThroughItemBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.progressindicator.LinearProgressIndicator;
import com.google.android.material.textview.MaterialTextView;

import dev.pegasus.stickers.StickerView;

import java.util.ArrayList;
import java.util.List;

import app.databinding.LayoutIdLookup;


import includes.NativeLoadingBinding;

/**
 * Holds no instance fields; every lookup reads the static sparseLayoutIds or
 * LayoutIdLookup.layoutIds, so separate instances behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Keys are layout resource ids; values are the 1 to 29 cases of the switch in getDataBinder.
     * Adding a layout needs both a put here and a matching case. The capacity of 29 equals the
     * entry count.
     */
    public static final SparseIntArray sparseLayoutIds = new SparseIntArray(29);

    static {
        // The static block fills the table once, when the class is initialized, so it is complete
        // before any instance's getDataBinder can read it. For example, R.layout.fragment_collage
        // maps to 5, which selects the case that builds CollageBinding from mapped child views.
        sparseLayoutIds.put(R.layout.activity_main, 1);
        sparseLayoutIds.put(R.layout.dialog_exit, 2);
        sparseLayoutIds.put(R.layout.dialog_text_box, 3);
        sparseLayoutIds.put(R.layout.fragment_app_language, 4);
        sparseLayoutIds.put(R.layout.fragment_collage, 5);
        sparseLayoutIds.put(R.layout.fragment_feedback, 6);
        sparseLayoutIds.put(R.layout.fragment_gallery, 7);
        sparseLayoutIds.put(R.layout.fragment_home, 8);
        sparseLayoutIds.put(R.layout.fragment_in_app_language, 9);
        sparseLayoutIds.put(R.layout.fragment_my_project, 10);
        sparseLayoutIds.put(R.layout.fragment_on_boarding, 11);
        sparseLayoutIds.put(R.layout.fragment_premium, 12);
        sparseLayoutIds.put(R.layout.fragment_preview, 13);
        sparseLayoutIds.put(R.layout.fragment_settings, 14);
        sparseLayoutIds.put(R.layout.fragment_share, 15);
        sparseLayoutIds.put(R.layout.fragment_splash, 16);
        sparseLayoutIds.put(R.layout.fragment_subscribed, 17);
        sparseLayoutIds.put(R.layout.fragment_terms_conditions, 18);
        sparseLayoutIds.put(R.layout.fragment_walk_through, 19);
        sparseLayoutIds.put(R.layout.item_app_language, 20);
        sparseLayoutIds.put(R.layout.item_collage, 21);
        sparseLayoutIds.put(R.layout.item_collage_filters, 22);
        sparseLayoutIds.put(R.layout.item_collage_layout, 23);
        sparseLayoutIds.put(R.layout.item_font, 24);
        sparseLayoutIds.put(R.layout.item_gallery, 25);
        sparseLayoutIds.put(R.layout.item_home, 26);
        sparseLayoutIds.put(R.layout.item_project, 27);
        sparseLayoutIds.put(R.layout.item_recyclerview, 28);
        // Each number from 1 to 29 is used by exactly one layout here, so each case in
        // getDataBinder is reached from one layout only; reusing a number would route two layouts
        // to one binding class.
        sparseLayoutIds.put(R.layout.item_terms_conditions, 29);
    }

    /**
     * Builds a fresh one-element list on each call; the capacity of 1 matches the single base
     * adapters mapper added.
     */
    @Override
    public final List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return result;
    }

    /**
     * Returns null for a layout id absent from sparseLayoutIds and otherwise either returns a
     * binding or throws, since every case ends in a return or a throw. A null tag throws
     * RuntimeException; a tag that does not match, such as "layout/item_font_1" for item_font,
     * throws IllegalArgumentException naming the layout and the received tag.
     */
    @Override
    public final ViewDataBinding getDataBinder(View view, int layoutId) {
        // SparseIntArray.get gives 0 for a key that was never put, and case numbers start at 1, so
        // the check below separates unknown layouts from known ones.
        int localizedLayoutId = sparseLayoutIds.get(layoutId);
        // No put uses a negative number, so this test and a test for non-zero behave the same for
        // every value the table can return.
        if (localizedLayoutId > 0) {
            // The tag is read only once the layout is known, so views from unknown layouts are not
            // required to carry a tag.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            switch (localizedLayoutId) {
                case 1: {
                    // The constant is the receiver of equals, so a tag that is not a String, or a
                    // String with another suffix, fails the test and falls through to the throw
                    // instead of raising a ClassCastException.
                    if ("layout/activity_main_0".equals(tag)) {
                        return new MainBinding(view);
                    }
                    // Every non-matching tag lands here; because the message carries the received
                    // tag, a view tagged "layout/dialog_exit_0" but passed with activity_main's
                    // layout id reports which tag actually arrived.
                    throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
                }
                case 2: {
                    if ("layout/dialog_exit_0".equals(tag)) {
                        return new ExitDialogBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_exit is invalid. Received: " + tag);
                }
                case 3: {
                    if ("layout/dialog_text_box_0".equals(tag)) {
                        return new TextBoxBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_text_box is invalid. Received: " + tag);
                }
                case 4: {
                    if ("layout/fragment_app_language_0".equals(tag)) {
                        return new AppLanguageBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_app_language is invalid. Received: " + tag);
                }
                case 5: {
                    if ("layout/fragment_collage_0".equals(tag)) {
                        // The indices read below run from 0 to 16, within the 17 passed to mapBindings.
                        // Index 2 is handled separately further down.
                        Object[] boundViews = ViewDataBinding.mapBindings(view, 17, CollageBinding.sViewsWithIds);
                        // Each cast assumes the view type at that index in the layout; if the
                        // layout changes so an index holds another type, a ClassCastException is
                        // thrown here at runtime.
                        ConstraintLayout rootLayout = (ConstraintLayout) boundViews[0];
                        FrameLayout frameAt1 = (FrameLayout) boundViews[1];
                        FrameLayout frameAt4 = (FrameLayout) boundViews[4];
                        FrameLayout frameAt5 = (FrameLayout) boundViews[5];
                        FrameLayout frameAt9 = (FrameLayout) boundViews[9];
                        Group groupAt10 = (Group) boundViews[10];
                        MaterialTextView textAt16 = (MaterialTextView) boundViews[16];
                        MaterialTextView textAt13 = (MaterialTextView) boundViews[13];
                        MaterialTextView textAt15 = (MaterialTextView) boundViews[15];
                        MaterialTextView textAt12 = (MaterialTextView) boundViews[12];
                        MaterialTextView textAt8 = (MaterialTextView) boundViews[8];
                        MaterialTextView textAt14 = (MaterialTextView) boundViews[14];
                        LinearProgressIndicator progressAt7 = (LinearProgressIndicator) boundViews[7];
                        StickerView stickerAt6 = (StickerView) boundViews[6];
                        MaterialToolbar toolbarAt3 = (MaterialToolbar) boundViews[3];
                        View viewAt11 = (View) boundViews[11];
                        // Arguments go in constructor parameter order. Four FrameLayouts and six
                        // MaterialTextViews share types, so swapping two of them still compiles
                        // but binds the wrong views to the wrong fields.
                        CollageBinding binding = new CollageBinding(view, rootLayout, frameAt1, frameAt4, frameAt5, frameAt9,
                                groupAt10, textAt16, textAt13, textAt15, textAt12, textAt8, textAt14, progressAt7, stickerAt6,
                                toolbarAt3, viewAt11);
                        // -1L has all 64 bits set, marking every flag in dirtyFlags at once.
                        binding.dirtyFlags = -1L;
                        // The plain tags of root and flAdContainerCollage are cleared here, after
                        // the tag check on view has already run.
                        binding.root.setTag(null);
                        binding.flAdContainerCollage.setTag(null);
                        // the view at index 2 comes from an included layout
                        Object includedView = boundViews[2];
                        // bind runs only when slot 2 holds a view; a null slot is skipped rather
                        // than passed to bind.
                        if (includedView != null) {
                            NativeLoadingBinding.bind((View) includedView);
                        }
                        // The binding is stored under the R.id.dataBinding key, which is separate
                        // from the plain tag, before invalidateAll() runs.
                        view.setTag(R.id.dataBinding, binding);
                        // invalidateAll() is called last, once the binding is attached to view.
                        binding.invalidateAll();
                        // The binding goes back to the caller already stored on view under
                        // R.id.dataBinding and already invalidated.
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for fragment_collage is invalid. Received: " + tag);
                }
                case 6: {
                    if ("layout/fragment_feedback_0".equals(tag)) {
                        return new FeedbackBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
                }
                case 7: {
                    if ("layout/fragment_gallery_0".equals(tag)) {
                        return new GalleryBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_gallery is invalid. Received: " + tag);
                }
                case 8: {
                    if ("layout/fragment_home_0".equals(tag)) {
                        return new HomeBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
                }
                case 9: {
                    if ("layout/fragment_in_app_language_0".equals(tag)) {
                        return new InAppLanguageBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_in_app_language is invalid. Received: " + tag);
                }
                case 10: {
                    if ("layout/fragment_my_project_0".equals(tag)) {
                        return new MyProjectBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_my_project is invalid. Received: " + tag);
                }
                case 11: {
                    if ("layout/fragment_on_boarding_0".equals(tag)) {
                        return new OnBoardingBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_on_boarding is invalid. Received: " + tag);
                }
                case 12: {
                    if ("layout/fragment_premium_0".equals(tag)) {
                        return new PremiumBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_premium is invalid. Received: " + tag);
                }
                case 13: {
                    if ("layout/fragment_preview_0".equals(tag)) {
                        return new PreviewBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_preview is invalid. Received: " + tag);
                }
                case 14: {
                    if ("layout/fragment_settings_0".equals(tag)) {
                        return new SettingsBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_settings is invalid. Received: " + tag);
                }
                case 15: {
                    if ("layout/fragment_share_0".equals(tag)) {
                        return new ShareBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_share is invalid. Received: " + tag);
                }
                case 16: {
                    if ("layout/fragment_splash_0".equals(tag)) {
                        // The array has 9 slots, and the reads below use indices 0 to 8.
                        Object[] boundViews = ViewDataBinding.mapBindings(view, 9, SplashBinding.viewIds);
                        ConstraintLayout layoutAt1 = (ConstraintLayout) boundViews[1];
                        ConstraintLayout layoutAt5 = (ConstraintLayout) boundViews[5];
                        FrameLayout rootFrame = (FrameLayout) boundViews[0];
                        LottieAnimationView animationAt7 = (LottieAnimationView) boundViews[7];
                        MaterialButton buttonAt6 = (MaterialButton) boundViews[6];
                        MaterialTextView textAt8 = (MaterialTextView) boundViews[8];
                        MaterialTextView textAt4 = (MaterialTextView) boundViews[4];
                        MaterialTextView textAt3 = (MaterialTextView) boundViews[3];
                        ShapeableImageView imageAt2 = (ShapeableImageView) boundViews[2];
                        // Arguments follow the constructor's parameter order; the two
                        // ConstraintLayouts and the two MaterialTextViews passed share types, so a
                        // swap compiles but binds the wrong views.
                        SplashBinding binding = new SplashBinding(view, layoutAt1, layoutAt5, rootFrame, animationAt7,
                                buttonAt6, textAt8, textAt4);
                        // As in fragment_collage, all flags are set, the root's plain tag is
                        // cleared and the binding is attached before invalidateAll().
                        binding.dirtyFlags = -1L;
                        binding.rootLayout.setTag(null);
                        view.setTag(R.id.dataBinding, binding);
                        binding.invalidateAll();
                        return binding;
                    }
                    throw new IllegalArgumentException("The tag for fragment_splash is invalid. Received: " + tag);
                }
                case 17: {
                    if ("layout/fragment_subscribed_0".equals(tag)) {
                        return new SubscribedBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_subscribed is invalid. Received: " + tag);
                }
                case 18: {
                    if ("layout/fragment_terms_conditions_0".equals(tag)) {
                        return new TermsConditionsBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_terms_conditions is invalid. Received: " + tag);
                }
                case 19: {
                    if ("layout/fragment_walk_through_0".equals(tag)) {
                        return new WalkThroughItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for fragment_walk_through is invalid. Received: " + tag);
                }
                case 20: {
                    if ("layout/item_app_language_0".equals(tag)) {
                        return new LanguageItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_app_language is invalid. Received: " + tag);
                }
                case 21: {
                    if ("layout/item_collage_0".equals(tag)) {
                        return new CollageItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_collage is invalid. Received: " + tag);
                }
                case 22: {
                    if ("layout/item_collage_filters_0".equals(tag)) {
                        return new FilterItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_collage_filters is invalid. Received: " + tag);
                }
                case 23: {
                    if ("layout/item_collage_layout_0".equals(tag)) {
                        return new CollageLayoutItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_collage_layout is invalid. Received: " + tag);
                }
                case 24: {
                    if ("layout/item_font_0".equals(tag)) {
                        return new FontItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_font is invalid. Received: " + tag);
                }
                case 25: {
                    if ("layout/item_gallery_0".equals(tag)) {
                        return new PictureItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_gallery is invalid. Received: " + tag);
                }
                case 26: {
                    if ("layout/item_home_0".equals(tag)) {
                        return new HomeItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_home is invalid. Received: " + tag);
                }
                case 27: {
                    if ("layout/item_project_0".equals(tag)) {
                        return new ProjectItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_project is invalid. Received: " + tag);
                }
                case 28: {
                    if ("layout/item_recyclerview_0".equals(tag)) {
                        return new RecyclerItemBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_recyclerview is invalid. Received: " + tag);
                }
                case 29: {
                    if ("layout/item_terms_conditions_0".equals(tag)) {
                        return new TitleBinding(view);
                    }
                    throw new IllegalArgumentException("The tag for item_terms_conditions is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when localizedLayoutId is 0, meaning layoutId is not in sparseLayoutIds,
        // because each of the 29 cases returns or throws.
        return null;
    }

    /**
     * A null tag returns 0 before any lookup, so LayoutIdLookup.layoutIds is never queried with a
     * null key.
     */
    @Override
    public final int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The result is kept as an Integer so a missing tag shows up as null; unboxing to int
        // happens only after the null check in the return.
        Integer layoutId = LayoutIdLookup.layoutIds.get(tag);
        // Tags absent from LayoutIdLookup.layoutIds also give 0, the same value SparseIntArray
        // returns for unknown keys in getDataBinder.
        return layoutId == null ? 0 : layoutId;
    }
}

/*
 * Renders one page of the onboarding pager. Companion.newInstance stores the page index as the
 * "position" argument. onCreate copies that argument into a PositionHolder. setupViews builds the
 * three walkthrough items and binds the one at that index through data binding. The static
 * positionDelegates array holds the KProperty whose name appears in the error raised if the
 * position is read before onCreate has stored it.
 */
package com.renrenex.layout.collagemaker.grid.ui.fragments.onBoarding;

import kotlin.LazyKt;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Bundle;

import kotlin.jvm.internal.PropertyReference1Impl;
import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.helpers.models.WalkThroughItem;
import com.renrenex.layout.collagemaker.grid.ui.fragments.base.BaseFragment;

import app.databinding.AbstractWalkThroughBinding;
import app.databinding.WalkThroughItemBinding;

import delegates.PositionHolder;

import java.util.ArrayList;

import kotlin.Lazy;

import kotlin.reflect.KProperty;

import providers.ContextProvider;

import kotlin.jvm.internal.CallableReference;

import app.state.TaskDispatcher;


public final class FragmentWalkThrough extends BaseFragment<AbstractWalkThroughBinding> {
    /**
     * The array has exactly one entry, the "position" property reference built in the static
     * block, and it is used only for its name.
     */
    public static final KProperty[] positionDelegates;
    public static final Companion Companion;
    public final Lazy contextProvider = LazyKt.lazy(new TaskDispatcher(22, this));
    /**
     * Holds a boxed Integer. It stays null until onCreate assigns it.
     */
    public final PositionHolder positionHolder = new PositionHolder();

    static {
        // Metadata of the delegated "position" property.
        KProperty[] properties = new KProperty[1];
        PropertyReference1Impl position = new PropertyReference1Impl(CallableReference.NO_RECEIVER, FragmentWalkThrough.class, "position", "getPosition()I", 0);
        properties[0] = position;
        positionDelegates = properties;
        Companion = new Companion();
    }

    public FragmentWalkThrough() {
        super(R.layout.fragment_walk_through);
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The position defaults to 0 when there are no arguments or no "position" key, so the
        // holder is never left null after onCreate.
        Integer position = 0;
        BaseBundle arguments = getArguments();
        if (arguments != null) {
            // getInt also falls back to 0 when the bundle has no "position" key.
            position = arguments.getInt("position", 0);
        }
        this.positionHolder.value = position;
    }

    @Override
    public final void observeData() {
    }

    @Override
    public final void setupViews() {
        ContextProvider provider = (ContextProvider) this.contextProvider.getValue();
        Resources resources = provider.context.getResources();
        ArrayList walkThrough = new ArrayList();
        // List order is the page order: each item's index in the list equals the middle
        // constructor argument. For example, position 2 selects the third title and
        // img_walkthrough_3.
        walkThrough.add(new WalkThroughItem(resources.getString(R.string.on_boarding_title_1), 0, R.drawable.img_walkthrough_1));
        walkThrough.add(new WalkThroughItem(resources.getString(R.string.on_boarding_title_2), 1, R.drawable.img_walkthrough_2));
        walkThrough.add(new WalkThroughItem(resources.getString(R.string.on_boarding_title_3), 2, R.drawable.img_walkthrough_3));
        KProperty property = positionDelegates[0];
        Object position = this.positionHolder.value;
        // This guard only fires if setupViews runs before onCreate has stored a position.
        if (position == null) {
            throw new IllegalStateException("Property " + property.getName() + " should be initialized before get.");
        }
        // Only positions 0 to 2 are valid. A position of 3 or a negative one makes ArrayList.get
        // throw IndexOutOfBoundsException.
        WalkThroughItem walkThroughItem = (WalkThroughItem) walkThrough.get(((Number) position).intValue());
        WalkThroughItemBinding binding = (WalkThroughItemBinding) getBinding();
        binding.walkThroughItem = walkThroughItem;
        synchronized (binding) {
            // Setting bit 1 of dirtyFlags under the binding's lock, before notifyChange and
            // requestRebind, makes the next rebind pick up walkThroughItem.
            binding.dirtyFlags |= 1;
        }
        binding.notifyChange();
        binding.requestRebind();
    }

    /**
     * Builds the pages of the onboarding pager.
     */
    public static final class Companion {
        /**
         * A page for the given position (0, 1 or 2), passed as the "position" argument.
         */
        public final FragmentWalkThrough newInstance(int position) {
            // Each call returns a new fragment, and the bundle is attached before the fragment is
            // added, so onCreate can read it.
            FragmentWalkThrough fragment = new FragmentWalkThrough();
            Bundle args = new Bundle();
            args.putInt("position", position);
            fragment.setArguments(args);
            return fragment;
        }
    }
}

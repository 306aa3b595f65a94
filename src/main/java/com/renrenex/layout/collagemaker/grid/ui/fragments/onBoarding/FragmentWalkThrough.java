package com.renrenex.layout.collagemaker.grid.ui.fragments.onBoarding;

import kotlin.LazyKt;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Bundle;

import com.google.android.gms.internal.ads.cf1;
import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.helpers.models.WalkThroughItem;
import com.renrenex.layout.collagemaker.grid.ui.fragments.base.BaseFragment;

import app.databinding2.AbstractWalkThroughBinding;
import app.databinding2.WalkThroughItemBinding;

import delegates.PositionHolder;

import java.util.ArrayList;

import kotlin.Lazy;

import properties.PropertyRef;

import providers.ContextProvider;

import reflect.CallableRef;
import reflect.KClassHolder;
import reflect.PropertyReferenceImpl;

import app.state.TaskDispatcher;


public final class FragmentWalkThrough extends BaseFragment<AbstractWalkThroughBinding> {
    /**
     * Holds the reflective reference for the delegated "position" property; its name is used in
     * the uninitialised-property error in setupViews.
     */
    public static final PropertyRef[] positionDelegates;
    public static final cf1 Companion;
    public final Lazy contextProvider$delegate = LazyKt.lazy(new TaskDispatcher(22, this));
    public final PositionHolder positionHolder$delegate = new PositionHolder();

    static {
        // Metadata of the delegated "position" property.
        PropertyRef[] properties = new PropertyRef[1];
        PropertyReferenceImpl position = new PropertyReferenceImpl(KClassHolder.NO_RECEIVER, FragmentWalkThrough.class, "position", "getPosition()I", 0);
        properties[0] = position;
        positionDelegates = properties;
        Companion = new cf1(13, 0);
    }

    public FragmentWalkThrough() {
        super(R.layout.fragment_walk_through);
    }

    @Override
    public final void B(Bundle bundle) {
        super.B(bundle);
        // The position defaults to 0 when there are no arguments or no "position" key, so the
        // holder is never left null after B.
        Integer num = 0;
        BaseBundle bundle2 = A;
        if (bundle2 != null) {
            num = bundle2.getInt("position", 0);
        }
        PositionHolder aVar = this.positionHolder$delegate;
        aVar.value = num;
    }

    @Override // com.renrenex.layout.collagemaker.grid.ui.fragments.base.BaseFragment
    public final void observeData() {
    }

    @Override // com.renrenex.layout.collagemaker.grid.ui.fragments.base.BaseFragment
    public final void setupViews() {
        AbstractWalkThroughBinding base = getBinding();
        ContextProvider contextProvider = (ContextProvider) this.contextProvider$delegate.getValue();
        Resources resources = contextProvider.context.getResources();
        ArrayList walkThrough = new ArrayList();
        String string = resources.getString(R.string.on_boarding_title_1);
        walkThrough.add(new WalkThroughItem(string, 0, R.drawable.img_walkthrough_1));
        String string2 = resources.getString(R.string.on_boarding_title_2);
        walkThrough.add(new WalkThroughItem(string2, 1, R.drawable.img_walkthrough_2));
        String string3 = resources.getString(R.string.on_boarding_title_3);
        walkThrough.add(new WalkThroughItem(string3, 2, R.drawable.img_walkthrough_3));
        PropertyRef property = positionDelegates[0];
        PositionHolder aVar = this.positionHolder$delegate;
        Object obj = aVar.value;
        // This guard only fires if setupViews runs before B has stored a position.
        if (obj == null) {
            throw new IllegalStateException("Property " + ((CallableRef) property).name + " should be initialized before get.");
        }
        // The list holds exactly three pages, so the position must be 0, 1 or 2; any other value
        // throws IndexOutOfBoundsException.
        WalkThroughItem walkThroughItem = (WalkThroughItem) walkThrough.get(((Number) obj).intValue());
        WalkThroughItemBinding binding = (WalkThroughItemBinding) base;
        binding.walkThroughItem = walkThroughItem;
        synchronized (binding) {
            binding.dirtyFlags |= 1;
        }
        binding.u();
        binding.H();
    }
}

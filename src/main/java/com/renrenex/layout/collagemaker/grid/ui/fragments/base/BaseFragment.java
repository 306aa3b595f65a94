package com.renrenex.layout.collagemaker.grid.ui.fragments.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Base of every screen: inflates its layout through data binding and then runs the screen's two
 * hooks, observeData() first and setupViews() second.
 */
public abstract class BaseFragment<B extends ViewDataBinding> extends BaseNavFragment {
    private final int layoutId;
    private B binding;

    public BaseFragment(int layoutId) {
        this.layoutId = layoutId;
    }

    public final B getBinding() {
        return binding;
    }

    /**
     * Starts observing data. Runs before setupViews(); LiveData delivers values only once the view
     * is started, so observers see the views set up.
     */
    public abstract void observeData();

    /**
     * Fills the views and sets their listeners.
     */
    public abstract void setupViews();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, layoutId, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        observeData();
        setupViews();
    }
}

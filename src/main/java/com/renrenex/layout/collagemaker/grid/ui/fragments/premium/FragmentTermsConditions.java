/*
 * Displays the terms and conditions as a list in a RecyclerView. setupViews attaches a lazily
 * created TermsAdapter and submits to it the terms held by a lazily created TermsSource. It also
 * sets a toolbar navigation listener.
 */
package com.renrenex.layout.collagemaker.grid.ui.fragments.premium;

import kotlin.LazyKt;
import ui.adapters.TermsAdapter;

import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.ui.fragments.base.BaseFragment;

import common.FragmentClickListener;

import app.databinding.ToolbarBindingBase;

import kotlin.Lazy;

import premium.PlanFactory;

import providers.TermsSource;

import app.state.TaskDispatcher;


public final class FragmentTermsConditions extends BaseFragment<ToolbarBindingBase> {
    /**
     * The adapter is built once by PlanFactory.TERMS_ADAPTER and reused for every view this
     * fragment instance creates.
     */
    public final Lazy termsAdapter = LazyKt.lazy(PlanFactory.TERMS_ADAPTER);
    public final Lazy termsSource = LazyKt.lazy(new TaskDispatcher(23, this));

    public FragmentTermsConditions() {
        super(R.layout.fragment_terms_conditions);
    }

    @Override
    public final void observeData() {
    }

    @Override
    public final void setupViews() {
        // The adapter is attached before it receives the terms, and both lazy values are created
        // once per fragment instance.
        getBinding().recyclerView.setAdapter((TermsAdapter) this.termsAdapter.getValue());
        ((TermsAdapter) this.termsAdapter.getValue()).submitList(((TermsSource) this.termsSource.getValue()).terms);
        // Navigation clicks go to a FragmentClickListener in mode 12, bound to this fragment.
        getBinding().toolbar.setNavigationOnClickListener(new FragmentClickListener(12, this));
    }
}

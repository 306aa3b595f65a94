package com.renrenex.layout.collagemaker.grid.ui.fragments.premium;

import kotlin.LazyKt;
import android.content.Context;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.ui.fragments.base.BaseFragment;

import app.databinding.FragmentPremiumBinding;

import java.util.List;

import kotlin.Lazy;

import observers.FunctionObserver;

import premium.MessageCallback;
import premium.PlanFactory;
import premium.PremiumClickListener;

import app.state.ActionHandler;


public final class FragmentPremium extends BaseFragment<FragmentPremiumBinding> {
    public static final int STABLE = 0;
    public final Lazy prices = LazyKt.lazy(PlanFactory.DEFAULT_PRICES);
    public String selectedPeriod = "-";
    /**
     * Default plan 1 (yearly) matches the yearly period set in setupViews.
     */
    public int selectedPlan = 1;
    public final MessageCallback messageCallback = new MessageCallback(this);

    public FragmentPremium() {
        super(R.layout.fragment_premium);
    }

    @Override // com.renrenex.layout.collagemaker.grid.ui.fragments.base.BaseFragment
    public final void observeData() {
        LiveData skuPrices = getAdLoadState().getBillingManager().getMutableProductsLiveData();
        LifecycleOwner owner = getViewLifecycleOwner();
        ActionHandler handler = new ActionHandler(8, this);
        skuPrices.observe(owner, new FunctionObserver(6, handler));
    }

    /**
     * Plans: 0 is monthly, 1 is yearly, 2 is quarterly. All three backgrounds are reset first, so
     * at most one shows as selected. Any other value still stores selectedPlan but leaves every
     * plan unselected and selectedPeriod unchanged.
     */
    public final void selectPlan(int i) {
        this.selectedPlan = i;
        getBinding().monthlyPlan.setBackgroundResource(R.drawable.bg_premium_un_selected);
        getBinding().yearlyPlan.setBackgroundResource(R.drawable.bg_premium_un_selected);
        getBinding().quarterlyPlan.setBackgroundResource(R.drawable.bg_premium_un_selected);
        if (i != 0) {
            if (i != 1) {
                if (i == 2) {
                    this.selectedPeriod = getString(R.string.quarterly);
                    getBinding().quarterlyPlan.setBackgroundResource(R.drawable.bg_premium_selected);
                    return;
                }
                return;
            }
            this.selectedPeriod = getString(R.string.yearly);
            getBinding().yearlyPlan.setBackgroundResource(R.drawable.bg_premium_selected);
            return;
        }
        this.selectedPeriod = getString(R.string.monthly);
        getBinding().monthlyPlan.setBackgroundResource(R.drawable.bg_premium_selected);
    }

    @Override // com.renrenex.layout.collagemaker.grid.ui.fragments.base.BaseFragment
    public final void setupViews() {
        this.selectedPeriod = getString(R.string.yearly);
        FragmentPremiumBinding binding = getBinding();
        // The prices list must hold at least three entries, in the order monthly, yearly,
        // quarterly.
        binding.monthlyPrice.setText((CharSequence) ((List) this.prices.getValue()).get(0));
        FragmentPremiumBinding binding2 = getBinding();
        binding2.yearlyPrice.setText((CharSequence) ((List) this.prices.getValue()).get(1));
        FragmentPremiumBinding binding3 = getBinding();
        binding3.quarterlyPrice.setText((CharSequence) ((List) this.prices.getValue()).get(2));
        FragmentPremiumBinding binding4 = getBinding();
        Context m = getContext();
        // The trial text is formatted with 7; if m() is null, the button text is set to null.
        binding4.primaryButton.setText(m != null ? m.getString(R.string.free_trial, 7) : null);
        FragmentPremiumBinding binding5 = getBinding();
        // Listener modes 0 to 5 tell apart close, the three plans, and the two buttons.
        binding5.closeImage.setOnClickListener(new PremiumClickListener(this, 0));
        FragmentPremiumBinding binding6 = getBinding();
        binding6.monthlyPlan.setOnClickListener(new PremiumClickListener(this, 1));
        FragmentPremiumBinding binding7 = getBinding();
        binding7.yearlyPlan.setOnClickListener(new PremiumClickListener(this, 2));
        FragmentPremiumBinding binding8 = getBinding();
        binding8.quarterlyPlan.setOnClickListener(new PremiumClickListener(this, 3));
        FragmentPremiumBinding binding9 = getBinding();
        binding9.primaryButton.setOnClickListener(new PremiumClickListener(this, 4));
        getBinding().secondaryButton.setOnClickListener(new PremiumClickListener(this, 5));
    }
}

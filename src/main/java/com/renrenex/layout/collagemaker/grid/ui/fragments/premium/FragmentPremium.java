/*
 * Lets the user pick one of three subscription plans: monthly, yearly or quarterly. setupViews
 * fills the three price labels from a lazily built default price list, sets the trial button text
 * and attaches six PremiumClickListener modes. selectPlan resets all three plan cards to the
 * unselected background, then highlights the chosen one and records its index and period label.
 * observeData follows the billing manager's products LiveData through an ActionHandler for as long
 * as the view lives.
 */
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
    /**
     * The list must hold at least three entries. Index 0 is monthly, 1 is yearly and 2 is
     * quarterly, matching the price views in setupViews.
     */
    public final Lazy prices = LazyKt.lazy(PlanFactory.DEFAULT_PRICES);
    /**
     * The value stays "-" only until setupViews replaces it with the yearly label, which matches
     * the initial selectedPlan of 1.
     */
    public String selectedPeriod = "-";
    public int selectedPlan = 1;
    public final MessageCallback messageCallback = new MessageCallback(this);

    public FragmentPremium() {
        super(R.layout.fragment_premium);
    }

    @Override
    public final void observeData() {
        // Using the view lifecycle owner detaches this observer whenever the fragment's view is
        // destroyed.
        LiveData skuPrices = getAdLoadState().getBillingManager().getMutableProductsLiveData();
        LifecycleOwner owner = getViewLifecycleOwner();
        ActionHandler handler = new ActionHandler(8, this);
        skuPrices.observe(owner, new FunctionObserver(6, handler));
    }

    /**
     * Plan 0 is monthly, 1 is yearly and 2 is quarterly. For example, selectPlan(2) clears all
     * three backgrounds, then highlights quarterlyPlan and sets selectedPeriod to the quarterly
     * string. Any other value, such as 3, is stored in selectedPlan but leaves every card
     * unselected and selectedPeriod unchanged.
     */
    public final void selectPlan(int plan) {
        this.selectedPlan = plan;
        getBinding().monthlyPlan.setBackgroundResource(R.drawable.bg_premium_un_selected);
        getBinding().yearlyPlan.setBackgroundResource(R.drawable.bg_premium_un_selected);
        getBinding().quarterlyPlan.setBackgroundResource(R.drawable.bg_premium_un_selected);
        if (plan != 0) {
            if (plan != 1) {
                if (plan == 2) {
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

    @Override
    public final void setupViews() {
        this.selectedPeriod = getString(R.string.yearly);
        FragmentPremiumBinding binding = getBinding();
        // Each getValue returns the same cached list, so the three lookups read one list.
        binding.monthlyPrice.setText((CharSequence) ((List) this.prices.getValue()).get(0));
        binding.yearlyPrice.setText((CharSequence) ((List) this.prices.getValue()).get(1));
        binding.quarterlyPrice.setText((CharSequence) ((List) this.prices.getValue()).get(2));
        Context context = getContext();
        // The trial text is formatted with 7; if getContext() is null, the button text is set to null.
        binding.primaryButton.setText(context != null ? context.getString(R.string.free_trial, 7) : null);
        // Listener modes 0 to 5 map, in order, to the close image, the three plan cards, the
        // primary button and the secondary button.
        binding.closeImage.setOnClickListener(new PremiumClickListener(this, 0));
        binding.monthlyPlan.setOnClickListener(new PremiumClickListener(this, 1));
        binding.yearlyPlan.setOnClickListener(new PremiumClickListener(this, 2));
        binding.quarterlyPlan.setOnClickListener(new PremiumClickListener(this, 3));
        binding.primaryButton.setOnClickListener(new PremiumClickListener(this, 4));
        binding.secondaryButton.setOnClickListener(new PremiumClickListener(this, 5));
    }
}

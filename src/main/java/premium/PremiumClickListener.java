package premium;

import android.view.View;

import app.billing.BillingManager;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;
import com.renrenex.layout.collagemaker.grid.R;
import com.renrenex.layout.collagemaker.grid.ui.fragments.premium.FragmentPremium;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

import model.PurchaseFlow;

/**
 * The premium screen's clicks, by kind: 0 closes it, 1 to 3 select the monthly, yearly and
 * quarterly plan, 4 buys the selected plan and 5 opens the terms and conditions.
 */
public final class PremiumClickListener implements View.OnClickListener {
    /**
     * The store's product ids of the plans, by plan number.
     */
    public static final String[] PRODUCT_IDS = {"basic_product_monthly", "basic_product_yearly", "basic_product_quarterly"};

    public final FragmentPremium fragment;
    public final int kind;

    public PremiumClickListener(FragmentPremium fragment, int kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        FragmentPremium fragment = this.fragment;
        switch (this.kind) {
            case 0:
                fragment.navigateBackFrom(R.id.fragmentPremium);
                return;
            case 1:
                fragment.selectPlan(0);
                return;
            case 2:
                fragment.selectPlan(1);
                return;
            case 3:
                fragment.selectPlan(2);
                return;
            case 4:
                buy();
                return;
            default:
                fragment.navigate(R.id.fragmentPremium, R.id.action_fragmentPremium_to_fragmentTermsConditions);
        }
    }

    /**
     * Starts buying the selected plan through the billing manager; the outcome reaches the
     * screen's message callback. A plan whose details the store has not sent cannot be bought.
     */
    public final void buy() {
        BillingManager manager = this.fragment.getAdLoadState().getBillingManager();
        MessageCallback callback = this.fragment.messageCallback;
        manager.setMessageCallback(callback);
        PurchaseFlow flow = new PurchaseFlow();
        flow.listener = callback;
        manager.setPurchaseFlow(flow);
        String productId = PRODUCT_IDS[this.fragment.selectedPlan];
        List<ProductDetails> known = new ArrayList<>(manager.getSubsState().productDetailList);
        known.addAll(manager.getInAppState().productDetailList);
        for (ProductDetails details : known) {
            if (details.getProductId().equals(productId)) {
                BillingFlowParams.ProductDetailsParams.Builder params = BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details);
                List<ProductDetails.SubscriptionOfferDetails> offers = details.getSubscriptionOfferDetails();
                if (offers != null && !offers.isEmpty()) {
                    params.setOfferToken(offers.get(0).getOfferToken());
                }
                manager.getBillingClient().launchBillingFlow(this.fragment.requireActivity(),
                        BillingFlowParams.newBuilder().setProductDetailsParamsList(CollectionsKt.listOf(params.build())).build());
                return;
            }
        }
        callback.onFailed("This plan is not available right now");
    }
}

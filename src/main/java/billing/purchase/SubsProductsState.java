package billing.purchase;

import com.android.billingclient.api.ProductDetails;

import java.util.ArrayList;
import java.util.List;

/**
 * The product ids asked for of one product type and the details Play returned for them.
 */
public final class SubsProductsState {
    public List<String> productIds = new ArrayList<>();
    public List<ProductDetails> productDetailList = new ArrayList<>();
}

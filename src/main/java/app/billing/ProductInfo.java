package app.billing;

/**
 * One product's price as the premium screen shows it. productType 1 marks an in-app product; a
 * subscription with a free phase has isTrial set and its length in days in trialPeriod.
 */
public final class ProductInfo {
    public String productId = "";
    public String originalPrice = "";
    public String priceCurrencyCode = "";
    public int productType;
    public long priceAmountMicros;
    public boolean isTrial;
    public int trialPeriod;
}

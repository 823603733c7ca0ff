package app.billing;

/**
 * Told by LoadProductsJob when the product details are in BillingManager.purchases.
 */
public interface ProductListener {
    /**
     * LoadProductsJob skips this call when the query response is not OK.
     */
    void onProductsLoaded();
}

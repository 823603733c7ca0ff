package app.billing;

/**
 * The premium screen that BillingManager reports purchase outcomes to (the Premium activity).
 */
public interface PremiumScreen {
    /**
     * ConsumeListener calls this after an OK consume, once "purchase_key" has been saved.
     */
    void onPurchaseCompleted();
}

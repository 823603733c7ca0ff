package app.billing;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.widget.Toast;

import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import selleria.animation.live.lockscreen.livewallpaper.R;
import selleria.animation.live.lockscreen.livewallpaper.utils.ApplicationClass;

import java.util.ArrayList;
import java.util.List;

/**
 * Connects to the billing service at construction and acts as its own purchase listener,
 * connection listener and coroutine scope. Purchase state is read only from the "purchase_key"
 * flag in the "purchase_pref" preferences.
 */
public final class BillingManager implements PurchasesUpdatedListener, BillingClientStateListener, CoroutineScope {
    public final BillingClient billingClient;
    public Context context;
    public final List products;
    public final ArrayList<ProductDetails> purchases;
    public final SharedPreferences preferences;
    public ProductListener listener;
    public PremiumScreen premiumScreen;

    /**
     * The setup result arrives later through onBillingSetupFinished, which starts the jobs that
     * read the preferences field.
     */
    public BillingManager(ApplicationClass mContext, List products) {
        Intrinsics.checkNotNullParameter(mContext, "mContext");
        this.products = products;
        this.purchases = new ArrayList<>();

        // Init Billing Client
        this.billingClient = BillingClient.newBuilder(mContext).setListener(this).enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()).build();

        // Init SharedPrefs
        SharedPreferences preferences = mContext.getSharedPreferences("purchase_pref", Context.MODE_PRIVATE);
        Intrinsics.checkNotNullExpressionValue(preferences, "mContext.getSharedPrefer\u2026EF, Context.MODE_PRIVATE)");
        this.preferences = preferences;
        billingClient.startConnection(this);
    }

    /**
     * A missing preferences field fails through throwUninitializedPropertyAccessException. A
     * missing key reads as not purchased.
     */
    public final boolean isPurchased() {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences != null) {
            return sharedPreferences.getBoolean("purchase_key", false);
        }
        Intrinsics.throwUninitializedPropertyAccessException("preferences");
        throw null;
    }

    public final boolean isPremium() { return isPurchased(); }
    public final boolean isActive() { return isPurchased(); }
    public final boolean isDisabled() { return isPurchased(); }
    public final boolean isEnabled() { return isPurchased(); }
    public final boolean getStatus() { return isPurchased(); }

    @Override
    public final void onBillingSetupFinished(final BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Loads products and restores purchases only after a successful setup, with code 0. Both
        // run as independent coroutines in this scope.
        if (billingResult.getResponseCode() == 0) {
            BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadProductsJob(this, null));
            BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RestorePurchasesJob(this, null));
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {
    }

    @Override
    public final void onPurchasesUpdated(final BillingResult billingResult, final List list) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // Code 1 is treated as a user cancellation. It shows a different toast from other failures
        // and skips consumption.
        if (billingResult.getResponseCode() == 1) {
            PremiumScreen screen = this.premiumScreen;
            if (screen != null) {
                Activity activity = (Activity) screen;
                ContextExtensions.getAnalyticsLogger(activity).logScreenEvent(activity.getLocalClassName(), "premium_purchase_failed");
                Toast.makeText(activity, R.string.user_canceled, 0).show();
            }
            return;
        }
        // Only the first purchase in the list is consumed; any others are ignored. An OK result
        // with a null or empty list falls through to the failure toast.
        if (billingResult.getResponseCode() == 0 && list != null && !list.isEmpty()) {
            final Purchase purchase = (Purchase) CollectionsKt.first(list);
            // The consume listener receives every consume outcome and records the purchase on OK.
            String purchaseToken = purchase.getPurchaseToken();
            Intrinsics.checkNotNullExpressionValue(purchaseToken, "purchase.purchaseToken");
            billingClient.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchaseToken).build(), new ConsumeListener(this));
            return;
        }
        PremiumScreen screen = this.premiumScreen;
        if (screen != null) {
            Activity activity = (Activity) screen;
            ContextExtensions.getAnalyticsLogger(activity).logScreenEvent(activity.getLocalClassName(), "premium_purchase_failed");
            Toast.makeText(activity, R.string.purchase_failed, 0).show();
        }
    }

    /**
     * Starts the purchase flow for a single product with its first subscription offer; the result
     * comes later through onPurchasesUpdated.
     */
    public final void launchPurchaseFlow(Activity premium, ProductDetails productDetails) {
        Intrinsics.checkNotNullParameter(productDetails, "productDetails");
        List offers = productDetails.getSubscriptionOfferDetails();
        Intrinsics.checkNotNull(offers);
        // Always takes the first offer's token, so offers must be non-null and non-empty.
        String token = ((ProductDetails.SubscriptionOfferDetails) offers.get(0)).getOfferToken();
        List paramsList = CollectionsKt.listOf(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(productDetails).setOfferToken(token).build());
        BillingFlowParams flowParams = BillingFlowParams.newBuilder().setProductDetailsParamsList(paramsList).build();
        billingClient.launchBillingFlow(premium, flowParams);
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        return Dispatchers.getDefault();
    }
}

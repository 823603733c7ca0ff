package app.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryPurchasesParams;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Asks the store for the subscriptions this user holds and writes "purchase_key": true only when
 * one is purchased, false otherwise (an expired or cancelled subscription turns premium off).
 */
public final class RestorePurchasesJob implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final BillingManager manager;

    public RestorePurchasesJob(BillingManager manager, Continuation<? super Unit> continuation) {
        this.manager = manager;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        QueryPurchasesParams params = QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.SUBS).build();
        manager.billingClient.queryPurchasesAsync(params, (result, purchases) -> {
            // A failed query writes nothing, so the stored premium flag stays as it was.
            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                return;
            }
            // An empty list leaves this false and turns premium off; pending purchases also count
            // as not purchased.
            boolean purchased = false;
            for (Purchase purchase : purchases) {
                // One purchased subscription among several is enough, since |= keeps true once
                // set.
                purchased |= purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED;
            }
            manager.preferences.edit().putBoolean("purchase_key", purchased).apply();
        });
        return Unit.INSTANCE;
    }
}

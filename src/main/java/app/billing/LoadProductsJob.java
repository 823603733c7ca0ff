package app.billing;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.QueryProductDetailsParams;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Queries the subscription details of the manager's products and fills its purchases list in the
 * products' order (monthly at 0, yearly at 1), then tells the listener.
 */
public final class LoadProductsJob implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final BillingManager manager;

    public LoadProductsJob(BillingManager manager, Continuation<? super Unit> continuation) {
        this.manager = manager;
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        List<QueryProductDetailsParams.Product> query = new ArrayList<>();
        for (Object id : manager.products) {
            query.add(QueryProductDetailsParams.Product.newBuilder().setProductId((String) id).setProductType(BillingClient.ProductType.SUBS).build());
        }
        // The query returns at once; purchases and the listener are updated later in the billing
        // callback, after invoke has already returned Unit.
        manager.billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(query).build(), (result, details) -> {
            // On a failed query, purchases keeps its previous contents and the listener is not
            // told.
            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK) {
                return;
            }
            manager.purchases.clear();
            // Looping over products first keeps their order. An id with no details is skipped, so
            // if monthly is missing, yearly lands at index 0.
            for (Object id : manager.products) {
                for (ProductDetails detail : details) {
                    if (detail.getProductId().equals(id)) {
                        manager.purchases.add(detail);
                    }
                }
            }
            if (manager.listener != null) {
                manager.listener.onProductsLoaded();
            }
        });
        return Unit.INSTANCE;
    }
}

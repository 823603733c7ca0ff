// Stand-in for the Play billing library's BillingClient (the library is not served here). It connects
// at once, answers product queries from products.json beside it, reports only the purchases that a
// test recorded with recordPurchase, and ends every purchase flow as cancelled: it answers unpaid.
// Listeners are called on the main thread, as the library does.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.json.JSONException;
import org.json.JSONObject;

public final class BillingClient {
    private static final String TAG = "BillingClient";
    private final Context context;
    private final PurchasesUpdatedListener listener;
    private final Handler main = new Handler(Looper.getMainLooper());
    private boolean ready;

    private BillingClient(Context context, PurchasesUpdatedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    /** Test hook only: the store records a purchase of productId for this device. */
    public static void recordPurchase(Context context, String productId) {
        store(context).edit().putBoolean(productId, true).apply();
    }

    private static SharedPreferences store(Context context) {
        return context.getSharedPreferences("billing_stand_in_purchases", Context.MODE_PRIVATE);
    }

    private static BillingResult result(int code, String message) {
        return new BillingResult(code, message);
    }

    public boolean isReady() {
        return ready;
    }

    public void startConnection(BillingClientStateListener stateListener) {
        // Ready at once with OK, unlike the Play library, which must first bind to the Play
        // service.
        ready = true;
        main.post(() -> stateListener.onBillingSetupFinished(result(BillingResponseCode.OK, "")));
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> details = new ArrayList<>();
        BillingResult answer = result(BillingResponseCode.OK, "");
        try (InputStream in = BillingClient.class.getResourceAsStream("products.json")) {
            JSONObject catalog = new JSONObject(new Scanner(in, StandardCharsets.UTF_8.name()).useDelimiter("\\A").next());
            for (QueryProductDetailsParams.Product product : params.products) {
                JSONObject entry = catalog.optJSONObject(product.productId);
                if (entry != null && entry.optString("type").equals(product.productType)) {
                    details.add(new ProductDetails(product.productId, entry));
                }
            }
        } catch (Exception e) {
            answer = result(BillingResponseCode.ERROR, String.valueOf(e));
        }
        BillingResult finalAnswer = answer;
        main.post(() -> responseListener.onProductDetailsResponse(finalAnswer, details));
    }

    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener responseListener) {
        List<Purchase> purchases = new ArrayList<>();
        try {
            for (String productId : store(context).getAll().keySet()) {
                JSONObject json = new JSONObject().put("productId", productId).put("purchaseToken", "token:" + productId);
                purchases.add(new Purchase(json.toString(), ""));
            }
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        main.post(() -> responseListener.onQueryPurchasesResponse(result(BillingResponseCode.OK, ""), purchases));
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        String productId = params.productDetailsParamsList.get(0).productDetails.getProductId();
        BillingResult answer = ready ? result(BillingResponseCode.USER_CANCELED, "stand-in: no payment")
                : result(BillingResponseCode.SERVICE_DISCONNECTED, "not connected");
        Log.i(TAG, "purchase flow for " + productId + " ends with code " + answer.getResponseCode());
        // Every flow ends cancelled with null purchases. The library shows the Play purchase
        // screen instead.
        main.post(() -> listener.onPurchasesUpdated(answer, null));
        return ready ? result(BillingResponseCode.OK, "") : answer;
    }

    public void consumeAsync(ConsumeParams params, ConsumeResponseListener responseListener) {
        boolean owned = params.purchaseToken != null && params.purchaseToken.startsWith("token:")
                && store(context).getBoolean(params.purchaseToken.substring(6), false);
        // Consuming leaves the product recorded, so queryPurchasesAsync keeps returning it. In the
        // library a consumed purchase is no longer owned.
        BillingResult answer = owned ? result(BillingResponseCode.OK, "") : result(BillingResponseCode.ITEM_NOT_OWNED, "");
        main.post(() -> responseListener.onConsumeResponse(answer, params.purchaseToken));
    }

    public static final class Builder {
        private final Context context;
        private PurchasesUpdatedListener listener;

        private Builder(Context context) {
            this.context = context;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new BillingClient(context.getApplicationContext(), listener);
        }
    }

    public static final class ProductType {
        public static final String SUBS = "subs";
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ERROR = 6;
        public static final int ITEM_NOT_OWNED = 8;
    }
}

package app.billing;

// Library copy, out of the compile (app/pom.xml): BillingManager with the
// Play billing client's internals (service binding, buy intent, consume calls) inlined. The compiled
// BillingManager calls the client's public API instead.

import app.support.BillingClientImpl;
import app.support.BillingClientStateListener;
import app.support.BillingFlowParams;
import app.support.BillingResult;
import app.support.ProductDetails;
import app.support.ProductDetailsParams;
import app.support.PurchasesUpdatedListener;
import app.support.a_2;
import app.support.b0_2;
import app.support.c0_2;
import app.support.e0;
import app.support.k_2;
import app.support.o_2;
import app.support.y_2;
import app.support.z_2;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.app.g_2;

import com.android.billingclient.api.ProxyBillingActivity;
import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.zzaa;
import com.google.android.gms.internal.play_billing.zzai;
import com.google.android.gms.internal.play_billing.zzan;
import com.google.android.gms.internal.play_billing.zzb;
import com.google.android.gms.internal.play_billing.zzga;

import selleria.animation.live.lockscreen.livewallpaper.R;
import selleria.animation.live.lockscreen.livewallpaper.activities.Premium;
import selleria.animation.live.lockscreen.livewallpaper.utils.ApplicationClass;

import hc.CoroutineScope;
import hc.h0_2;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import ob.m_2;

import org.json.JSONObject;

import rb.CoroutineContext;

/**
 * Connects to the billing service at construction and acts as its own purchase listener,
 * connection listener and coroutine scope. Purchase state is read only from the "purchase_key"
 * flag in the "purchase_pref" preferences.
 */
public final class BillingManagerInlinedClient implements PurchasesUpdatedListener, BillingClientStateListener, CoroutineScope {
    public final BillingClientImpl billingClient;
    public Context context;
    public final List products;
    public final ArrayList purchases;
    public final SharedPreferences preferences;
    public ProductListener listener;
    /**
     * While this is null, purchase results show no toast and log no event. When set, it must be a
     * Premium.
     */
    public PremiumScreen premiumScreen;

    /**
     * The preferences field is assigned on both exits, the early return after a successful bind
     * and the end of the constructor. Any new exit path must assign it as well, or isPurchased
     * throws.
     */
    public BillingManager(ApplicationClass mContext, List products) {
        ia.b_2.s(mContext, "mContext");
        // This is assigned before the billing client is built, since onBillingSetupFinished can
        // launch jobs from inside this constructor.
        this.products = products;
        this.purchases = new ArrayList<>();

        // Billing client options
        k_2 pendingOptions = new k_2(0);
        // Starts at 1 and is changed by each failure branch. The value that reaches the g call at
        // the end of the else branch identifies which setup step failed.
        int failureCode = 1;
        // Field a is later read back as the one-time pending-purchase option. It becomes
        // "enablePendingPurchases" in the buy bundle only when the client also reports pending
        // support through field l. Field b is the subscription counterpart and stays off here.
        pendingOptions.a = true;
        pendingOptions.b = false;
        // Init Billing Client
        this.billingClient = new BillingClientImpl(pendingOptions, mContext, this);
        // Every branch that does not return assigns this before onBillingSetupFinished. Java's
        // definite-assignment rule rejects a new branch that leaves it unset.
        BillingResult connectionResult;
        // An already-ready client skips binding and reports setup finished straight away with
        // e0.i.
        if (billingClient.isReady()) {
            zzb.zzj("BillingClient", "Service connection is valid. No need to re-initialize.");
            billingClient.h(c0_2.b(6));
            connectionResult = e0.i;
        } else {
            // State 1 means a connection is in progress and state 3 means the client was closed.
            // Neither state starts a new bind, and each one reports its own failure code, 37 or
            // 38.
            if (billingClient.a == 1) {
                zzb.zzk("BillingClient", "Client is already in the process of connecting to billing service.");
                connectionResult = e0.d;
                failureCode = 37;
            } else if (billingClient.a == 3) {
                zzb.zzk("BillingClient",
                        "Client was already closed and can't be reused. Please create another instance.");
                connectionResult = e0.j;
                failureCode = 38;
            } else {
                // The client is marked as connecting before the bind. If the bind fails, the state
                // is put back to 0 below so a later attempt is not rejected as already connecting.
                billingClient.a = 1;
                zzb.zzj("BillingClient", "Starting in-app billing setup.");
                // The connection is stored on the client first, because bindService below is
                // passed this same field.
                billingClient.h = new b0_2(billingClient, this);
                Intent intent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                // setPackage limits resolution to the Play Store package, so queryIntentServices
                // returns only services from it.
                intent.setPackage("com.android.vending");
                // Only the first matching service is used, and it must belong to the Play Store
                // package. Any other resolved package counts as an invalid store and gives code
                // 40.
                List<ResolveInfo> queryIntentServices = billingClient.e.getPackageManager().queryIntentServices(intent, 0);
                if (queryIntentServices != null && !queryIntentServices.isEmpty()) {
                    ServiceInfo serviceInfo = queryIntentServices.get(0).serviceInfo;
                    // When serviceInfo is null, failureCode is still 1 when it is logged below.
                    if (serviceInfo != null) {
                        String packageName = serviceInfo.packageName;
                        String serviceName = serviceInfo.name;
                        // A null service name also takes the code 40 branch, even when the package
                        // is the Play Store.
                        if ("com.android.vending".equals(packageName) && serviceName != null) {
                            ComponentName componentName = new ComponentName(packageName, serviceName);
                            Intent intent2 = new Intent(intent);
                            intent2.setComponent(componentName);
                            intent2.putExtra("playBillingLibraryVersion", billingClient.b);
                            // Flag 1 is Context.BIND_AUTO_CREATE. On success the result arrives
                            // later through the b0_2 connection, so onBillingSetupFinished is not
                            // called from here.
                            if (billingClient.e.bindService(intent2, billingClient.h, 1)) {
                                zzb.zzj("BillingClient", "Service was bonded successfully.");
                                // Setup finishes asynchronously through the service connection
                                SharedPreferences preferences = mContext.getSharedPreferences("purchase_pref", Context.MODE_PRIVATE);
                                ia.b_2.r(preferences, "mContext.getSharedPrefer\u2026EF, Context.MODE_PRIVATE)");
                                this.preferences = preferences;
                                // This early return skips the later preference setup, which is why
                                // the preferences are also assigned just above.
                                return;
                            }
                            // bindService returned false, so no connection will follow and the
                            // failure is reported at once with code 39.
                            zzb.zzk("BillingClient", "Connection to Billing service is blocked.");
                            failureCode = 39;
                        } else {
                            zzb.zzk("BillingClient", "The device doesn't have valid Play Store.");
                            failureCode = 40;
                        }
                    }
                } else {
                    // No service answered the bind intent, so billing is treated as unavailable on
                    // this device.
                    failureCode = 41;
                }
                billingClient.a = 0;
                // Every failed bind in this branch, with code 1, 39, 40 or 41, ends here with
                // e0.c.
                zzb.zzj("BillingClient", "Billing service unavailable on device.");
                connectionResult = e0.c;
            }
            // This runs for every outcome that was not ready, with codes 1 and 37 to 41. The tag 6
            // matches the ready path's c0_2.b(6). Consume events use 3 and purchase-flow events
            // use 2.
            billingClient.g(c0_2.a(failureCode, 6, connectionResult));
        }
        // Called directly for every outcome that did not bind, including failures. That method
        // starts its jobs only when the code is 0.
        onBillingSetupFinished(connectionResult);

        // Init SharedPrefs
        SharedPreferences preferences = mContext.getSharedPreferences("purchase_pref", Context.MODE_PRIVATE);
        ia.b_2.r(preferences, "mContext.getSharedPrefer\u2026EF, Context.MODE_PRIVATE)");
        this.preferences = preferences;
    }

    /**
     * A missing preferences field fails through ia.b_2.b0, and the throw null after it is never
     * reached. A missing key reads as not purchased.
     */
    public final boolean isPurchased() {
        SharedPreferences sharedPreferences = preferences;
        if (sharedPreferences != null) {
            return sharedPreferences.getBoolean("purchase_key", false);
        }
        ia.b_2.b0("preferences");
        throw null;
    }

    @Override
    public final void onBillingSetupFinished(final BillingResult billingResult) {
        ia.b_2.s(billingResult, "billingResult");
        // Loads products and restores purchases only after a successful setup, with code 0. Both
        // run as independent coroutines in this scope.
        if (billingResult.a == 0) {
            ia.b_2.N(this, null, 0, new LoadProductsJob(this, null), 3);
            ia.b_2.N(this, null, 0, new RestorePurchasesJob(this, null), 3);
        }
    }

    @Override
    public final void onPurchasesUpdated(final BillingResult billingResult, final List list) {
        ia.b_2.s(billingResult, "billingResult");
        // Code 1 is treated as a user cancellation. It shows a different toast from other failures
        // and skips consumption.
        if (billingResult.a == 1) {
            PremiumScreen screen = this.premiumScreen;
            if (screen != null) {
                // premiumScreen must hold a Premium, or this cast throws ClassCastException.
                Activity activity = (Premium) screen;
                ib.d_2.u(activity).a(activity.getLocalClassName(), "premium_purchase_failed");
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(activity, R.string.user_canceled, 0).show();
            }
            return;
        }
        // Only the first purchase in the list is consumed; any others are ignored. An OK result
        // with a null or empty list falls through to the failure toast.
        if (billingResult.a == 0 && list != null && !list.isEmpty()) {
            final Purchase purchase = (Purchase) m_2.l0(list);
            JSONObject purchaseJson = purchase.c;
            // Prefers the "token" field and uses "purchaseToken" when it is absent. The listener
            // g_2 with tag 22 receives every consume outcome, including the early failures below.
            String purchaseToken = purchaseJson.optString("token", purchaseJson.optString("purchaseToken"));
            ia.b_2.r(purchaseToken, "purchase.purchaseToken");
            a_2 consumeParams = new a_2(0);
            consumeParams.a = purchaseToken;
            g_2 consumeResponseListener = new g_2(this, 22);
            BillingClientImpl billingClient = this.billingClient;
            // Each early exit logs its own code with tag 3 (2 not ready, 26 empty token, 27
            // unsupported, 25 not scheduled) and passes that same result to the consume listener.
            if (!billingClient.isReady()) {
                BillingResult notReadyResult = e0.j;
                billingClient.g(c0_2.a(2, 3, notReadyResult));
                consumeResponseListener.a(notReadyResult);
                return;
            }
            // When the purchase JSON has neither token key, optString yields empty text and the
            // consume stops here with code 26.
            if (TextUtils.isEmpty(consumeParams.a)) {
                zzb.zzk("BillingClient", "Please provide a valid purchase token.");
                BillingResult invalidTokenResult = e0.g;
                billingClient.g(c0_2.a(26, 3, invalidTokenResult));
                consumeResponseListener.a(invalidTokenResult);
                return;
            }
            // Field l gates consumption here. Without it the listener gets e0.b and nothing is
            // sent.
            if (!billingClient.l) {
                BillingResult unsupportedResult = e0.b;
                billingClient.g(c0_2.a(27, 3, unsupportedResult));
                consumeResponseListener.a(unsupportedResult);
                return;
            } else {
                // Consume runs asynchronously with a 30-second timeout, and k.k_2 is the timeout
                // callback. A null Future means the task could not be scheduled, so the listener
                // gets the client's current result from d().
                if (billingClient.f(new z_2(billingClient, consumeParams, consumeResponseListener, 3), 30000L, new k.k_2(billingClient, consumeResponseListener, 11), billingClient.b()) == null) {
                    BillingResult defaultResult = billingClient.d();
                    billingClient.g(c0_2.a(25, 3, defaultResult));
                    consumeResponseListener.a(defaultResult);
                    return;
                }
                // Once the task is scheduled, this method reports nothing to the listener.
                return;
            }
        }
        // Any result code other than 0 and 1 also ends here, with the generic failure toast.
        PremiumScreen screen = this.premiumScreen;
        if (screen != null) {
            Activity activity = (Premium) screen;
            ib.d_2.u(activity).a(activity.getLocalClassName(), "premium_purchase_failed");
            Toast.makeText(activity, R.string.purchase_failed, 0).show();
        }
    }

    /**
     * Builds the flow parameters for a single product and starts the buy intent through
     * ProxyBillingActivity. Failures are passed to billingClient.c instead of being thrown, except
     * for argument checks.
     */
    public final void launchPurchaseFlow(Premium premium, ProductDetails productDetails) {
        ia.b_2.s(productDetails, "productDetails");
        k.z_2 productParamsBuilder = new k.z_2();
        List offers = productDetails.h;
        ia.b_2.p(offers);
        // Always takes the first offer's token, so offers must be non-null and non-empty. A
        // one-time offer token, when present, replaces it below.
        String token = ((o_2) offers.get(0)).a;
        // An empty first-offer token throws here even when a one-time offer token would replace it
        // a few lines later.
        if (TextUtils.isEmpty(token)) {
            throw new IllegalArgumentException("offerToken can not be empty");
        }
        productParamsBuilder.c = token;
        productParamsBuilder.b = productDetails;
        if (productDetails.a() != null) {
            productDetails.a().getClass();
            String oneTimeOfferToken = productDetails.a().a;
            if (oneTimeOfferToken != null) {
                productParamsBuilder.c = oneTimeOfferToken;
            }
        }
        zzaa.zzc((ProductDetails) productParamsBuilder.b, "ProductDetails is required for constructing ProductDetailsParams.");
        if (((ProductDetails) productParamsBuilder.b).h != null) {
            zzaa.zzc((String) productParamsBuilder.c, "offerToken is required for constructing ProductDetailsParams for subscriptions.");
        }
        // The list always holds one element, so the same-type and same-package checks below cannot
        // fail. They only matter if more products are added.
        List paramsList = ib.d_2.I(new ProductDetailsParams(productParamsBuilder));
        ArrayList productParams = new ArrayList<>(paramsList);
        boolean hasProducts = !productParams.isEmpty();
        if (!hasProducts) {
            throw new IllegalArgumentException("Details of the products must be provided.");
        }
        ProductDetailsParams subsProductDetailsParams = (ProductDetailsParams) productParams.get(0);
        for (int i = 0; i < productParams.size(); i++) {
            ProductDetailsParams productDetailsParams = (ProductDetailsParams) productParams.get(i);
            if (productDetailsParams == null) {
                throw new IllegalArgumentException("ProductDetailsParams cannot be null.");
            }
            if (i != 0) {
                ProductDetails otherDetails = productDetailsParams.a;
                // "play_pass_subs" products are exempt from the same-type and same-package rules.
                if (!otherDetails.d.equals(subsProductDetailsParams.a.d) && !otherDetails.d.equals("play_pass_subs")) {
                    throw new IllegalArgumentException("All products should have same ProductType.");
                }
            }
        }
        String packageName = subsProductDetailsParams.a.b.optString("packageName");
        Iterator it = productParams.iterator();
        while (it.hasNext()) {
            ProductDetailsParams productDetailsParams2 = (ProductDetailsParams) it.next();
            if (!subsProductDetailsParams.a.d.equals("play_pass_subs") && !productDetailsParams2.a.d.equals("play_pass_subs")) {
                String otherPackageName = productDetailsParams2.a.b.optString("packageName");
                if (!packageName.equals(otherPackageName)) {
                    throw new IllegalArgumentException("All products must have the same package name.");
                }
            }
        }
        BillingFlowParams flowParams = new BillingFlowParams();
        // Field a records whether the first product carries a package name. A true value counts as
        // an extra buy-intent parameter, which needs client support through field k.
        flowParams.a = hasProducts && !((ProductDetailsParams) productParams.get(0)).a.b.optString("packageName").isEmpty();
        flowParams.b = null;
        flowParams.c = null;
        // Both checks are on null literals, so noOldPurchase is always true and this throw can
        // never happen.
        boolean noOldPurchase = TextUtils.isEmpty(null) && TextUtils.isEmpty(null);
        boolean hasExternalTransaction = !TextUtils.isEmpty(null);
        if (!noOldPurchase && hasExternalTransaction) {
            throw new IllegalArgumentException("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.");
        }
        // All replacement fields stay empty: c and d are null, b is zero, and g is false. So
        // flowParams.a is the only extra parameter that can be set in this method.
        y0.d_2 updateParams = new y0.d_2(0);
        updateParams.c = null;
        updateParams.b = 0;
        updateParams.d = null;
        flowParams.d = updateParams;
        flowParams.f = new ArrayList<>();
        flowParams.g = false;
        flowParams.e = zzai.zzj(productParams);
        BillingClientImpl billingClient = this.billingClient;
        // Without a purchase listener registered on the client, the flow is only logged with code
        // 12 and nothing is delivered to any listener.
        if (billingClient.d != null && billingClient.d.b != null) {
            BillingResult billingResult;
            zzga failureEvent;
            // Failures that leave this block are logged and passed to the listener below
            failure:
            {
                // A client that is not ready fails with code 2 and e0.j, the same pair the consume
                // path uses.
                if (!billingClient.isReady()) {
                    billingResult = e0.j;
                    failureEvent = c0_2.a(2, 2, billingResult);
                } else {
                    ArrayList skuDetailsList = new ArrayList<>();
                    skuDetailsList.addAll(flowParams.f);
                    List detailsParamsList = flowParams.e;
                    // This list comes from the always-empty list f. Combined with the throw null
                    // statements below, this means the SKU path never builds a bundle in this
                    // setup.
                    com.google.android.gms.internal.ads.c_2.s(zzan.zza(skuDetailsList, null));
                    ProductDetailsParams store = (ProductDetailsParams) zzan.zza(detailsParamsList, null);
                    ProductDetails sessionRequester = store.a;
                    // Only the first product's id and type go to the buy call. Later products
                    // reach the bundle only through additionalSkus.
                    String productId = sessionRequester.c;
                    String type = sessionRequester.d;
                    // Only the exact type "subs" counts as a subscription here, so
                    // "play_pass_subs" products are not gated by field i.
                    boolean isSubscription = type.equals("subs");
                    int unsupportedCode = 9;
                    // Subscriptions need field i. Otherwise the result is e0.l with the default
                    // code 9.
                    if (!isSubscription || billingClient.i) {
                        // Any extra parameter, such as account, profile, external transaction id,
                        // proration, package or personalization, needs field k. That failure
                        // returns immediately with code 18 and skips the shared reporting.
                        if ((flowParams.b != null || flowParams.c != null || (String) flowParams.d.d != null || flowParams.d.b != 0 || flowParams.a || flowParams.g)
                                && !billingClient.k) {
                            zzb.zzk("BillingClient", "Current client doesn't support extra params for buy intent.");
                            BillingResult extraParamsResult = e0.f;
                            billingClient.g(c0_2.a(18, 2, extraParamsResult));
                            billingClient.c(extraParamsResult);
                            return;
                        }
                        if (skuDetailsList.size() > 1 && !billingClient.o) {
                            zzb.zzk("BillingClient", "Current client doesn't support multi-item purchases.");
                            billingResult = e0.m;
                            unsupportedCode = 19;
                        } else {
                            // The ProductDetails path needs field p. Otherwise it fails with code
                            // 20.
                            if (detailsParamsList.isEmpty() || billingClient.p) {
                                Future buyIntentFuture;
                                int nullBundleCode;
                                // Field k selects the extended buy call, which takes a bundle.
                                // Without it, the basic call is made with only the id and type,
                                // and a missing bundle reports code 80 instead of 78.
                                if (billingClient.k) {
                                    boolean pendingPurchasesSupported = billingClient.l;
                                    boolean pendingSubscriptionsSupported = billingClient.q;
                                    k_2 pendingOptions = billingClient.t;
                                    boolean pendingOneTime = pendingOptions.a;
                                    boolean pendingSubscriptions = pendingOptions.b;
                                    boolean alternativeBilling = billingClient.u;
                                    String versionName = billingClient.b;
                                    Bundle bundle = new Bundle();
                                    bundle.putString("playBillingLibraryVersion", versionName);
                                    int prorationMode = flowParams.d.b;
                                    // Zero means no proration mode, so the key is left out. In
                                    // this method the mode is always 0.
                                    if (prorationMode != 0) {
                                        bundle.putInt("prorationMode", prorationMode);
                                    }
                                    if (!TextUtils.isEmpty(flowParams.b)) {
                                        bundle.putString("accountId", flowParams.b);
                                    }
                                    if (!TextUtils.isEmpty(flowParams.c)) {
                                        bundle.putString("obfuscatedProfileId", flowParams.c);
                                    }
                                    if (flowParams.g) {
                                        bundle.putBoolean("isOfferPersonalizedByDeveloper", true);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putStringArrayList("skusToReplace", new ArrayList<>(Arrays.asList(new String[]{null})));
                                    }
                                    if (!TextUtils.isEmpty((String) flowParams.d.c)) {
                                        bundle.putString("oldSkuPurchaseToken", (String) flowParams.d.c);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("oldSkuPurchaseId", null);
                                    }
                                    if (!TextUtils.isEmpty((String) flowParams.d.d)) {
                                        bundle.putString("originalExternalTransactionId", (String) flowParams.d.d);
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("paymentsPurchaseParams", null);
                                    }
                                    if (pendingPurchasesSupported && pendingOneTime) {
                                        bundle.putBoolean("enablePendingPurchases", true);
                                    }
                                    if (pendingSubscriptionsSupported && pendingSubscriptions) {
                                        bundle.putBoolean("enablePendingPurchaseForSubscriptions", true);
                                    }
                                    if (alternativeBilling) {
                                        bundle.putBoolean("enableAlternativeBilling", true);
                                    }
                                    if (!skuDetailsList.isEmpty()) {
                                        ArrayList<String> skuDetailsTokens = new ArrayList<>();
                                        new ArrayList<>();
                                        new ArrayList<>();
                                        new ArrayList<>();
                                        new ArrayList<>();
                                        Iterator skuIterator = skuDetailsList.iterator();
                                        if (skuIterator.hasNext()) {
                                            com.google.android.gms.internal.ads.c_2.s(skuIterator.next());
                                            throw null;
                                        }
                                        if (!skuDetailsTokens.isEmpty()) {
                                            bundle.putStringArrayList("skuDetailsTokens", skuDetailsTokens);
                                        }
                                        if (skuDetailsList.size() > 1) {
                                            ArrayList<String> additionalSkus = new ArrayList<>(skuDetailsList.size() - 1);
                                            ArrayList<String> additionalSkuTypes = new ArrayList<>(skuDetailsList.size() - 1);
                                            if (1 < skuDetailsList.size()) {
                                                com.google.android.gms.internal.ads.c_2.s(skuDetailsList.get(1));
                                                throw null;
                                            }
                                            bundle.putStringArrayList("additionalSkus", additionalSkus);
                                            bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                        }
                                    } else {
                                        // This branch needs at least one product, because with
                                        // none the capacity would be -1 and ArrayList throws
                                        // IllegalArgumentException. With the single product here
                                        // both capacities are 0, so additionalSkus never goes into
                                        // the bundle.
                                        ArrayList<String> additionalSkus = new ArrayList<>(detailsParamsList.size() - 1);
                                        ArrayList<String> additionalSkuTypes = new ArrayList<>(detailsParamsList.size() - 1);
                                        ArrayList<String> detailsTokens = new ArrayList<>();
                                        ArrayList<String> offerIdTokens = new ArrayList<>();
                                        ArrayList<String> serializedDocIds = new ArrayList<>();
                                        // Every product adds its offer token to
                                        // SKU_OFFER_ID_TOKEN_LIST, including null ones. Only
                                        // products after the first go into additionalSkus. For
                                        // example, three products give three offer tokens and two
                                        // additional SKUs.
                                        for (int i = 0; i < detailsParamsList.size(); i++) {
                                            ProductDetailsParams productDetailsParams3 = (ProductDetailsParams) detailsParamsList.get(i);
                                            ProductDetails productDetails3 = productDetailsParams3.a;
                                            if (!productDetails3.f.isEmpty()) {
                                                detailsTokens.add(productDetails3.f);
                                            }
                                            offerIdTokens.add(productDetailsParams3.b);
                                            if (!TextUtils.isEmpty(productDetails3.g)) {
                                                serializedDocIds.add(productDetails3.g);
                                            }
                                            if (i > 0) {
                                                additionalSkus.add(((ProductDetailsParams) detailsParamsList.get(i)).a.c);
                                                additionalSkuTypes.add(((ProductDetailsParams) detailsParamsList.get(i)).a.d);
                                            }
                                        }
                                        // This key is always added on the ProductDetails branch,
                                        // so the field m check below always applies to it.
                                        bundle.putStringArrayList("SKU_OFFER_ID_TOKEN_LIST", offerIdTokens);
                                        if (!detailsTokens.isEmpty()) {
                                            bundle.putStringArrayList("skuDetailsTokens", detailsTokens);
                                        }
                                        if (!serializedDocIds.isEmpty()) {
                                            bundle.putStringArrayList("SKU_SERIALIZED_DOCID_LIST", serializedDocIds);
                                        }
                                        if (!additionalSkus.isEmpty()) {
                                            bundle.putStringArrayList("additionalSkus", additionalSkus);
                                            bundle.putStringArrayList("additionalSkuTypes", additionalSkuTypes);
                                        }
                                    }
                                    // An offer token list needs field m. Without it the flow fails
                                    // with code 21 through the shared reporting.
                                    if (bundle.containsKey("SKU_OFFER_ID_TOKEN_LIST") && !billingClient.m) {
                                        billingResult = e0.n;
                                        failureEvent = c0_2.a(21, 2, billingResult);
                                        break failure;
                                    }
                                    boolean hasSkuPackage;
                                    // With the single product used here, skuPackageName is set
                                    // exactly when flowParams.a was true, because both read the
                                    // same packageName field.
                                    if (!TextUtils.isEmpty(store.a.b.optString("packageName"))) {
                                        bundle.putString("skuPackageName", store.a.b.optString("packageName"));
                                        hasSkuPackage = true;
                                    } else {
                                        hasSkuPackage = false;
                                    }
                                    if (!TextUtils.isEmpty(null)) {
                                        bundle.putString("accountName", null);
                                    }
                                    // A PROXY_PACKAGE extra on the calling activity's intent is
                                    // forwarded together with its installed version. If that
                                    // package is not installed, the fixed text "package not found"
                                    // is sent instead.
                                    Intent intent = premium.getIntent();
                                    if (intent == null) {
                                        zzb.zzk("BillingClient", "Activity's intent is null.");
                                    } else if (!TextUtils.isEmpty(intent.getStringExtra("PROXY_PACKAGE"))) {
                                        String stringExtra = intent.getStringExtra("PROXY_PACKAGE");
                                        bundle.putString("proxyPackage", stringExtra);
                                        try {
                                            bundle.putString("proxyPackageVersion", billingClient.e.getPackageManager().getPackageInfo(stringExtra, 0).versionName);
                                        } catch (PackageManager.NameNotFoundException e) {
                                            bundle.putString("proxyPackageVersion", "package not found");
                                        }
                                    }
                                    // Picks the highest API level the client supports: 17 for
                                    // ProductDetails, 15 for a package-scoped SKU, 9 when field l
                                    // is set, and 6 otherwise.
                                    int apiVersion = billingClient.p && !detailsParamsList.isEmpty() ? 17 : billingClient.n && hasSkuPackage ? 15 : billingClient.l ? 9 : 6;
                                    // The buy-intent task has a 5-second scheduling timeout, and
                                    // the get below waits another 5 seconds for it.
                                    buyIntentFuture = billingClient.f(new y_2(billingClient, apiVersion, productId, type, flowParams, bundle), 5000L, null, billingClient.c);
                                    nullBundleCode = 78;
                                } else {
                                    buyIntentFuture = billingClient.f(new z_2(billingClient, productId, type, 2), 5000L, null, billingClient.c);
                                    nullBundleCode = 80;
                                }
                                try {
                                    // Code 25 means the task could not be scheduled, as in the
                                    // consume path. Here, though, the result is always e0.j rather
                                    // than the client's d().
                                    if (buyIntentFuture == null) {
                                        BillingResult noFutureResult = e0.j;
                                        billingClient.g(c0_2.a(25, 2, noFutureResult));
                                        billingClient.c(noFutureResult);
                                        return;
                                    }
                                    // The wait is capped at 5 seconds. A longer wait surfaces as
                                    // TimeoutException and is logged with code 4.
                                    Bundle resultBundle = (Bundle) buyIntentFuture.get(5000L, TimeUnit.MILLISECONDS);
                                    int responseCode = zzb.zzb(resultBundle, "BillingClient");
                                    String debugMessage = zzb.zzg(resultBundle, "BillingClient");
                                    if (responseCode != 0) {
                                        zzb.zzk("BillingClient", "Unable to buy item, Error response code: " + responseCode);
                                        BillingResult errorResult = e0.a(responseCode, debugMessage);
                                        // Code 23 is logged when a bundle came back with an error.
                                        // The path-specific code, 78 or 80, is logged when the
                                        // bundle was null.
                                        billingClient.g(c0_2.a(resultBundle != null ? 23 : nullBundleCode, 2, errorResult));
                                        billingClient.c(errorResult);
                                        return;
                                    }
                                    // Success only starts the proxy activity, and the purchase
                                    // result comes later through onPurchasesUpdated. No result is
                                    // passed to billingClient.c on this path.
                                    Intent buyIntent = new Intent(premium, ProxyBillingActivity.class);
                                    buyIntent.putExtra("BUY_INTENT", (PendingIntent) resultBundle.getParcelable("BUY_INTENT"));
                                    premium.startActivity(buyIntent);
                                } catch (CancellationException e) {
                                    zzb.zzl("BillingClient", "Time out while launching billing flow. Try to reconnect", e);
                                    BillingResult timeoutResult = e0.k;
                                    billingClient.g(c0_2.a(4, 2, timeoutResult));
                                    billingClient.c(timeoutResult);
                                    return;
                                } catch (TimeoutException e) {
                                    zzb.zzl("BillingClient", "Time out while launching billing flow. Try to reconnect", e);
                                    BillingResult timeoutResult = e0.k;
                                    billingClient.g(c0_2.a(4, 2, timeoutResult));
                                    billingClient.c(timeoutResult);
                                    return;
                                } catch (Exception e) {
                                    zzb.zzl("BillingClient", "Exception while launching billing flow. Try to reconnect", e);
                                    BillingResult exceptionResult = e0.j;
                                    billingClient.g(c0_2.a(5, 2, exceptionResult));
                                    billingClient.c(exceptionResult);
                                    return;
                                }
                                BillingResult okResult = e0.a;
                                return;
                            }
                            zzb.zzk("BillingClient", "Current client doesn't support purchases with ProductDetails.");
                            billingResult = e0.o;
                            unsupportedCode = 20;
                        }
                    } else {
                        zzb.zzk("BillingClient", "Current client doesn't support subscriptions.");
                        billingResult = e0.l;
                    }
                    failureEvent = c0_2.a(unsupportedCode, 2, billingResult);
                }
            }
            // This is reached by break failure with code 21, or by falling out of the checks with
            // code 2, 9, 19 or 20. The logged event and the result given to c always come from the
            // same branch.
            billingClient.g(failureEvent);
            billingClient.c(billingResult);
        } else {
            billingClient.g(c0_2.a(12, 2, e0.q));
        }
    }

    @Override
    public final CoroutineContext getCoroutineContext() {
        // Every coroutine launched from this scope, including both setup jobs, gets this same
        // context.
        return h0_2.a;
    }
}

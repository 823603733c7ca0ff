package app.billing;

import android.app.Activity;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeResponseListener;

import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;
import selleria.animation.live.lockscreen.livewallpaper.R;

/**
 * Outcome of consuming a new purchase: on OK the purchase is recorded in "purchase_key" and the
 * premium screen handles the completed purchase; otherwise it shows the failure.
 */
public final class ConsumeListener implements ConsumeResponseListener {
    public final BillingManager manager;

    public ConsumeListener(BillingManager manager) {
        this.manager = manager;
    }

    @Override
    public final void onConsumeResponse(BillingResult billingResult, String purchaseToken) {
        // Only OK counts as success; every other response code takes the failure branch below and
        // leaves "purchase_key" untouched.
        boolean ok = billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK;
        if (ok) {
            // Written before the screen check so the purchase is kept even when no premium screen
            // is attached.
            manager.preferences.edit().putBoolean("purchase_key", true).apply();
        }
        PremiumScreen screen = manager.premiumScreen;
        if (screen == null) {
            return;
        }
        if (ok) {
            screen.onPurchaseCompleted();
        } else {
            // The screen must be an Activity here; any other PremiumScreen throws
            // ClassCastException.
            Activity activity = (Activity) screen;
            ContextExtensions.getAnalyticsLogger(activity).logScreenEvent(activity.getLocalClassName(), "premium_purchase_failed");
            Toast.makeText(activity, R.string.purchase_failed, Toast.LENGTH_SHORT).show();
        }
    }
}

package app.ui.actions;

import android.view.View;
import android.widget.Toast;

import app.ads.InterstitialGate;

import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;
import app.billing.BillingManager;
import androidx.core.content.ContextCompat;
import com.android.billingclient.api.ProductDetails.PricingPhase;
import com.android.billingclient.api.ProductDetails.PricingPhases;
import com.android.billingclient.api.ProductDetails.SubscriptionOfferDetails;

import selleria.animation.live.lockscreen.livewallpaper.R;
import selleria.animation.live.lockscreen.livewallpaper.activities.Premium;

import java.text.Format;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

/**
 * Handles every tappable control on the premium screen, with index choosing the control: 0
 * upgrade, 1 close, 2 yearly plan, 3 monthly plan, and any other value continue with ads.
 */
public final class PremiumClickListener implements View.OnClickListener {

    public final int index;
    public final Premium activity;

    public PremiumClickListener(Premium premium, int index) {
        this.index = index;
        this.activity = premium;
    }

    @Override
    public final void onClick(View view) {
        Premium premium = this.activity;
        switch (this.index) {
            case 0: {
                // Any exception from starting the purchase shows the "not ready" toast instead of
                // crashing. This includes get() past the end of purchases while products are still
                // empty.
                try {
                    ContextExtensions.getAnalyticsLogger(premium).logEvent(premium.getLocalClassName(), "premium_upgrade_pro_clicked");
                    BillingManager billingManager = premium.subscription;
                    // The upgrade button buys whichever purchases entry selectedIndex points at,
                    // so it depends on the plan taps below having set that index.
                    billingManager.launchPurchaseFlow(premium, billingManager.purchases.get(premium.selectedIndex));
                } catch (Exception e) {
                    Toast.makeText(premium, premium.getString(R.string.purchase_not_ready), Toast.LENGTH_SHORT).show();
                }
                return;
            }

            case 1: {
                ContextExtensions.getAnalyticsLogger(premium).logEvent(premium.getLocalClassName(), "premium_cross_clicked");
                premium.finish();
                return;
            }

            case 2: {
                ContextExtensions.getAnalyticsLogger(premium).logEvent(premium.getLocalClassName(), "premium_yearly_clicked");
                premium.getBinding().tvHeading.setText(premium.getString(R.string.yearly_plan_1));
                premium.getBinding().layYear.setBackgroundResource(R.drawable.selected_background_drawable);
                premium.getBinding().layMonth.setBackgroundResource(R.drawable.unselected_background_drawable);
                premium.getBinding().monthlyRadioButton.setImageResource(R.drawable.ic_unfilled_radio);
                premium.getBinding().yearlyRadioButton.setImageResource(R.drawable.ic_filled_radio);
                premium.getBinding().tvPrice2.setTextColor(ContextCompat.getColor(premium, R.color.white));
                premium.getBinding().tvYear.setTextColor(ContextCompat.getColor(premium, R.color.white));
                premium.getBinding().tvMonth.setTextColor(ContextCompat.getColor(premium, R.color.white));
                premium.getBinding().tvPrice.setTextColor(ContextCompat.getColor(premium, R.color.white));
                // Set before the get() below, because the description must come from the yearly
                // entry at position 1.
                premium.selectedIndex = 1;
                BillingManager billingManager = premium.subscription;
                // With no products loaded, the details text is left as it was.
                if (!billingManager.purchases.isEmpty()) {
                    // price stays null if any link in the offer chain is null, and it is then
                    // passed to the string format as null.
                    String price = null;
                    List<SubscriptionOfferDetails> offers = premium.subscription.purchases.get(premium.selectedIndex).getSubscriptionOfferDetails();
                    if (offers != null) {
                        SubscriptionOfferDetails offer = offers.get(0);
                        if (offer != null) {
                            PricingPhases pricingPhases = offer.getPricingPhases();
                            if (pricingPhases != null) {
                                List<PricingPhase> phaseList = pricingPhases.getPricingPhaseList();
                                if (phaseList != null) {
                                    PricingPhase pricingPhase = phaseList.get(0);
                                    if (pricingPhase != null) {
                                        price = pricingPhase.getFormattedPrice();
                                    }
                                }
                            }
                        }
                    }
                    // The same day and time one year later; leniency turns 29 Feb into 1 Mar.
                    Calendar calendar = Calendar.getInstance();
                    long timeInMillis = calendar.getTimeInMillis();
                    calendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR) + 1);
                    long nextYearInMillis = calendar.getTimeInMillis();
                    // Locale.ENGLISH keeps the short month names in English on every device. The
                    // result is a two-digit day, a short month and a four-digit year.
                    Format dateFormat = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
                    // The price is used twice: with today's date as the charge now, and with the
                    // date one year on as the renewal.
                    premium.getBinding().tvDetails.setText(premium.getString(R.string.purchase_desc_year, price, dateFormat.format(Long.valueOf(timeInMillis)), price, dateFormat.format(Long.valueOf(nextYearInMillis))));
                }
                return;
            }

            case 3: {
                ContextExtensions.getAnalyticsLogger(premium).logEvent(premium.getLocalClassName(), "premium_monthly_clicked");
                premium.getBinding().layMonth.setBackgroundResource(R.drawable.selected_background_drawable);
                premium.getBinding().layYear.setBackgroundResource(R.drawable.unselected_background_drawable);
                premium.getBinding().monthlyRadioButton.setImageResource(R.drawable.ic_filled_radio);
                premium.getBinding().yearlyRadioButton.setImageResource(R.drawable.ic_unfilled_radio);
                premium.getBinding().tvMonth.setTextColor(ContextCompat.getColor(premium, R.color.white));
                premium.getBinding().tvPrice.setTextColor(ContextCompat.getColor(premium, R.color.white));
                premium.getBinding().tvPrice2.setTextColor(ContextCompat.getColor(premium, R.color.white));
                premium.getBinding().tvYear.setTextColor(ContextCompat.getColor(premium, R.color.white));
                // Index 0 is the monthly entry of purchases. This must be set before the
                // description lookup below.
                premium.selectedIndex = 0;
                premium.getBinding().tvHeading.setText(premium.getString(R.string.monthly_plan_1));
                BillingManager billingManager = premium.subscription;
                if (!billingManager.purchases.isEmpty()) {
                    // Unlike the yearly branch, the monthly text is built by the activity from the
                    // selected product.
                    premium.updatePurchaseDescription(premium.subscription.purchases.get(premium.selectedIndex));
                }
                return;
            }

            default: {
                ContextExtensions.getAnalyticsLogger(premium).logEvent(premium.getLocalClassName(), "premium_continue_with_ads_clicked");
                // When the lazily held flag is true, leaving goes through InterstitialGate.run with a
                // PremiumAdCallback instead of finishing right away.
                boolean isInterCancel = ((Boolean) premium.interstitialEnabled.getValue()).booleanValue();
                if (isInterCancel) {
                    InterstitialGate.run(premium, new PremiumAdCallback(premium, 1));
                } else {
                    premium.finish();
                }
                return;
            }
        }
    }
}

package selleria.animation.live.lockscreen.livewallpaper.activities;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.ProductDetails;

import app.billing.BillingManager;
import app.billing.PremiumScreen;
import app.billing.ProductListener;
import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;
import kotlin.LazyKt;
import app.ui.actions.PremiumClickListener;
import app.ui.actions.PremiumRunnable;
import app.ui.actions.PremiumViewFactory;
import binding.ActivityPremiumBinding;
import kotlin.Lazy;

import selleria.animation.live.lockscreen.livewallpaper.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * The subscription paywall: the monthly (index 0) and yearly (index 1) plans with the store's
 * prices, Upgrade for the chosen plan, close, and "continue with ads".
 */
public final class Premium extends AppCompatActivity implements PremiumScreen, ProductListener {
    /** The yearly plan is chosen when the screen opens, as the layout shows. */
    public static final int DEFAULT_PLAN_INDEX = 1;

    public final Lazy binding;

    /** Remote config premium_interstitial_visibility: an interstitial before "continue with ads". */
    public final Lazy interstitialEnabled;

    public BillingManager subscription;

    /**
     * 0 is the monthly plan and 1 the yearly plan. This index picks which product onProductsLoaded
     * describes and whether the renewal date is one month or one year ahead.
     */
    public int selectedIndex = DEFAULT_PLAN_INDEX;

    public Premium() {
        this.binding = LazyKt.lazy(new PremiumViewFactory(this, 0));
        this.interstitialEnabled = LazyKt.lazy(new PremiumViewFactory(this, 1));
    }

    public final ActivityPremiumBinding getBinding() {
        return (ActivityPremiumBinding) this.binding.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        ContextExtensions.getAnalyticsLogger(this).logEvent("Premium.kt", "premium_activity_opened");
        // The shared billing manager reports to this instance through these two fields. onDestroy
        // clears them only while they still point here.
        this.subscription = ContextExtensions.getBillingManager(this);
        subscription.listener = this;
        subscription.premiumScreen = this;
        getBinding().btnUpgradePro.setOnClickListener(new PremiumClickListener(this, 0));
        getBinding().ivCross.setOnClickListener(new PremiumClickListener(this, 1));
        getBinding().layYear.setOnClickListener(new PremiumClickListener(this, 2));
        getBinding().layMonth.setOnClickListener(new PremiumClickListener(this, 3));
        getBinding().tvContinueWithAds.setOnClickListener(new PremiumClickListener(this, 4));
        // The products may have loaded before this screen opened.
        onProductsLoaded();
        // Shows the plans at the bottom, then scrolls back to the top a second later.
        getBinding().scrollView.post(new PremiumRunnable(this, 0));
        new Handler(getMainLooper()).postDelayed(new PremiumRunnable(this, 1), 1000L);
    }

    /** Monthly price in tvPrice, yearly in tvPrice2, and the chosen plan's description. */
    @Override
    public final void onProductsLoaded() {
        TextView[] priceViews = {getBinding().tvPrice, getBinding().tvPrice2};
        // The loop is bounded by both lists. Fewer products leave the remaining price views
        // untouched, and any products beyond two are ignored. Product i fills view i, so the
        // product order decides which price appears as monthly.
        for (int i = 0; i < subscription.purchases.size() && i < priceViews.length; i++) {
            priceViews[i].setText(price(subscription.purchases.get(i)));
        }
        // This guards an empty or short product list. No description is set until a later call
        // finds the chosen product.
        if (selectedIndex < subscription.purchases.size()) {
            updatePurchaseDescription(subscription.purchases.get(selectedIndex));
        }
    }

    /** Runs on the main thread, where the billing client reports the consumed purchase. */
    @Override
    public final void onPurchaseCompleted() {
        new PremiumRunnable(this, 2).run();
    }

    private static String price(ProductDetails details) {
        // This shows the first pricing phase of the first offer. The price text comes already
        // formatted by the store, with its currency.
        return details.getSubscriptionOfferDetails().get(0).getPricingPhases().getPricingPhaseList().get(0).getFormattedPrice();
    }

    /** The charge today and the renewal one period on (a month, or a year for the yearly plan). */
    public final void updatePurchaseDescription(ProductDetails details) {
        Calendar calendar = Calendar.getInstance();
        long today = calendar.getTimeInMillis();
        // Calendar.add clamps to the last day of the month, so adding one month to the 31st gives
        // the end of a shorter following month.
        calendar.add(selectedIndex == 0 ? Calendar.MONTH : Calendar.YEAR, 1);
        // The date uses a two-digit day, a short English month name and a four-digit year,
        // whatever the app's locale.
        SimpleDateFormat format = new SimpleDateFormat("dd MMM yyyy", Locale.ENGLISH);
        String price = price(details);
        // The price is passed twice: once for today's charge and once for the renewal on the later
        // date.
        getBinding().tvDetails.setText(getString(R.string.purchase_desc_year, price, format.format(today), price, format.format(calendar.getTimeInMillis())));
    }

    @Override
    public final void attachBaseContext(Context base) {
        super.attachBaseContext(ContextExtensions.applyLocale(base));
    }

    // Caps the font scale at 0.9 so large system fonts do not break the layout
    @Override
    public final Resources getResources() {
        Resources resources = super.getResources();
        Configuration configuration = resources.getConfiguration();
        if (configuration.fontScale > 0.9F) {
            configuration.fontScale = 0.9F;
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            displayMetrics.scaledDensity = configuration.fontScale * displayMetrics.density;
            resources.updateConfiguration(configuration, displayMetrics);
        }
        return resources;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The fields are cleared only if no newer Premium screen has taken them over, so closing
        // an old instance does not detach a new one.
        if (subscription != null && subscription.premiumScreen == this) {
            subscription.listener = null;
            subscription.premiumScreen = null;
        }
        ContextExtensions.getAnalyticsLogger(this).logEvent("Premium.kt", "premium_activity_destroyed");
    }
}

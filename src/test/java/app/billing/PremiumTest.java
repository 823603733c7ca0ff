package app.billing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.ImageView;

import com.android.billingclient.api.BillingClient;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;
import binding.ActivityPremiumBinding;
import selleria.animation.live.lockscreen.livewallpaper.R;
import selleria.animation.live.lockscreen.livewallpaper.activities.Premium;
import selleria.animation.live.lockscreen.livewallpaper.FreshProcess;

@RunWith(RobolectricTestRunner.class)
public class PremiumTest {
    @Before
    public void freshProcess() {
        FreshProcess.reset();
    }


    /** Runs the main looper until the billing jobs (on a background dispatcher) have answered. */
    private static void settle(java.util.function.BooleanSupplier done) throws InterruptedException {
        // At most 200 rounds of 10 ms, about 2 s of real time. The loop never fails on its own, so
        // a slow answer shows up as a failed assert in the caller.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // One more pass runs whatever the last answer posted after the condition turned true.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static int radio(ImageView view) {
        // Compares the drawable's resource id, not its pixels, so a changed drawable resource
        // changes what counts as selected.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void plansShowStorePricesAndUpgradeEndsCancelledAndUnpaid() throws Exception {
        Premium premium = Robolectric.buildActivity(Premium.class, new Intent(RuntimeEnvironment.getApplication(), Premium.class)).setup().get();
        ActivityPremiumBinding b = premium.getBinding();
        // Waits on the second price only; the first is asserted as if it arrives in the same
        // answer.
        settle(() -> b.tvPrice2.getText().toString().equals("$9.99"));
        assertEquals("$1.99", b.tvPrice.getText().toString());
        assertEquals("$9.99", b.tvPrice2.getText().toString());

        b.layMonth.performClick();
        assertEquals(R.drawable.ic_filled_radio, radio(b.monthlyRadioButton));
        assertEquals(R.drawable.ic_unfilled_radio, radio(b.yearlyRadioButton));
        assertTrue(b.tvDetails.getText().toString().contains("$1.99"));
        b.layYear.performClick();
        assertEquals(R.drawable.ic_unfilled_radio, radio(b.monthlyRadioButton));
        assertEquals(R.drawable.ic_filled_radio, radio(b.yearlyRadioButton));

        // Cleared so that get(0) is the first BillingClient line from the upgrade tap.
        ShadowLog.clear();
        b.btnUpgradePro.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Yearly was tapped last, so the purchase is made for the yearly product.
        assertTrue(ShadowLog.getLogsForTag("BillingClient").get(0).msg.contains("removeadsyearly"));
        assertEquals(premium.getString(R.string.user_canceled), ShadowToast.getTextOfLatestToast());
        assertFalse(ContextExtensions.getBillingManager(premium).isPurchased());

        // The remote-config flag is read as a boolean; with no interstitial loaded the screen closes.
        b.tvContinueWithAds.performClick();
        assertTrue(premium.isFinishing());
    }

    @Test
    public void purchaseRecordedByTheStoreIsRestored() throws Exception {
        // The store already holds the purchase before the manager is looked up; settle then waits
        // for the restore.
        BillingClient.recordPurchase(RuntimeEnvironment.getApplication(), "removeadsyearly");
        BillingManager manager = ContextExtensions.getBillingManager(RuntimeEnvironment.getApplication());
        settle(manager::isPurchased);
        assertTrue(manager.isPurchased());
    }
}

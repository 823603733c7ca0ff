package app;

import java.util.List;

import app.billing.BillingManager;
import kotlin.collections.CollectionsKt;
import selleria.animation.live.lockscreen.livewallpaper.utils.ApplicationClass;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy factory: kind 0 builds the analytics logger, any other kind builds the billing manager.
 */
public final class DependencyProvider extends Lambda implements Function0 {

    public final ApplicationClass application;

    public final int kind;

    public DependencyProvider(ApplicationClass application, int i) {
        super(0);

        this.kind = i;

        this.application = application;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                ApplicationClass application = this.application;

                return new AnalyticsLogger(application);

            default:
                ApplicationClass billingContext = this.application;

                // Subscription product ids passed to billing; they must match the ids configured
                // for the store listing.
                List ids = CollectionsKt.listOf(new String[]{"removeadsmonthly", "removeadsyearly"});

                return new BillingManager(billingContext, ids);

        }
    }
}

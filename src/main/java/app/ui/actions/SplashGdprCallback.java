package app.ui.actions;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import selleria.animation.live.lockscreen.livewallpaper.activities.Splash;

/**
 * Splash setup continues only when consent gathering reports no error; on an error the failure is
 * logged and nothing else starts.
 */
public final class SplashGdprCallback implements ConsentForm.OnConsentFormDismissedListener {

    public final Splash splash;

    public SplashGdprCallback(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void onConsentFormDismissed(FormError error) {
        Splash splash = this.splash;
        if (error != null) {
            ContextExtensions.getAnalyticsLogger(splash).log("Splash.kt", "splash_gdpr_failed");
        } else {
            ContextExtensions.getAnalyticsLogger(splash).log("Splash.kt", "splash_gdpr_success");
            // The init coroutine is launched in the splash's lifecycle-bound scope, so it is
            // cancelled if the splash is destroyed.
            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(splash), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashInitCoroutine(splash, null));
        }
    }
}

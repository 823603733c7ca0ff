package app.ui.actions;

import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import selleria.animation.live.lockscreen.livewallpaper.activities.Splash;

public final class SplashConsentCallback implements ConsentInformation.OnConsentInfoUpdateSuccessListener, ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final Splash splash;

    public SplashConsentCallback(Splash splash) {
        this.splash = splash;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError error) {
        Splash splash = this.splash;
        // A failed consent update still starts SplashInitCoroutine, so the splash continues even
        // without consent information.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(splash), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SplashInitCoroutine(splash, null));
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        Splash splash = this.splash;
        SplashGdprCallback formCallback = new SplashGdprCallback(splash);
        // When ads can already be requested, formCallback is called directly with null and no
        // request is made. Otherwise the request below is also handed formCallback.
        if (UserMessagingPlatform.getConsentInformation(splash).canRequestAds()) {
            formCallback.onConsentFormDismissed(null);
        } else {
            UserMessagingPlatform.loadAndShowConsentFormIfRequired(splash, formCallback);
        }
    }
}

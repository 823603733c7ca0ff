package app.ui.actions;

import com.google.android.gms.internal.consent_sdk.zza;
import com.google.android.gms.internal.consent_sdk.zzbl;
import com.google.android.gms.internal.consent_sdk.zzbm;
import com.google.android.gms.internal.consent_sdk.zzbn;
import com.google.android.gms.internal.consent_sdk.zzcr;

import consent.ConsentInfoFailureListener;
import consent.ConsentInfoSuccessListener;
import consent.ConsentUpdateError;
import selleria.animation.live.lockscreen.livewallpaper.activities.Splash;
import runtime.KotlinRuntime;

public final class SplashConsentCallback implements ConsentInfoSuccessListener, ConsentInfoFailureListener {
    public final Splash splash;

    public SplashConsentCallback(Splash splash) {
        this.splash = splash;
    }

    @Override
    public final void onConsentInfoUpdateFailure(ConsentUpdateError error) {
        int i = Splash.DEFAULT_INT;
        Splash splash = this.splash;
        KotlinRuntime.checkNotNull(splash, "this$0");
        // A failed consent update still starts SplashInitCoroutine, so the splash continues even
        // without consent information.
        KotlinRuntime.launch(kotlin.reflect.m_2.m(splash), null, 0, new SplashInitCoroutine(splash, null), 3);
    }

    @Override
    public final void onConsentInfoUpdateSuccess() {
        int i = Splash.DEFAULT_INT;
        Splash splash = this.splash;
        KotlinRuntime.checkNotNull(splash, "this$0");
        ConsentFormCallback formCallback = new ConsentFormCallback(splash);
        // When ads can already be requested, formCallback is called directly with null and no
        // request is made. Otherwise the request below is also handed formCallback.
        if (zza.zza(splash).zzb().canRequestAds()) {
            formCallback.onGdprResult(null);
        } else {
            zzbn zzc = zza.zza(splash).zzc();
            zzcr.zza();
            zzc.zzb(new zzbl(splash, formCallback), new zzbm(formCallback));
        }
    }
}

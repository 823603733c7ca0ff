package selleria.animation.live.lockscreen.livewallpaper.activities;

import android.os.Bundle;

import androidx.activity.EdgeToEdge;

import app.ui.actions.AdCallback;

import com.google.android.gms.ads.appopen.AppOpenAd;

import selleria.animation.live.lockscreen.livewallpaper.R;
import selleria.animation.live.lockscreen.livewallpaper.adsManager.AppOpenManager;

import androidx.appcompat.app.AppCompatActivity;

import app.dispatch.DispatchLambda;

import kotlin.LazyKt;

import kotlin.Lazy;

public final class AppOpenActivity extends AppCompatActivity {
    public final Lazy managerLazy = LazyKt.lazy(new DispatchLambda(this, 9));

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        EdgeToEdge.enable(this);
        this.setContentView(R.layout.activity_app_open);
        AdCallback callback = new AdCallback(this, 0);
        AppOpenAd ad = AppOpenManager.appOpenAd;
        if (ad != null) {
            ad.setFullScreenContentCallback(callback);
        }

        // The callback is attached before show, so full-screen events from this display reach it.
        // With no loaded ad, only the layout is shown.
        AppOpenAd adToShow = AppOpenManager.appOpenAd;
        if (adToShow != null) {
            adToShow.show(this);
        }
    }
}

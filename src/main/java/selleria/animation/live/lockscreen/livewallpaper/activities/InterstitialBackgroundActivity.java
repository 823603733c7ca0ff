package selleria.animation.live.lockscreen.livewallpaper.activities;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;

import androidx.appcompat.app.AppCompatActivity;

import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;
import kotlin.LazyKt;
import app.ui.actions.InterstitialRunnable;
import app.ui.actions.LazyActivityValue;

import kotlin.Lazy;

import selleria.animation.live.lockscreen.livewallpaper.R;

/**
 * A blank screen that shows a full-screen interstitial over itself: the splash ad (from=splash,
 * then Languages) or the ad shown between screens.
 */
public final class InterstitialBackgroundActivity extends AppCompatActivity {
    public final Lazy from = LazyKt.lazy(new LazyActivityValue(this, 0));
    public final Lazy handler = LazyKt.lazy(new LazyActivityValue(this, 1));

    /**
     * Only the value "splash" picks the splash variant (0); any other value of from, including
     * none, gets the between-screens variant (1). The interstitial is posted to the handler's
     * queue rather than run inside onCreate, so it starts only after this method has set the
     * layout and returned.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_interstitial_background);
        ContextExtensions.getAnalyticsLogger(this).logEvent("InterstitialBackgroundActivity.kt", "interstitial_background_activity_opened");
        ((Handler) handler.getValue()).post(new InterstitialRunnable(this, "splash".equals(from.getValue()) ? 0 : 1));
    }

    /**
     * The app's locale is applied to the base context before any resource is read, so the first
     * inflate already uses the chosen language.
     */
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
        ContextExtensions.getAnalyticsLogger(this).logEvent("InterstitialBackgroundActivity.kt", "interstitial_background_activity_destroyed");
    }
}

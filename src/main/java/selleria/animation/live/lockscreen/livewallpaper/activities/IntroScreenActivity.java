package selleria.animation.live.lockscreen.livewallpaper.activities;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import app.adapters.IntroAdapter;
import app.binding.OnboardingBinding;
import app.nativead.NativeAdRenderer;
import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;
import kotlin.LazyKt;
import app.ui.actions.AdLoadCallback;
import app.ui.actions.IntroClickListener;
import app.ui.actions.IntroScreenSupplier;

import kotlin.Lazy;

/**
 * Three-page onboarding shown on the first run, after the language is chosen. Next pages through it
 * and Skip leaves it; both end on the main screen.
 */
public final class IntroScreenActivity extends AppCompatActivity {
    public final Lazy binding;

    public final Lazy nativeButtonColor;

    public final Lazy nativeButtonRound;

    public final Lazy nativeButtonTextColor;

    public final Lazy nativeDesign;

    public final Lazy nativeId;

    public final Lazy nativeEnabled;

    /**
     * Nothing is built here. Each value is made on its first getValue() call and then kept for the
     * life of the activity.
     */
    public IntroScreenActivity() {
        this.binding = LazyKt.lazy(new IntroScreenSupplier(this, 0));
        this.nativeButtonColor = LazyKt.lazy(new IntroScreenSupplier(this, 1));
        this.nativeButtonRound = LazyKt.lazy(new IntroScreenSupplier(this, 2));
        this.nativeButtonTextColor = LazyKt.lazy(new IntroScreenSupplier(this, 3));
        this.nativeDesign = LazyKt.lazy(new IntroScreenSupplier(this, 4));
        this.nativeId = LazyKt.lazy(new IntroScreenSupplier(this, 5));
        this.nativeEnabled = LazyKt.lazy(new IntroScreenSupplier(this, 6));
    }

    public final OnboardingBinding getBinding() {
        return (OnboardingBinding) this.binding.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getBinding() always returns the same lazily built binding, so the views wired up below
        // are the ones on screen.
        setContentView(getBinding().getRoot());
        ContextExtensions.getAnalyticsLogger(this).logEvent("IntroScreenActivity.kt", "intro_activity_opened");
        getBinding().viewPager.setAdapter(new IntroAdapter());
        getBinding().pageIndicator.setViewPager2(getBinding().viewPager);
        getBinding().nextText.setOnClickListener(new IntroClickListener(this, 0));
        getBinding().skipText.setOnClickListener(new IntroClickListener(this, 1));
        // The checks short-circuit, so the network is checked only for non-premium users, and
        // nativeEnabled is read only when the user is also online. If any check fails, the
        // container is hidden so no empty space or shimmer is left.
        if (ContextExtensions.getBillingManager(this).isPremium() || !ContextExtensions.isNetworkAvailable(this) || !((Boolean) this.nativeEnabled.getValue())) {
            getBinding().adContainer.setVisibility(View.GONE);
        } else {
            // The style lazies are read only on this branch, so their values are fetched only when
            // an ad will actually load.
            NativeAdRenderer.loadShimmer(getBinding().adContainer, (String) this.nativeId.getValue(), (String) this.nativeDesign.getValue(), (String) this.nativeButtonColor.getValue(), (String) this.nativeButtonTextColor.getValue(), "intro", (Boolean) this.nativeButtonRound.getValue(), AdLoadCallback.ignoreAdSecond);
        }
    }

    /**
     * The locale is applied to the base context before onCreate, so this screen inflates in the
     * chosen language.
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
        ContextExtensions.getAnalyticsLogger(this).logEvent("IntroScreenActivity.kt", "intro_activity_destroyed");
    }
}

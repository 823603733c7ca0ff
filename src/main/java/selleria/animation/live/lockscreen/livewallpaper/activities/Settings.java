package selleria.animation.live.lockscreen.livewallpaper.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ui.actions.AdLoadCallback;
import app.ui.actions.SettingsClickListener;
import app.ui.actions.SettingsProvider;

import app.nativead.NativeAdRenderer;

import androidx.appcompat.app.AppCompatActivity;

import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;
import kotlin.LazyKt;

import app.LanguageItem;
import app.LanguageRegistry;

import app.binding.SettingsListBinding;

import app.runnables.ActivityRunnable;

import kotlin.Lazy;

import java.util.ArrayList;

/**
 * Settings screen. It shows the saved language, optional native ad, premium entry point and link
 * buttons.
 */
public final class Settings extends AppCompatActivity {
    public static final int DEFAULT_LANGUAGE_INDEX = 0;

    public final Lazy binding;

    public final Lazy languagesPrefs;

    public final Lazy fingerprintPrefs;

    public final Lazy autoChangerEditor;

    public final Lazy autoChangerPrefs;

    public final Lazy fingerprintEditor;

    public final Lazy wallpaperDir;

    public final Lazy nativeId;

    public final Lazy nativeDesign;

    public final Lazy nativeButtonColor;

    public final Lazy nativeButtonTextColor;

    public final Lazy nativeEnabled;

    public final Lazy nativeButtonRound;

    /**
     * Every value is lazy, so preferences and ad settings are read only when onCreate first asks
     * for them.
     */
    public Settings() {
        this.binding = LazyKt.lazy(new SettingsProvider(this, 3));
        this.languagesPrefs = LazyKt.lazy(new SettingsProvider(this, 5));
        this.fingerprintPrefs = LazyKt.lazy(new SettingsProvider(this, 12));
        this.autoChangerEditor = LazyKt.lazy(new SettingsProvider(this, 4));
        this.autoChangerPrefs = LazyKt.lazy(new SettingsProvider(this, 2));
        this.fingerprintEditor = LazyKt.lazy(new SettingsProvider(this, 0));
        this.wallpaperDir = LazyKt.lazy(new SettingsProvider(this, 1));
        this.nativeId = LazyKt.lazy(new SettingsProvider(this, 10));
        this.nativeDesign = LazyKt.lazy(new SettingsProvider(this, 9));
        this.nativeButtonColor = LazyKt.lazy(new SettingsProvider(this, 6));
        this.nativeButtonTextColor = LazyKt.lazy(new SettingsProvider(this, 8));
        this.nativeEnabled = LazyKt.lazy(new SettingsProvider(this, 11));
        this.nativeButtonRound = LazyKt.lazy(new SettingsProvider(this, 7));
    }

    public final SettingsListBinding getBinding() {
        return (SettingsListBinding) this.binding.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().rootView);
        // The ad is skipped for premium users, when offline, or when disabled. Any one of these
        // hides the container with View.GONE.
        if (ContextExtensions.getBillingManager(this).isPremium() || !ContextExtensions.isNetworkAvailable(this) || !((Boolean) this.nativeEnabled.getValue())) {
            getBinding().adContainer.setVisibility(View.GONE);
        } else {
            // Cleared first so a repeated load does not stack a second ad view in the container.
            getBinding().adContainer.removeAllViews();
            FrameLayout adContainer = getBinding().adContainer;
            NativeAdRenderer.loadShimmer(adContainer, (String) this.nativeId.getValue(), (String) this.nativeDesign.getValue(), (String) this.nativeButtonColor.getValue(), (String) this.nativeButtonTextColor.getValue(), "settings", (Boolean) this.nativeButtonRound.getValue(), AdLoadCallback.ignoreAdEighth);
        }
        ContextExtensions.getAnalyticsLogger(this).logEvent("Settings.kt", "settings_activity_opened");
        TextView languageName = getBinding().languageName;
        ArrayList arrayList = LanguageRegistry.languages;
        // A missing key falls back to index 0, the first registered language. A stored index
        // outside the list size throws IndexOutOfBoundsException.
        languageName.setText(((LanguageItem) arrayList.get(((SharedPreferences) this.languagesPrefs.getValue()).getInt("languageIndex", DEFAULT_LANGUAGE_INDEX))).title);
        // Premium users do not see the upgrade button. Everyone else does.
        if (ContextExtensions.getBillingManager(this).isPremium()) {
            getBinding().premiumButton.setVisibility(View.GONE);
        } else {
            getBinding().premiumButton.setVisibility(View.VISIBLE);
        }
        // The listener is set even when the button is hidden, so showing it later needs no
        // rewiring.
        getBinding().premiumButton.setOnClickListener(new SettingsClickListener(this, 0));
        getBinding().backButton.setOnClickListener(new SettingsClickListener(this, 1));
        getBinding().languageButton.setOnClickListener(new SettingsClickListener(this, 2));
        getBinding().feedbackButton.setOnClickListener(new SettingsClickListener(this, 3));
        getBinding().rateButton.setOnClickListener(new SettingsClickListener(this, 4));
        getBinding().shareButton.setOnClickListener(new SettingsClickListener(this, 5));
        getBinding().privacyButton.setOnClickListener(new SettingsClickListener(this, 6));
        getBinding().autoChangerButton.setOnClickListener(new SettingsClickListener(this, 7));
        getBinding().removeWallpaperButton.setOnClickListener(new SettingsClickListener(this, 8));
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
        ContextExtensions.getAnalyticsLogger(this).logEvent("Settings.kt", "settings_activity_destroyed");
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Posted on every onStart, including returns from other screens, and runs 500 ms later on
        // the main thread.
        new Handler(getMainLooper()).postDelayed(new ActivityRunnable(this, 25), 500L);
    }
}

package selleria.animation.live.lockscreen.livewallpaper.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.ui.actions.AdLoadCallback;
import app.ui.actions.SettingsClickListener;
import app.ui.actions.SettingsProvider;

import app.nativead.NativeAdRenderer;

import androidx.appcompat.app.AppCompatActivity;

import app.pagination.Analytics;

import app.LanguageItem;
import app.LanguageRegistry;

import app.binding.SettingsListBinding;

import app.runnables.ActivityRunnable;

import kotlin.Lazy;
import delegates.LazyValue;

import java.util.ArrayList;

/**
 * Settings screen. It shows the saved language, optional native ad, premium entry point and link
 * buttons.
 */
public final class Settings extends AppCompatActivity {
    public static final int DEFAULT_LANGUAGE_INDEX = 0;

    public static final int DEFAULT_INT = DEFAULT_LANGUAGE_INDEX, settingsId = DEFAULT_LANGUAGE_INDEX;

    /**
     * The names the listeners read: the "fingerprint" preferences and their editor, the
     * "AutoChanger" preferences and their editor, and the auto changer's folder.
     */
    public final Lazy wallpaperPrefs, primaryPreferences, wallpaperEditor, secondaryPreferences, autoChangerEditor, wallpaperDir;

    public final LazyValue binding;

    public final LazyValue languagesPrefs;

    public final LazyValue settingsLazyD;

    public final LazyValue settingsLazyE;

    public final LazyValue settingsLazyF;

    public final LazyValue settingsLazyG;

    public final LazyValue settingsLazyH;

    public final LazyValue adIdOne;

    public final LazyValue adIdTwo;

    public final LazyValue adIdThree;

    public final LazyValue adIdFour;

    public final LazyValue adEnabled;

    public final LazyValue nativeAdEnabled;

    /**
     * Every value is lazy, so preferences and ad settings are read only when onCreate first asks
     * for them.
     */
    public Settings() {
        this.binding = Analytics.lazy(new SettingsProvider(this, 3));
        this.languagesPrefs = Analytics.lazy(new SettingsProvider(this, 5));
        this.settingsLazyD = Analytics.lazy(new SettingsProvider(this, 12));
        this.settingsLazyE = Analytics.lazy(new SettingsProvider(this, 4));
        this.settingsLazyF = Analytics.lazy(new SettingsProvider(this, 2));
        this.settingsLazyG = Analytics.lazy(new SettingsProvider(this, 0));
        this.settingsLazyH = Analytics.lazy(new SettingsProvider(this, 1));
        this.adIdOne = Analytics.lazy(new SettingsProvider(this, 10));
        this.adIdTwo = Analytics.lazy(new SettingsProvider(this, 9));
        this.adIdThree = Analytics.lazy(new SettingsProvider(this, 6));
        this.adIdFour = Analytics.lazy(new SettingsProvider(this, 8));
        this.adEnabled = Analytics.lazy(new SettingsProvider(this, 11));
        this.nativeAdEnabled = Analytics.lazy(new SettingsProvider(this, 7));
        this.wallpaperPrefs = this.settingsLazyD;
        this.primaryPreferences = this.settingsLazyD;
        this.wallpaperEditor = this.settingsLazyG;
        this.secondaryPreferences = this.settingsLazyF;
        this.autoChangerEditor = this.settingsLazyE;
        this.wallpaperDir = this.settingsLazyH;
    }

    public final SettingsListBinding getBinding() {
        return (SettingsListBinding) this.binding.getValue();
    }

    public final SettingsListBinding binding() {
        return getBinding();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().root);
        // The ad is skipped for premium users, when offline, or when disabled. Any one of these
        // hides the container with View.GONE.
        if (Analytics.getBilling(this).isPremium() || !Analytics.isOnline(this) || !((Boolean) this.adEnabled.getValue())) {
            getBinding().adContainer.setVisibility(8);
        } else {
            // Cleared first so a repeated load does not stack a second ad view in the container.
            getBinding().adContainer.removeAllViews();
            FrameLayout adContainer = getBinding().adContainer;
            NativeAdRenderer.loadShimmer(adContainer, (String) this.adIdOne.getValue(), (String) this.adIdTwo.getValue(), (String) this.adIdThree.getValue(), (String) this.adIdFour.getValue(), "settings", (Boolean) this.nativeAdEnabled.getValue(), AdLoadCallback.ignoreAdEighth);
        }
        Analytics.getTracker(this).logEvent("Settings.kt", "settings_activity_opened");
        TextView languageName = getBinding().languageName;
        ArrayList arrayList = LanguageRegistry.languages;
        // A missing key falls back to index 0, the first registered language. A stored index
        // outside the list size throws IndexOutOfBoundsException.
        languageName.setText(((LanguageItem) arrayList.get(((SharedPreferences) this.languagesPrefs.getValue()).getInt("languageIndex", DEFAULT_LANGUAGE_INDEX))).title);
        // Premium users do not see the upgrade button. Everyone else does, with 0 meaning
        // View.VISIBLE.
        if (Analytics.getBilling(this).isPremium()) {
            getBinding().premiumButton.setVisibility(8);
        } else {
            getBinding().premiumButton.setVisibility(0);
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
        super.attachBaseContext(Analytics.applyLocale(base));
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
        Analytics.getTracker(this).logEvent("Settings.kt", "settings_activity_destroyed");
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Posted on every onStart, including returns from other screens, and runs 500 ms later on
        // the main thread.
        new Handler(getMainLooper()).postDelayed(new ActivityRunnable(this, 25), 500L);
    }
}

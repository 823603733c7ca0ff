package selleria.animation.live.lockscreen.livewallpaper.activities;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedDispatcherKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;

import app.binding.ActivityMainBinding;
import app.nativead.AdManager;
import app.nativead.NativeAdRenderer;
import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;
import kotlin.LazyKt;
import app.ui.actions.AdLoadCallback;
import app.ui.actions.ExitNativeAdListener;
import app.ui.actions.MainMenuClickListener;
import app.ui.actions.MainPermissionCallback;
import app.ui.actions.MainSettingsSupplier;
import app.ads.AdLoadRunnable;

import kotlin.Lazy;
import ui.CallbackHandler;

/**
 * Main menu: the auto wallpaper changer switch, the buttons to every screen (the list screens behind
 * the interstitial gate), a banner and a native ad, and back opens the exit dialog with its own
 * native ad.
 */
public final class MainActivity extends AppCompatActivity {
    public static NativeAd nativeAd;

    /**
     * This is set only by the exit ad loader in onCreate, after a load succeeds. It stays null
     * until then, and because it is static it outlives this activity instance.
     */
    public static NativeAd exitNativeAd;

    public final Lazy binding;

    public final Lazy autoChangerDirectory;

    public final Lazy autoChangerPrefs;

    public final Lazy bannerDesign;

    public final Lazy bannerId;

    public final Lazy bannerEnabled;

    public final Lazy nativeButtonColor;

    public final Lazy nativeButtonRound;

    public final Lazy nativeButtonTextColor;

    public final Lazy nativeDesign;

    public final Lazy exitAdButtonColor;

    public final Lazy exitAdButtonRound;

    public final Lazy exitAdTextColor;

    public final Lazy nativeExitDesign;

    public final Lazy exitAdId;

    public final Lazy exitAdPosition;

    public final Lazy exitAdEnabled;

    public final Lazy nativeId;

    public final Lazy nativeEnabled;

    public final ActivityResultLauncher notificationLauncher;

    public final ActivityResultLauncher storageLauncher;

    public MainActivity() {
        // The lambda is not run at construction. The first getBinding() call comes in onCreate
        // after super.onCreate, when the layout inflater is ready.
        this.binding = LazyKt.lazy(() -> ActivityMainBinding.inflate(getLayoutInflater()));
        this.autoChangerDirectory = LazyKt.lazy(new MainSettingsSupplier(this, 0));
        this.autoChangerPrefs = LazyKt.lazy(new MainSettingsSupplier(this, 1));
        this.bannerDesign = LazyKt.lazy(new MainSettingsSupplier(this, 2));
        this.bannerId = LazyKt.lazy(new MainSettingsSupplier(this, 3));
        this.bannerEnabled = LazyKt.lazy(new MainSettingsSupplier(this, 4));
        this.nativeButtonColor = LazyKt.lazy(new MainSettingsSupplier(this, 5));
        this.nativeButtonRound = LazyKt.lazy(new MainSettingsSupplier(this, 6));
        this.nativeButtonTextColor = LazyKt.lazy(new MainSettingsSupplier(this, 7));
        this.nativeDesign = LazyKt.lazy(new MainSettingsSupplier(this, 8));
        this.exitAdButtonColor = LazyKt.lazy(new MainSettingsSupplier(this, 9));
        this.exitAdButtonRound = LazyKt.lazy(new MainSettingsSupplier(this, 10));
        this.exitAdTextColor = LazyKt.lazy(new MainSettingsSupplier(this, 11));
        this.nativeExitDesign = LazyKt.lazy(new MainSettingsSupplier(this, 12));
        this.exitAdId = LazyKt.lazy(new MainSettingsSupplier(this, 13));
        this.exitAdPosition = LazyKt.lazy(new MainSettingsSupplier(this, 14));
        this.exitAdEnabled = LazyKt.lazy(new MainSettingsSupplier(this, 15));
        this.nativeId = LazyKt.lazy(new MainSettingsSupplier(this, 16));
        this.nativeEnabled = LazyKt.lazy(new MainSettingsSupplier(this, 18));
        // Both launchers are registered in the constructor because the Activity Result API allows
        // registration only before the activity starts. Launching them from onCreate is then
        // allowed.
        this.notificationLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new MainPermissionCallback(this, 0));
        this.storageLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new MainPermissionCallback(this, 1));
    }

    public final ActivityMainBinding getBinding() {
        return (ActivityMainBinding) this.binding.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        ContextExtensions.getAnalyticsLogger(this).logEvent("MainActivity.kt", "main_activity_opened");
        getBinding().btnAutoChanger.setOnClickListener(new MainMenuClickListener(this, 0));
        getBinding().btnThemes.setOnClickListener(new MainMenuClickListener(this, 1));
        getBinding().btnAnimations.setOnClickListener(new MainMenuClickListener(this, 2));
        getBinding().btnWallpapers.setOnClickListener(new MainMenuClickListener(this, 3));
        getBinding().btnFavorites.setOnClickListener(new MainMenuClickListener(this, 4));
        getBinding().btnRecent.setOnClickListener(new MainMenuClickListener(this, 5));
        getBinding().btnSettings.setOnClickListener(new MainMenuClickListener(this, 6));
        getBinding().btnPremium.setOnClickListener(new MainMenuClickListener(this, 7));
        getBinding().switchAutoChanger.setOnToggledListener(new MainPermissionCallback(this, 0));
        OnBackPressedDispatcherKt.addCallback(getOnBackPressedDispatcher(), this, true, new CallbackHandler(this, 8));
        // On API 33 and above only the notification permission is requested; below 33 only storage
        // write is requested, never both. Each is requested only while not granted, so a granted
        // permission shows no dialog.
        if (Build.VERSION.SDK_INT >= 33) {
            if (checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                this.notificationLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            }
        } else if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            this.storageLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        // This is computed once for the banner, the native ad and both preloads: premium users and
        // offline devices get none of them. Premium is checked first, so the network is queried
        // only for non-premium users.
        boolean adsAllowed = !ContextExtensions.getBillingManager(this).isPremium() && ContextExtensions.isNetworkAvailable(this);
        FrameLayout bannerContainer = getBinding().bannerContainer;
        // The banner is posted to its container so the load runs after this onCreate pass rather
        // than inside it.
        if (adsAllowed && (Boolean) this.bannerEnabled.getValue()) {
            bannerContainer.post(new AdLoadRunnable("main", bannerContainer, (String) this.bannerId.getValue(), (String) this.bannerDesign.getValue(), 3));
        } else {
            bannerContainer.setVisibility(View.GONE);
        }
        if (adsAllowed && (Boolean) this.nativeEnabled.getValue()) {
            NativeAdRenderer.loadShimmer(getBinding().nativeContainer, (String) this.nativeId.getValue(), (String) this.nativeDesign.getValue(), (String) this.nativeButtonColor.getValue(), (String) this.nativeButtonTextColor.getValue(), "main", (Boolean) this.nativeButtonRound.getValue(), AdLoadCallback.ignoreAdFourth);
        } else {
            getBinding().nativeContainer.setVisibility(View.GONE);
        }
        // The interstitial that the gate shows before the lists is loaded ahead; the interstitial
        // screen loads each next one once this one is shown.
        if (adsAllowed && AdManager.interstitialAd == null) {
            // The load starts only when no interstitial is already held in the static AdManager
            // field, so reopening this screen does not start a second load. The id is trimmed so
            // stray spaces in the config value are not sent as part of the ad unit id.
            AdManager.load(this, ContextExtensions.getRemoteConfig(this).getString("full_interstitial_id").trim());
        }
        // The exit dialog's native ad is loaded ahead, so the dialog can show it at once.
        if (adsAllowed && (Boolean) this.exitAdEnabled.getValue()) {
            // The callback only stores the ad; nothing is shown until the exit dialog reads
            // exitNativeAd. A fresh load starts every time onCreate runs with ads allowed.
            new AdLoader.Builder(this, (String) this.exitAdId.getValue()).forNativeAd(ad -> exitNativeAd = ad).withAdListener(new ExitNativeAdListener(this)).build().loadAd(new AdRequest.Builder().build());
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // This is read in onResume rather than onCreate, so the switch matches the stored value
        // after returning from a screen that changed it. It shows off when the key was never
        // saved.
        getBinding().switchAutoChanger.setOn(((SharedPreferences) this.autoChangerPrefs.getValue()).getBoolean("AutoWallpaperChanger", false));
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
        // Scales at or below 0.9 are left as they are; only larger ones are lowered.
        if (configuration.fontScale > 0.9F) {
            configuration.fontScale = 0.9F;
            DisplayMetrics displayMetrics = getResources().getDisplayMetrics();
            // Example: with a system scale of 1.3 and a density of 2.75, scaledDensity becomes 0.9
            // × 2.75 = 2.475. Text set at 16sp then draws at about 39.6 px instead of 57.2 px.
            displayMetrics.scaledDensity = configuration.fontScale * displayMetrics.density;
            resources.updateConfiguration(configuration, displayMetrics);
        }
        return resources;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        ContextExtensions.getAnalyticsLogger(this).logEvent("MainActivity.kt", "main_activity_destroyed");
    }
}

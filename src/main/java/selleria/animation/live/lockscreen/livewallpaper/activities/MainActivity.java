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
import app.pagination.Analytics;
import app.ui.actions.AdLoadCallback;
import app.ui.actions.ExitNativeAdListener;
import app.ui.actions.MainMenuClickListener;
import app.ui.actions.MainPermissionCallback;
import app.ui.actions.MainSettingsSupplier;
import app.ads.AdLoadRunnable;

import delegates.LazyValue;
import ui.CallbackHandler;

/**
 * Main menu: the auto wallpaper changer switch, the buttons to every screen (the list screens behind
 * the interstitial gate), a banner and a native ad, and back opens the exit dialog with its own
 * native ad.
 */
public final class MainActivity extends AppCompatActivity {
    public static NativeAd nativeAd;

    public static NativeAd exitNativeAd;

    public final LazyValue binding;

    public final LazyValue autoChangerDirectory;

    public final LazyValue autoChangerPrefs;

    public final LazyValue bannerDesign;

    public final LazyValue bannerId;

    public final LazyValue bannerEnabled;

    public final LazyValue nativeButtonColor;

    public final LazyValue nativeButtonRound;

    public final LazyValue nativeButtonTextColor;

    public final LazyValue nativeDesign;

    public final LazyValue exitAdButtonColor;

    public final LazyValue exitAdShowMedia;

    public final LazyValue exitAdTextColor;

    public final LazyValue nativeExitDesign;

    public final LazyValue exitAdId;

    public final LazyValue exitAdPosition;

    public final LazyValue exitAdEnabled;

    public final LazyValue nativeId;

    public final LazyValue nativeEnabled;

    public final ActivityResultLauncher notificationLauncher;

    public final ActivityResultLauncher storageLauncher;

    public MainActivity() {
        this.binding = Analytics.lazy(() -> ActivityMainBinding.inflate(getLayoutInflater()));
        this.autoChangerDirectory = Analytics.lazy(new MainSettingsSupplier(this, 0));
        this.autoChangerPrefs = Analytics.lazy(new MainSettingsSupplier(this, 1));
        this.bannerDesign = Analytics.lazy(new MainSettingsSupplier(this, 2));
        this.bannerId = Analytics.lazy(new MainSettingsSupplier(this, 3));
        this.bannerEnabled = Analytics.lazy(new MainSettingsSupplier(this, 4));
        this.nativeButtonColor = Analytics.lazy(new MainSettingsSupplier(this, 5));
        this.nativeButtonRound = Analytics.lazy(new MainSettingsSupplier(this, 6));
        this.nativeButtonTextColor = Analytics.lazy(new MainSettingsSupplier(this, 7));
        this.nativeDesign = Analytics.lazy(new MainSettingsSupplier(this, 8));
        this.exitAdButtonColor = Analytics.lazy(new MainSettingsSupplier(this, 9));
        this.exitAdShowMedia = Analytics.lazy(new MainSettingsSupplier(this, 10));
        this.exitAdTextColor = Analytics.lazy(new MainSettingsSupplier(this, 11));
        this.nativeExitDesign = Analytics.lazy(new MainSettingsSupplier(this, 12));
        this.exitAdId = Analytics.lazy(new MainSettingsSupplier(this, 13));
        this.exitAdPosition = Analytics.lazy(new MainSettingsSupplier(this, 14));
        this.exitAdEnabled = Analytics.lazy(new MainSettingsSupplier(this, 15));
        this.nativeId = Analytics.lazy(new MainSettingsSupplier(this, 16));
        this.nativeEnabled = Analytics.lazy(new MainSettingsSupplier(this, 18));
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
        Analytics.getTracker(this).logEvent("MainActivity.kt", "main_activity_opened");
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
        if (Build.VERSION.SDK_INT >= 33) {
            if (checkSelfPermission(Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
                this.notificationLauncher.launch(Manifest.permission.POST_NOTIFICATIONS);
            }
        } else if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            this.storageLauncher.launch(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        }
        boolean adsAllowed = !Analytics.getBilling(this).isPremium() && Analytics.isOnline(this);
        FrameLayout bannerContainer = getBinding().bannerContainer;
        if (adsAllowed && (Boolean) this.bannerEnabled.getValue()) {
            bannerContainer.post(new AdLoadRunnable("main", bannerContainer, (String) this.bannerId.getValue(), (String) this.bannerDesign.getValue(), 3));
        } else {
            bannerContainer.setVisibility(8);
        }
        if (adsAllowed && (Boolean) this.nativeEnabled.getValue()) {
            NativeAdRenderer.loadShimmer(getBinding().nativeContainer, (String) this.nativeId.getValue(), (String) this.nativeDesign.getValue(), (String) this.nativeButtonColor.getValue(), (String) this.nativeButtonTextColor.getValue(), "main", (Boolean) this.nativeButtonRound.getValue(), AdLoadCallback.ignoreAdFourth);
        } else {
            getBinding().nativeContainer.setVisibility(8);
        }
        // The interstitial that the gate shows before the lists is loaded ahead; the interstitial
        // screen loads each next one once this one is shown.
        if (adsAllowed && AdManager.interstitialAd == null) {
            AdManager.load(this, Analytics.remoteConfig(this).getString("full_interstitial_id").trim());
        }
        // The exit dialog's native ad is loaded ahead, so the dialog can show it at once.
        if (adsAllowed && (Boolean) this.exitAdEnabled.getValue()) {
            new AdLoader.Builder(this, (String) this.exitAdId.getValue()).forNativeAd(ad -> exitNativeAd = ad).withAdListener(new ExitNativeAdListener(this)).build().loadAd(new AdRequest.Builder().build());
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        getBinding().switchAutoChanger.setOn(((SharedPreferences) this.autoChangerPrefs.getValue()).getBoolean("AutoWallpaperChanger", false));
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
        Analytics.getTracker(this).logEvent("MainActivity.kt", "main_activity_destroyed");
    }
}

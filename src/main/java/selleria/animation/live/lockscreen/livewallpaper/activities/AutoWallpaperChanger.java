package selleria.animation.live.lockscreen.livewallpaper.activities;

import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatDialog;
import androidx.core.content.res.ResourcesCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.GridLayoutManager;

import app.adapters.AutoWallpaperAdapter;
import app.ads.AdLoadRunnable;
import app.binding.BottomSheetDialogBinding;
import app.binding.HomeScreenBinding;
import callbacks.BindingHost;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import androidx.activity.result.contract.ActivityResultContracts;
import kotlin.Lazy;
import app.nativead.NativeAdRenderer;
import kotlin.io.FilesKt;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import app.ui.actions.AdLoadCallback;
import app.ui.actions.AutoChangerProvider;
import app.ui.actions.AutoWallpaperDialogClickListener;
import app.ui.actions.AutoWallpaperListUpdater;
import app.ui.actions.InjectableActivity;
import app.ui.actions.AutoChangerClickListener;
import app.ui.actions.AutoChangerCallback;
import app.ui.actions.FunctionObserver;
import app.ui.actions.SpanSizeLookup;
import app.ui.actions.ViewModelExtrasProvider;
import app.ui.actions.ViewModelOwnerLambda;
import app.ui.actions.WallpaperBatchDownloader;
import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;
import kotlin.LazyKt;

import selleria.animation.live.lockscreen.livewallpaper.R;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.models.Wallpaper;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.viewModels.WallpapersViewModel;

import java.io.File;
import java.io.IOException;

import kotlin.jvm.internal.Reflection;

public final class AutoWallpaperChanger extends InjectableActivity implements BindingHost {

    private final Lazy binding = LazyKt.lazy(new AutoChangerProvider(this, 5));
    public final ViewModelLazy wallpapersViewModel;
    private final Lazy wallpaperAdapter;
    public AppCompatDialog dialog;
    public final Lazy sharedPreferences;
    public final Lazy preferencesEditor;

    public final Lazy fingerprintPrefs;
    public final Lazy bannerId;
    public final Lazy bannerDesign;
    public final Lazy bannerEnabled;
    public final Lazy nativeId;
    public final Lazy nativeDesign;
    public final Lazy nativePosition;
    public final Lazy nativeAfterPosition;
    public final Lazy nativeButtonColor;
    public final Lazy nativeButtonTextColor;
    public final Lazy nativeEnabled;
    public final Lazy nativeButtonRound;

    private final Lazy wallpaperDir;
    public final Lazy from;
    public static final int DEFAULT_INT = 0;


    /**
     * Preferences are resolved lazily on first use.
     */
    public final SharedPreferences getPrefs() {
        return (SharedPreferences) this.sharedPreferences.getValue();
    }


    public final void onWallpaperSelected(Wallpaper wallpapers) {
        ContextExtensions.getAnalyticsLogger(this).logEvent("AutoWallpaperChanger.kt","item_selected_auto_changer");
        // Any change to the selection turns a running changer off and saves that state, so it
        // never keeps cycling through a stale list. The user is told to switch it on again.
        if (getBinding().changerSwitch.isOn()) {
            getBinding().changerSwitch.setOn(false);
            getPrefsEditor().putBoolean("AutoWallpaperChanger", false);
            getPrefsEditor().apply();
            Snackbar.make(getBinding().tvSelect, getString(R.string.you_again_need_to_turn_on_auto_changer), Snackbar.LENGTH_SHORT).show();
        }
        // The count comes from the adapter, which is read after it has applied the selection.
        // "/10" is only display text and is not enforced here.
        getBinding().tvSelect.setText(getWallpaperAdapter().getSelectedWallpapers().size() + "/10 " + getString(R.string.wallpapers_selected_for_auto_wallpaper_changer));

    }

    public final void onWallpaperUnselected(Wallpaper wallpapers) {
        ContextExtensions.getAnalyticsLogger(this).logEvent("AutoWallpaperChanger.kt","item_unselected_auto_changer");
        // Downloaded images are stored under the wallpaper id as the file name, so unselecting
        // removes that cached file. A missing file is skipped.
        File imageFile = new File(getWallpaperDir(), String.valueOf(wallpapers.getId()));
        if (imageFile.exists()) {
            imageFile.delete();
        }
        if (getBinding().changerSwitch.isOn()) {
            getBinding().changerSwitch.setOn(false);
            getPrefsEditor().putBoolean("AutoWallpaperChanger", false);
            getPrefsEditor().apply();
            Snackbar.make(getBinding().tvSelect, getString(R.string.you_again_need_to_turn_on_auto_changer), Snackbar.LENGTH_SHORT).show();
        }
        // With an empty selection the title shows the "select maximum 10" hint instead of "0/10".
        // For example, 3 selected wallpapers show "3/10 " followed by the label.
        if (getWallpaperAdapter().getSelectedWallpapers().size() == 0) {
            getBinding().tvSelect.setText(getString(R.string.select_maximum_10_wallpapers_you_want_to_change_automatically));
        } else {
            getBinding().tvSelect.setText(getWallpaperAdapter().getSelectedWallpapers().size() + "/10 " + getString(R.string.wallpapers_selected_for_auto_wallpaper_changer));
        }
    }

    public final void showChangeDialog() {
        BottomSheetDialogBinding dialogBinding = BottomSheetDialogBinding.inflate(getLayoutInflater());
        BottomSheetDialog appBottomSheetDialog = new BottomSheetDialog(this);
        appBottomSheetDialog.setContentView(dialogBinding.getRoot());
        dialogBinding.tvTitle.setText(R.string.change_wallpaper);
        dialogBinding.tvDetail.setText(R.string.are_you_sure_you_want_to_change_wallpaper);
        dialogBinding.btnNegative.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_btn_gray, null));
        dialogBinding.btnNegative.setText(R.string.no);
        dialogBinding.btnPositive.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.bg_btn, null));
        dialogBinding.btnPositive.setText(R.string.yes);
        dialogBinding.btnNegative.setOnClickListener(new AutoWallpaperDialogClickListener(this, appBottomSheetDialog, 0));
        dialogBinding.btnPositive.setOnClickListener(new AutoWallpaperDialogClickListener(this, appBottomSheetDialog, 1));
        this.dialog = appBottomSheetDialog;
        appBottomSheetDialog.show();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(getBinding().getRoot());

        // The banner loads only when ads are enabled, the network is up and banners are on. It is
        // also skipped when the native ad takes the "bottom" slot, so the two never share the
        // bottom of the screen.
        if (!ContextExtensions.getBillingManager(this).isDisabled() && ContextExtensions.isNetworkAvailable(this) && ((Boolean) this.bannerEnabled.getValue()).booleanValue() && (!((Boolean) this.nativeEnabled.getValue()).booleanValue() || !Intrinsics.areEqual(this.nativePosition.getValue(), "bottom"))) {
            View constraintLayout = getBinding().bannerContainer;
            // post() delays the ad load until the container has been laid out.
            constraintLayout.post(new AdLoadRunnable("auto_changer", constraintLayout, (String) this.bannerId.getValue(), (String) this.bannerDesign.getValue(), 3));
        } else {
            getBinding().bannerContainer.setVisibility(View.GONE);
        }
        // The native ad uses exactly the case the banner excludes: native enabled and positioned
        // "bottom".
        if (!ContextExtensions.getBillingManager(this).isDisabled() && ContextExtensions.isNetworkAvailable(this) && ((Boolean) this.nativeEnabled.getValue()).booleanValue() && Intrinsics.areEqual(this.nativePosition.getValue(), "bottom")) {
            FrameLayout nativeAdBottom = getBinding().nativeContainerBottom;
            NativeAdRenderer.loadShimmer(nativeAdBottom, (String) this.nativeId.getValue(), (String) this.nativeDesign.getValue(), (String) this.nativeButtonColor.getValue(), (String) this.nativeButtonTextColor.getValue(), "auto_changer", (Boolean) this.nativeButtonRound.getValue(), AdLoadCallback.ignoreAdDefault);
        } else {
            getBinding().nativeContainerBottom.setVisibility(View.GONE);
        }

        ContextExtensions.getAnalyticsLogger(this).logEvent("AutoWallpaperChanger.kt","auto_changer_activity_opened");
        if (Intrinsics.areEqual((String) this.from.getValue(), "mainSwitch")) {
            Snackbar.make(getBinding().clToolbar, getString(R.string.please_select_maximum_10_wallpapers_of_your_choice_first), Snackbar.LENGTH_SHORT).show();
        }
        // The defaults are 30 and unit 1, so a fresh install reads "30 seconds". Any unit other
        // than 1 is shown as minutes.
        int value = getPrefs().getInt("TimeValue", 30);
        if (getPrefs().getInt("TimeUnit", 1) == 1) {
            TextView textView = getBinding().tvSelectedTime;
            String string = getString(R.string.change_wallpaper_after);
            // Only a value of exactly 1 takes the singular word. For example, 1 gives "1 second"
            // and 2 gives "2 seconds".
            if (value == 1) {
                string = string + " " + value + " " + getString(R.string.second);
            } else {
                string = string + " " + value + " " + getString(R.string.seconds);
            }
            textView.setText(string);
        } else {
            TextView textView2 = getBinding().tvSelectedTime;
            String string2 = getString(R.string.change_wallpaper_after);
            if (value == 1) {
                string2 = string2 + " " + value + " " + getString(R.string.minute);
            } else {
                string2 = string2 + " " + value + " " + getString(R.string.minutes);
            }
            textView2.setText(string2);
        }
        if (getWallpaperAdapter().getSelectedWallpapers().size() == 0) {
            getBinding().tvSelect.setText(getString(R.string.select_maximum_10_wallpapers_you_want_to_change_automatically));
        } else {
            getBinding().tvSelect.setText(getWallpaperAdapter().getSelectedWallpapers().size() + "/10 " + getString(R.string.wallpapers_selected_for_auto_wallpaper_changer));
        }
        // The switch is restored before its listener is attached, so setting the saved state does
        // not fire the toggle handler.
        getBinding().changerSwitch.setOn(getPrefs().getBoolean("AutoWallpaperChanger", false));
        getBinding().changerSwitch.setOnToggledListener(new AutoChangerCallback(this));


        // Offline, the list and progress bar are hidden and the top panel is shown instead. No
        // fetch is started, so the observer below receives no list.
        if (ContextExtensions.isNetworkAvailable(this)) {
            getBinding().clNoInternet.setVisibility(View.GONE);
            getBinding().progressBar.setVisibility(View.VISIBLE);
            getBinding().rvWallpapers.setVisibility(View.VISIBLE);
            ((WallpapersViewModel) this.wallpapersViewModel.getValue()).loadWallpapers();
        } else {
            getBinding().clNoInternet.setVisibility(View.VISIBLE);
            getBinding().rvWallpapers.setVisibility(View.GONE);
            getBinding().progressBar.setVisibility(View.GONE);
        }
        getBinding().btnRetryInternet.setOnClickListener(new AutoChangerClickListener(this,0));
        // The grid has 3 columns. The span lookup lets some items take a different width.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(this, 3);
        gridLayoutManager.setSpanSizeLookup(new SpanSizeLookup(this,1));
        getBinding().rvWallpapers.setLayoutManager(gridLayoutManager);
        getBinding().rvWallpapers.setAdapter(getWallpaperAdapter());
        LiveData wallpapersLiveData = ((WallpapersViewModel) this.wallpapersViewModel.getValue()).wallpapersLiveData;
        AutoWallpaperListUpdater listUpdater = new AutoWallpaperListUpdater(this,0);
        FunctionObserver listObserver = new FunctionObserver(1, listUpdater);
        // The observer is tied to this activity's lifecycle, so updates stop once it is destroyed.
        wallpapersLiveData.observe(this, listObserver);
        getBinding().ivBack.setOnClickListener(new AutoChangerClickListener(this, 1));

        OnBackPressedDispatcher onBackPressedDispatcher = getOnBackPressedDispatcher();
        AutoWallpaperListUpdater backHandler = new AutoWallpaperListUpdater(this,1);

        // Back presses are routed through the dispatcher rather than an onBackPressed override.
        OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, null, true, backHandler);

        getBinding().clTime.setOnClickListener(new AutoChangerClickListener(this,2));

    }


    @Override
    public final void onDestroy() {


        // When the auto changer is off, leaving the screen discards the whole selection: the
        // downloaded files, the stored "wallpapers" list and, unless a theme was set, the current
        // system wallpaper. A selection survives only while the switch is on. A recreation for a
        // configuration change is not leaving, so it keeps everything.
        if (!isChangingConfigurations()) {
            if (!getBinding().changerSwitch.isOn()) {


                File file = getWallpaperDir();
                FilesKt.deleteRecursively(file);
                // The stored list is cleared through the adapter's own editor. apply() writes it in
                // the background, so the clear does not block onDestroy.
                getWallpaperAdapter().prefsEditor.putString("wallpapers", "").apply();



                SharedPreferences sharedPreferences = (SharedPreferences) this.fingerprintPrefs.getValue();
                // The system wallpaper is reset to the default only when "themeSet" is false, so a
                // wallpaper applied through a theme is kept even when the auto changer is off.
                if (!sharedPreferences.getBoolean("themeSet", false)) {

                    WallpaperManager wallpaperManager = WallpaperManager.getInstance(getApplicationContext());
                    try {
                        wallpaperManager.clear();
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }

            } else if (!ContextExtensions.isPremium(this)) {

                getPrefsEditor().putBoolean("AutoWallpaperChanger", false);
                getPrefsEditor().apply();
                getWallpaperAdapter().prefsEditor.putString("wallpapers", "").apply();


                FilesKt.deleteRecursively(getWallpaperDir());
            }
        }
        // The dialog field may be null if no dialog was ever stored in it. It is dismissed before
        // super.onDestroy(), while the window is still attached.
        Dialog appBottomSheetDialog = this.dialog;
        if (appBottomSheetDialog != null && appBottomSheetDialog.isShowing()) {
            AppCompatDialog appDialog = this.dialog;
            appDialog.dismiss();
        }

        ContextExtensions.getAnalyticsLogger(this).logEvent("AutoWallpaperChanger.kt","auto_changer_activity_destroyed");
        super.onDestroy();
    }

    /**
     * The work runs in a coroutine tied to this activity's scope, so it is cancelled when the
     * activity is destroyed.
     */
    public final void applyAutoChangeState(boolean anim) {
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WallpaperBatchDownloader(this,anim, null));
    }

    /**
     * Every lazy value is created here but resolved only on first getValue(), so none of them
     * touch preferences or resources before onCreate.
     */
    public AutoWallpaperChanger() {
        super(1);
        ViewModelOwnerLambda factoryProducer = new ViewModelOwnerLambda(this, 0);
        ViewModelOwnerLambda storeProducer = new ViewModelOwnerLambda(this, 1);
        // The view model is resolved lazily and is scoped to this activity's store.
        this.wallpapersViewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(WallpapersViewModel.class), storeProducer, factoryProducer, new ViewModelExtrasProvider(this, 1));
        this.wallpaperAdapter = LazyKt.lazy(new AutoChangerProvider(this, 0));
        this.sharedPreferences = LazyKt.lazy(new AutoChangerProvider(this, 17));
        this.preferencesEditor = LazyKt.lazy(new AutoChangerProvider(this, 6));
        this.fingerprintPrefs = LazyKt.lazy(new AutoChangerProvider(this, 7));
        this.bannerId = LazyKt.lazy(new AutoChangerProvider(this, 3));
        this.bannerDesign = LazyKt.lazy(new AutoChangerProvider(this, 2));
        this.bannerEnabled = LazyKt.lazy(new AutoChangerProvider(this, 4));
        this.nativeId = LazyKt.lazy(new AutoChangerProvider(this, 14));
        this.nativeDesign = LazyKt.lazy(new AutoChangerProvider(this, 13));
        this.nativePosition = LazyKt.lazy(new AutoChangerProvider(this, 15));
        this.nativeAfterPosition = LazyKt.lazy(new AutoChangerProvider(this, 9));
        this.nativeButtonColor = LazyKt.lazy(new AutoChangerProvider(this, 10));
        this.nativeButtonTextColor = LazyKt.lazy(new AutoChangerProvider(this, 12));
        this.nativeEnabled = LazyKt.lazy(new AutoChangerProvider(this, 16));
        this.nativeButtonRound = LazyKt.lazy(new AutoChangerProvider(this, 11));
        this.wallpaperDir = LazyKt.lazy(new AutoChangerProvider(this, 1));
        this.from = LazyKt.lazy(new AutoChangerProvider(this, 8));
        // registerForActivityResult must be called before the activity is started, so the launcher
        // is created in the constructor and not in onCreate.
        this.permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new AutoChangerCallback(this));
    }

    public final ActivityResultLauncher permissionLauncher;

    public final AutoWallpaperAdapter getWallpaperAdapter() {
        return (AutoWallpaperAdapter) wallpaperAdapter.getValue();
    }

    public final File getWallpaperDir() {
        return (File) wallpaperDir.getValue();
    }

    public final SharedPreferences.Editor getPrefsEditor() {
        return (SharedPreferences.Editor) preferencesEditor.getValue();
    }

    public final HomeScreenBinding getBinding() {
        return (HomeScreenBinding) binding.getValue();
    }

    @Override
    public final void attachBaseContext(Context newBase) {
        // The base context is wrapped before attaching, so resources are resolved from the wrapped
        // context.
        super.attachBaseContext(ContextExtensions.applyLocale(newBase));
    }

    // Caps the font scale at 0.9 so large system fonts do not break the layout.
    @Override
    public final Resources getResources() {
        Resources res = super.getResources();
        Configuration config = res.getConfiguration();
        if (config.fontScale > 0.9F) {
            config.fontScale = 0.9f;
            // This is a nested getResources() call. The font scale has already been lowered to 0.9
            // just above, and 0.9 is not greater than 0.9, so the nested call does not change the
            // configuration again.
            DisplayMetrics metrics = getResources().getDisplayMetrics();
            metrics.scaledDensity = config.fontScale * metrics.density;
            res.updateConfiguration(config, metrics);
        }
        return res;
    }
}

package app.ui.actions;

import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;
import androidx.core.content.ContextCompat;
import selleria.animation.live.lockscreen.livewallpaper.R;
import selleria.animation.live.lockscreen.livewallpaper.activities.AutoWallpaperChanger;
import kotlin.io.FilesKt;
import com.google.android.material.snackbar.Snackbar;
import androidx.activity.result.ActivityResultCallback;
import kotlin.jvm.internal.Intrinsics;
import com.github.angads25.toggle.interfaces.OnToggledListener;
import com.github.angads25.toggle.model.ToggleableView;

/**
 * Handles the auto-changer switch and the outcome of the storage permission request. On success
 * both paths end in the same choice between applyAutoChangeState(true) and showChangeDialog().
 */
public final class AutoChangerCallback implements ActivityResultCallback, OnToggledListener {
    public final AutoWallpaperChanger activity;

    public AutoChangerCallback(AutoWallpaperChanger activity) {
        this.activity = activity;
    }

    @Override
    public final void onSwitched(ToggleableView view, boolean isChecked) {
        AutoWallpaperChanger changer = this.activity;
        Intrinsics.checkNotNull(changer, "this$0");
        // Turning the changer on requires at least one selected wallpaper and then a network
        // connection, checked in that order. Each failure shows a message and returns without
        // enabling anything.
        if (isChecked) {
            ContextExtensions.getAnalyticsLogger(changer).logEvent("AutoWallpaperChanger.kt", "auto_changer_on");
            if (changer.getWallpaperAdapter().getSelectedWallpapers().isEmpty()) {
                Snackbar.make(view, changer.getString(R.string.please_select_maximum_10_wallpapers_of_your_choice_first), Snackbar.LENGTH_SHORT).show();
                new Handler(Looper.getMainLooper()).postDelayed(new AutoWallpaperChangerRunnable(changer, 0), 1000L);
                return;
            } else if (ContextExtensions.isNetworkAvailable(changer)) {
                // Storage permission is only requested up to Android 12L
                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.Q) {
                    // A checkSelfPermission result other than 0 (PERMISSION_GRANTED) launches the
                    // request, and the flow resumes in onActivityResult.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(changer, "android.permission.READ_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                        ContextExtensions.getAnalyticsLogger(changer).logEvent("PreviewActivity.kt", "storage_permission_launched");
                        changer.permissionLauncher.launch("android.permission.READ_EXTERNAL_STORAGE");
                        return;
                    } else if (!ContextExtensions.isWallpaperSet(changer)) {
                        changer.applyAutoChangeState(true);
                        return;
                    }
                } else if (ContextCompat.checkSelfPermission(changer, "android.permission.WRITE_EXTERNAL_STORAGE") != PackageManager.PERMISSION_GRANTED) {
                    ContextExtensions.getAnalyticsLogger(changer).logEvent("PreviewActivity.kt", "storage_permission_launched");
                    changer.permissionLauncher.launch("android.permission.WRITE_EXTERNAL_STORAGE");
                    return;
                } else if (!ContextExtensions.isWallpaperSet(changer)) {
                    changer.applyAutoChangeState(true);
                    return;
                }
                changer.showChangeDialog();
                return;
            } else {
                Snackbar.make(view, changer.getString(R.string.try_with_active_internet_connection), Snackbar.LENGTH_SHORT).show();
                new Handler(Looper.getMainLooper()).postDelayed(new AutoWallpaperChangerRunnable(changer, 1), 1000L);
                return;
            }
        }
        // Turning the changer off discards the selection, the saved "wallpapers" list and the
        // wallpaper directory before storing the flag as false.
        ContextExtensions.getAnalyticsLogger(changer).logEvent("AutoWallpaperChanger.kt", "auto_changer_off");
        changer.getWallpaperAdapter().getSelectedWallpapers().clear();
        SharedPreferences.Editor editor = changer.getWallpaperAdapter().prefsEditor;
        editor.putString("wallpapers", "");
        editor.apply();
        changer.getWallpaperAdapter().notifyDataSetChanged();
        FilesKt.deleteRecursively(changer.getWallpaperDir());
        changer.getPrefsEditor().putBoolean("AutoWallpaperChanger", false);
        changer.getPrefsEditor().apply();
    }

    @Override
    public final void onActivityResult(Object result) {
        // A null result would throw when unboxed.
        boolean granted = (Boolean) result;
        AutoWallpaperChanger changer = this.activity;
        Intrinsics.checkNotNull(changer, "this$0");
        if (granted) {
            ContextExtensions.getAnalyticsLogger(changer).logEvent("AutoChangerActivity.kt", "storage_permission_granted");
            if (!ContextExtensions.isWallpaperSet(changer)) {
                changer.applyAutoChangeState(true);
                return;
            } else {
                changer.showChangeDialog();
                return;
            }
        }
        ContextExtensions.getAnalyticsLogger(changer).logEvent("AutoChangerActivity.kt", "storage_permission_not_granted");
        // After a denied request, the switch is set back to off.
        changer.getBinding().changerSwitch.setOn(false);
    }
}

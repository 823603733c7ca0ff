package app.ui.actions;

import android.content.Intent;
import android.content.SharedPreferences;

import androidx.activity.result.ActivityResultCallback;

import com.github.angads25.toggle.interfaces.OnToggledListener;
import com.github.angads25.toggle.model.ToggleableView;

import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;
import selleria.animation.live.lockscreen.livewallpaper.activities.AutoWallpaperChanger;
import selleria.animation.live.lockscreen.livewallpaper.activities.MainActivity;

import java.io.File;

import kotlin.io.FilesKt;

/**
 * Handles the main switch toggle and the permission results. The kind only picks which
 * permission's events get logged.
 */
public final class MainPermissionCallback
        implements ActivityResultCallback, OnToggledListener {

    public final int kind;

    public final MainActivity activity;

    @Override
    public final void onSwitched(ToggleableView toggleableView, boolean isOn) {

        MainActivity activity = this.activity;
        if (isOn) {
            // Turning on only opens the changer screen with from set to mainSwitch. Nothing is
            // saved here.
            activity.startActivity(new Intent(activity, AutoWallpaperChanger.class).putExtra("from", "mainSwitch"));
            ContextExtensions.getAnalyticsLogger(activity).logScreenEvent("MainActivity.kt", "main_auto_changer_on");
        } else {
            // Turning off deletes the changer folder, then clears the enabled flag and the
            // selection. The wallpaper list becomes an empty string, not an empty JSON array.
            FilesKt.deleteRecursively((File) activity.autoChangerDirectory.getValue());
            SharedPreferences preferences = (SharedPreferences) activity.autoChangerPrefs.getValue();
            SharedPreferences.Editor edit = preferences.edit();
            edit.putBoolean("AutoWallpaperChanger", false);
            edit.putString("wallpapers", "");
            edit.apply();
            ContextExtensions.getAnalyticsLogger(activity).logScreenEvent("MainActivity.kt", "main_auto_changer_off");
        }
    }

    @Override
    public final void onActivityResult(Object result) {
        // Kind 0 is the notification permission. Every other kind is logged as the storage
        // permission.
        switch (this.kind) {
            case 0: {
                // Unboxing fails with NullPointerException if the result is null.
                boolean granted = (Boolean) result;
                MainActivity activity = this.activity;
                if (granted) {
                    ContextExtensions.getAnalyticsLogger(activity).logScreenEvent("MainActivity.kt", "notification_permission_granted");
                    return;
                } else {
                    ContextExtensions.getAnalyticsLogger(activity).logScreenEvent("MainActivity.kt", "notification_permission_not_granted");
                    return;
                }
            }
            default: {
                boolean granted = (Boolean) result;
                MainActivity activity = this.activity;
                if (granted) {
                    ContextExtensions.getAnalyticsLogger(activity).logScreenEvent("MainActivity.kt", "storage_permission_granted");
                    return;
                } else {
                    ContextExtensions.getAnalyticsLogger(activity).logScreenEvent("MainActivity.kt", "storage_permission_not_granted");
                    return;
                }
            }
        }
    }

    public MainPermissionCallback(MainActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }
}

package app.ui.actions;

import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.TextView;

import com.google.android.material.snackbar.Snackbar;
import selleria.animation.live.lockscreen.livewallpaper.R;
import selleria.animation.live.lockscreen.livewallpaper.activities.AutoWallpaperChanger;
import selleria.animation.live.lockscreen.livewallpaper.services.CustomWallpaperService;
import androidx.appcompat.app.AppCompatDialog;

/**
 * Apply button on the auto wallpaper changer; liveWallpaper picks the live wallpaper picker
 * instead of only showing a message.
 */
public final class WallpaperApplyListener implements View.OnClickListener {
    public final AutoWallpaperChanger activity;
    public final boolean liveWallpaper;

    public WallpaperApplyListener(AutoWallpaperChanger activity, boolean liveWallpaper) {
        this.activity = activity;
        this.liveWallpaper = liveWallpaper;
    }

    @Override
    public final void onClick(View view) {
        AutoWallpaperChanger autoWallpaperChanger = activity;
        // The auto changer flag is saved before the dialog closes and before any branch, so it is
        // set even when the live wallpaper intent fails.
        autoWallpaperChanger.getPrefsEditor().putBoolean("AutoWallpaperChanger", true);
        autoWallpaperChanger.getPrefsEditor().apply();
        AppCompatDialog dialog = autoWallpaperChanger.dialog;
        if (dialog != null) {
            dialog.dismiss();
        }
        TextView messageView;
        int messageRes;
        if (liveWallpaper) {
            try {
                SharedPreferences sharedPreferences = (SharedPreferences) autoWallpaperChanger.fingerprintPrefs.getValue();
                SharedPreferences.Editor edit = sharedPreferences.edit();
                // Clearing the animation and wallpaper keys makes the service drop any single item
                // choice once the auto changer is active.
                edit.putString("animation", null);
                edit.putString("wallpaper", null);
                edit.apply();
                CustomWallpaperService.isChanged = true;
                Intent intent = new Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
                intent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", new ComponentName(autoWallpaperChanger, (Class<?>) CustomWallpaperService.class));
                // A successful start returns early; only a thrown exception or the non-live path
                // reach the message below.
                autoWallpaperChanger.startActivity(intent);
                return;
            } catch (Exception e) {
                messageView = autoWallpaperChanger.getBinding().tvSelect;
                messageRes = R.string.device_does_not_support_live_wallpaper;
            }
        } else {
            messageView = autoWallpaperChanger.getBinding().tvSelect;
            messageRes = R.string.wallpaper_set_successfully;
        }
        Snackbar.make(messageView, autoWallpaperChanger.getString(messageRes), Snackbar.LENGTH_SHORT).show();
    }
}

package app.ui.actions;

import android.app.WallpaperManager;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import selleria.animation.live.lockscreen.livewallpaper.R;
import selleria.animation.live.lockscreen.livewallpaper.activities.Settings;
import selleria.animation.live.lockscreen.livewallpaper.services.CustomWallpaperService;

import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.io.IOException;

/**
 * Click handler for the remove-wallpaper dialog: mode 0 is the cancel button, any other mode
 * confirms removal.
 */
public final class SettingsRemoveClickListener implements View.OnClickListener {
    public final int mode;
    public final Settings settings;
    public final BottomSheetDialog dialog;

    @Override
    public final void onClick(View view) {
        int i = this.mode;
        BottomSheetDialog dialog = this.dialog;
        Settings settings = this.settings;
        switch (i) {
            case 0: {
                Intrinsics.checkNotNullParameter(settings, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                ContextExtensions.getAnalyticsLogger(settings).logEvent("Settings.kt", "settings_remove_dialog_cancel");
                dialog.dismiss();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(settings, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                ContextExtensions.getAnalyticsLogger(settings).logEvent("Settings.kt", "settings_remove_dialog_yes");
                // The service is stopped before the files below go. If clear() throws
                // IOException no message is shown, but the file and preference cleanup below
                // still runs.
                WallpaperManager wallpaperManager = WallpaperManager.getInstance(settings.getApplicationContext());
                settings.stopService(new Intent(settings, CustomWallpaperService.class));
                try {
                    wallpaperManager.clear();
                    Snackbar.make(settings.getBinding().rootView, settings.getString(R.string.wallpaper_removed), Snackbar.LENGTH_SHORT).show();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Both paths are read before the editor nulls them; reading after the puts would
                // still see the old values only until apply, so keeping this order avoids relying
                // on that.
                SharedPreferences prefs = (SharedPreferences) settings.fingerprintPrefs.getValue();
                String animationPath = prefs.getString("animation", (String) null);
                SharedPreferences prefs2 = (SharedPreferences) settings.fingerprintPrefs.getValue();
                String wallpaperPath = prefs2.getString("wallpaper", (String) null);
                // A missing key yields null, in which case there is no file to delete.
                if (animationPath != null) {
                    new File(animationPath).delete();
                }
                if (wallpaperPath != null) {
                    new File(wallpaperPath).delete();
                }
                ((SharedPreferences.Editor) settings.fingerprintEditor.getValue()).putString("animation", (String) null);
                ((SharedPreferences.Editor) settings.fingerprintEditor.getValue()).putString("wallpaper", (String) null);
                ((SharedPreferences.Editor) settings.fingerprintEditor.getValue()).putBoolean("themeSet", false);
                ((SharedPreferences.Editor) settings.fingerprintEditor.getValue()).apply();
                // The status label is updated right away even though apply() writes
                // asynchronously.
                settings.getBinding().wallpaperStatus.setText(settings.getString(R.string.off));
                ((SharedPreferences.Editor) settings.autoChangerEditor.getValue()).putBoolean("AutoWallpaperChanger", false);
                ((SharedPreferences.Editor) settings.autoChangerEditor.getValue()).putString("wallpapers", "");
                ((SharedPreferences.Editor) settings.autoChangerEditor.getValue()).apply();
                // Everything under the wallpaper directory is deleted, including files not
                // referenced by the two stored paths.
                if (((File) settings.wallpaperDir.getValue()).exists()) {
                    FilesKt.deleteRecursively((File) settings.wallpaperDir.getValue());
                }
                // The dialog is dismissed on every path, including when clearing the wallpaper
                // failed.
                dialog.dismiss();
                return;
            }
        }
    }

    public SettingsRemoveClickListener(Settings settings, BottomSheetDialog dialog, int mode) {
        this.mode = mode;
        this.settings = settings;
        this.dialog = dialog;
    }
}

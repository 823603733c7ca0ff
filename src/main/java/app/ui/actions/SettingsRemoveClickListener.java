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
        BottomSheetDialog dialog2 = this.dialog;
        Settings settings2 = this.settings;
        switch (i) {
            case 0: {
                int settingsId = Settings.DEFAULT_LANGUAGE_INDEX;
                Intrinsics.checkNotNullParameter(settings2, "this$0");
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                ContextExtensions.getAnalyticsLogger(settings2).logEvent("Settings.kt", "settings_remove_dialog_cancel");
                dialog2.dismiss();
                return;
            }
            default: {
                int settingsId = Settings.DEFAULT_LANGUAGE_INDEX;
                Intrinsics.checkNotNullParameter(settings2, "this$0");
                Intrinsics.checkNotNullParameter(dialog2, "$dialog");
                ContextExtensions.getAnalyticsLogger(settings2).logEvent("Settings.kt", "settings_remove_dialog_yes");
                // The service is stopped before the files below go. If clear() throws
                // IOException no message is shown, but the file and preference cleanup below
                // still runs.
                WallpaperManager instance = WallpaperManager.getInstance(settings2.getApplicationContext());
                settings2.stopService(new Intent(settings2, CustomWallpaperService.class));
                try {
                    instance.clear();
                    Snackbar.make(settings2.getBinding().rootView, settings2.getString(R.string.wallpaper_removed), Snackbar.LENGTH_SHORT).show();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // Both paths are read before the editor nulls them; reading after the puts would
                // still see the old values only until apply, so keeping this order avoids relying
                // on that.
                SharedPreferences value = (SharedPreferences) settings2.fingerprintPrefs.getValue();
                String string = value.getString("animation", (String) null);
                SharedPreferences value2 = (SharedPreferences) settings2.fingerprintPrefs.getValue();
                String string2 = value2.getString("wallpaper", (String) null);
                // A missing key yields null, in which case there is no file to delete.
                if (string != null) {
                    new File(string).delete();
                }
                if (string2 != null) {
                    new File(string2).delete();
                }
                ((SharedPreferences.Editor) settings2.fingerprintEditor.getValue()).putString("animation", (String) null);
                ((SharedPreferences.Editor) settings2.fingerprintEditor.getValue()).putString("wallpaper", (String) null);
                ((SharedPreferences.Editor) settings2.fingerprintEditor.getValue()).putBoolean("themeSet", false);
                ((SharedPreferences.Editor) settings2.fingerprintEditor.getValue()).apply();
                // The status label is updated right away even though apply() writes
                // asynchronously.
                settings2.getBinding().wallpaperStatus.setText(settings2.getString(R.string.off));
                ((SharedPreferences.Editor) settings2.autoChangerEditor.getValue()).putBoolean("AutoWallpaperChanger", false);
                ((SharedPreferences.Editor) settings2.autoChangerEditor.getValue()).putString("wallpapers", "");
                ((SharedPreferences.Editor) settings2.autoChangerEditor.getValue()).apply();
                // Everything under the wallpaper directory is deleted, including files not
                // referenced by the two stored paths.
                if (((File) settings2.wallpaperDir.getValue()).exists()) {
                    FilesKt.deleteRecursively((File) settings2.wallpaperDir.getValue());
                }
                // The dialog is dismissed on every path, including when clearing the wallpaper
                // failed.
                dialog2.dismiss();
                return;
            }
        }
    }

    public SettingsRemoveClickListener(Settings settings2, BottomSheetDialog appDialog, int i) {
        this.mode = i;
        this.settings = settings2;
        this.dialog = appDialog;
    }
}

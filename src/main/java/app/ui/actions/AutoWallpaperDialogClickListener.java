package app.ui.actions;

import android.view.View;

import app2.AppDialog;
import selleria.animation.live.lockscreen.livewallpaper.activities.AutoWallpaperChanger;
import sheets.AppBottomSheetDialog;
import tracking.Analytics;

/**
 * Kind 0 is cancel, which only logs and closes. Any other kind turns auto change off before
 * closing.
 */
public final class AutoWallpaperDialogClickListener implements View.OnClickListener {
    public final AutoWallpaperChanger changer;
    public final AppBottomSheetDialog dialog;
    public final int kind;

    public AutoWallpaperDialogClickListener(AutoWallpaperChanger changer,
                                            AppBottomSheetDialog dialog, int kind) {
        this.kind = kind;
        this.changer = changer;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                AutoWallpaperChanger changer = this.changer;
                AppDialog dialog = this.dialog;
                Analytics.events(changer).log("AutoWallpaperChanger.kt", "cancel_timer_dialog");
                dialog.dismiss();
                break;
            }
            default: {
                AutoWallpaperChanger changer = this.changer;
                AppDialog dialog = this.dialog;
                changer.applyAutoChangeState(false);
                dialog.dismiss();
                break;
            }
        }
    }
}

package app.ui.actions;

import android.view.View;

import androidx.appcompat.app.AppCompatDialog;
import selleria.animation.live.lockscreen.livewallpaper.activities.AutoWallpaperChanger;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;

/**
 * Kind 0 is cancel, which only logs and closes. Any other kind turns auto change off before
 * closing.
 */
public final class AutoWallpaperDialogClickListener implements View.OnClickListener {
    public final AutoWallpaperChanger changer;
    public final BottomSheetDialog dialog;
    public final int kind;

    public AutoWallpaperDialogClickListener(AutoWallpaperChanger changer,
                                            BottomSheetDialog dialog, int kind) {
        this.kind = kind;
        this.changer = changer;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0: {
                AutoWallpaperChanger changer = this.changer;
                AppCompatDialog dialog = this.dialog;
                ContextExtensions.getAnalyticsLogger(changer).log("AutoWallpaperChanger.kt", "cancel_timer_dialog");
                dialog.dismiss();
                break;
            }
            default: {
                AutoWallpaperChanger changer = this.changer;
                AppCompatDialog dialog = this.dialog;
                changer.applyAutoChangeState(false);
                dialog.dismiss();
                break;
            }
        }
    }
}

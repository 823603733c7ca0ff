package app.ui.actions;

import android.content.SharedPreferences;
import android.view.View;

import selleria.animation.live.lockscreen.livewallpaper.R;
import selleria.animation.live.lockscreen.livewallpaper.activities.PreviewActivity;

import a7.MessageBar;
import app.pagination.Analytics;
import app2.AppDialog;
import ec.FileUtils;
import k6.AppBottomSheetDialog;
import nb.LazyValue;

import java.io.File;

/**
 * Kind 0 is the "no" button and only dismisses. Any other kind is "yes".
 */
public final class PreviewDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final PreviewActivity activity;
    public final AppBottomSheetDialog dialog;

    public PreviewDialogClickListener(PreviewActivity activity, AppBottomSheetDialog dialog, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        AppDialog dialog = this.dialog;
        PreviewActivity activity = this.activity;
        switch (kind) {
            case 0: {
                boolean isFirstLaunch = PreviewActivity.isFirstLaunch;
                ia.b_2.s(activity, "this$0");
                ia.b_2.s(dialog, "$dialog");
                Analytics.getLogger(activity).logEvent("PreviewActivity.kt", "preview_dialog_no_clicked");
                dialog.dismiss();
                return;
            }
            default: {
                boolean isFirstLaunch = PreviewActivity.isFirstLaunch;
                ia.b_2.s(activity, "this$0");
                ia.b_2.s(dialog, "$dialog");
                Analytics.getLogger(activity).logEvent("PreviewActivity.kt", "preview_dialog_yes_clicked");
                // Turns off the auto wallpaper changer and empties its stored list in one apply,
                // then deletes the file only if it exists.
                LazyValue editorLazy = activity.lazyHolderZero;
                ((SharedPreferences.Editor) editorLazy.getValue()).putBoolean("AutoWallpaperChanger", false);
                ((SharedPreferences.Editor) editorLazy.getValue()).putString("wallpapers", "");
                ((SharedPreferences.Editor) editorLazy.getValue()).apply();
                LazyValue fileLazy = activity.lazyHolderOne;
                if (((File) fileLazy.getValue()).exists()) {
                    FileUtils.deleteFile((File) fileLazy.getValue());
                }
                // Written through a separate editor, and committed before the success message
                // shows.
                activity.getEditor().putBoolean("themeSet", true);
                activity.getEditor().apply();
                MessageBar.make(activity.getBinding().root, activity.getString(R.string.wallpaper_set_successfully)).show();
                // Dismissed last, after the prefs, file and message steps are done.
                dialog.dismiss();
                return;
            }
        }
    }
}

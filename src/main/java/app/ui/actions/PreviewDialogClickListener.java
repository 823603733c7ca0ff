package app.ui.actions;

import android.content.SharedPreferences;
import android.view.View;

import selleria.animation.live.lockscreen.livewallpaper.R;
import selleria.animation.live.lockscreen.livewallpaper.activities.PreviewActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;

import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;
import kotlin.Lazy;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

/**
 * Kind 0 is the "no" button and only dismisses. Any other kind is "yes".
 */
public final class PreviewDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final PreviewActivity activity;
    public final BottomSheetDialog dialog;

    public PreviewDialogClickListener(PreviewActivity activity, BottomSheetDialog dialog, int kind) {
        this.kind = kind;
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        BottomSheetDialog dialog = this.dialog;
        PreviewActivity activity = this.activity;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                ContextExtensions.getAnalyticsLogger(activity).logEvent("PreviewActivity.kt", "preview_dialog_no_clicked");
                dialog.dismiss();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                ContextExtensions.getAnalyticsLogger(activity).logEvent("PreviewActivity.kt", "preview_dialog_yes_clicked");
                // Turns off the auto wallpaper changer and empties its stored list in one apply,
                // then deletes the file only if it exists.
                Lazy editorLazy = activity.autoChangerEditor;
                ((SharedPreferences.Editor) editorLazy.getValue()).putBoolean("AutoWallpaperChanger", false);
                ((SharedPreferences.Editor) editorLazy.getValue()).putString("wallpapers", "");
                ((SharedPreferences.Editor) editorLazy.getValue()).apply();
                Lazy fileLazy = activity.wallpaperDir;
                if (((File) fileLazy.getValue()).exists()) {
                    FilesKt.deleteRecursively((File) fileLazy.getValue());
                }
                // Written through a separate editor, and committed before the success message
                // shows.
                activity.getEditor().putBoolean("themeSet", true);
                activity.getEditor().apply();
                Snackbar.make(activity.getBinding().root, activity.getString(R.string.wallpaper_set_successfully), Snackbar.LENGTH_SHORT).show();
                // Dismissed last, after the prefs, file and message steps are done.
                dialog.dismiss();
                return;
            }
        }
    }
}

package app.ui.actions;

import android.content.ComponentName;
import android.content.Intent;
import android.util.Log;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;
import app.binding.BottomSheetDialogBinding;

import androidx.activity.result.PickVisualMediaRequest;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.res.ResourcesCompat;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.internal.Intrinsics;

import selleria.animation.live.lockscreen.livewallpaper.R;
import selleria.animation.live.lockscreen.livewallpaper.activities.PreviewActivity;
import selleria.animation.live.lockscreen.livewallpaper.activities.SelectAnimation;
import selleria.animation.live.lockscreen.livewallpaper.activities.SelectWallpaper;
import selleria.animation.live.lockscreen.livewallpaper.services.CustomWallpaperService;

/**
 * Click handler for the preview screen. The action picks the button: 0 back, 1 continue, 2 change
 * wallpaper, 3 change animation, 4 pick from gallery, and any other action dismisses the
 * activity's download sheet.
 */
public final class PreviewClickListener implements View.OnClickListener {

    public final int action;
    public final PreviewActivity previewActivity;

    public PreviewClickListener(PreviewActivity previewActivity, int action) {
        this.action = action;
        this.previewActivity = previewActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        PreviewActivity previewActivity = this.previewActivity;
        switch (i) {
            case 0:
                Intrinsics.checkNotNullParameter(previewActivity, "this$0");
                // While the check box is checked, back only unchecks it and makes the panel
                // visible. The screen is left only on a back press with the box unchecked.
                if (!previewActivity.getBinding().cbPreview.isChecked()) {
                    ContextExtensions.getAnalyticsLogger(previewActivity).logEvent("PreviewActivity.kt", "preview_back_clicked");
                    // A pending review request is used once. The flag is cleared before asking, so
                    // the next back press takes the finishing path.
                    if (!previewActivity.reviewRequested) {
                        app.ads.InterstitialGate.run(previewActivity, new PreviewFinisher(previewActivity, 0));
                        return;
                    } else {
                        previewActivity.reviewRequested = false;
                        previewActivity.requestInAppReview();
                        return;
                    }
                }
                previewActivity.getBinding().cbPreview.setChecked(false);
                previewActivity.getBinding().clSetting.setVisibility(View.VISIBLE);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(previewActivity, "this$0");
                ContextExtensions.getAnalyticsLogger(previewActivity).logEvent("PreviewActivity.kt", "preview_continue_clicked");
                // When a wallpaper is already set, a yes/no sheet is shown instead of launching
                // the chooser straight away.
                if (!ContextExtensions.isWallpaperSet(previewActivity)) {
                    // "themeSet" is written true before the launch and set back to false in the
                    // catch. It therefore stays true only if the intent was handed off without
                    // throwing.
                    previewActivity.getEditor().putBoolean("themeSet", true);
                    previewActivity.getEditor().apply();
                    try {
                        CustomWallpaperService.isRunning = true;
                        // This is the platform intent that opens the system live wallpaper chooser
                        // on this app's wallpaper service.
                        Intent intent = new Intent("android.service.wallpaper.CHANGE_LIVE_WALLPAPER");
                        intent.putExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT", new ComponentName(previewActivity, CustomWallpaperService.class));
                        previewActivity.mediaLauncher.launch(intent);
                        ContextExtensions.getAnalyticsLogger(previewActivity).logEvent("PreviewActivity.kt", "preview_service_launch");
                        return;
                    } catch (Exception unused) {
                        previewActivity.getEditor().putBoolean("themeSet", false);
                        previewActivity.getEditor().apply();
                        Snackbar.make(previewActivity.getBinding().root, previewActivity.getString(R.string.device_does_not_support_live_wallpaper), Snackbar.LENGTH_SHORT).show();
                        return;
                    }
                }
                BottomSheetDialogBinding dialogBinding = BottomSheetDialogBinding.inflate(previewActivity.getLayoutInflater());
                BottomSheetDialog bottomDialog = new BottomSheetDialog(previewActivity);
                bottomDialog.setContentView(dialogBinding.getRoot());
                dialogBinding.tvTitle.setText(R.string.change_wallpaper);
                dialogBinding.tvDetail.setText(R.string.are_you_sure_you_want_to_change_wallpaper);
                dialogBinding.btnNegative.setBackground(ResourcesCompat.getDrawable(previewActivity.getResources(), R.drawable.bg_btn_gray, null));
                AppCompatButton negativeButton = dialogBinding.btnNegative;
                negativeButton.setText(R.string.no);
                dialogBinding.btnPositive.setBackground(ResourcesCompat.getDrawable(previewActivity.getResources(), R.drawable.bg_btn, null));
                AppCompatButton positiveButton = dialogBinding.btnPositive;
                positiveButton.getBackground().setTint(ResourcesCompat.getColor(previewActivity.getResources(), R.color.btnColor, null));
                positiveButton.setText(R.string.yes);
                // No and yes become dialog listener types 0 and 1. Both are given the sheet along
                // with the activity.
                negativeButton.setOnClickListener(new PreviewDialogClickListener(previewActivity, bottomDialog, 0));
                positiveButton.setOnClickListener(new PreviewDialogClickListener(previewActivity, bottomDialog, 1));
                bottomDialog.show();
                return;
            case 2:
                Intrinsics.checkNotNullParameter(previewActivity, "this$0");
                ContextExtensions.getAnalyticsLogger(previewActivity).logEvent("PreviewActivity.kt", "preview_change_wallpaper_clicked");
                // This passes the current animation along and marks the preview screen as the
                // caller through "from".
                Intent selectWallpaperIntent = new Intent(previewActivity, SelectWallpaper.class).putExtra("animation", previewActivity.animation).putExtra("from", "preview");
                Intrinsics.checkNotNullExpressionValue(selectWallpaperIntent, "Intent(\n                …tExtra(\"from\", \"preview\")");
                previewActivity.settingsLauncher.launch(selectWallpaperIntent);
                return;
            case 3:
                Intrinsics.checkNotNullParameter(previewActivity, "this$0");
                ContextExtensions.getAnalyticsLogger(previewActivity).logEvent("PreviewActivity.kt", "preview_change_animation_clicked");
                // This passes the current wallpaper along and marks the preview screen as the
                // caller through "from".
                Intent selectAnimationIntent = new Intent(previewActivity, SelectAnimation.class).putExtra("wallpaper", previewActivity.wallpaper).putExtra("from", "preview");
                Intrinsics.checkNotNullExpressionValue(selectAnimationIntent, "Intent(this, SelectAnima…tExtra(\"from\", \"preview\")");
                previewActivity.notificationLauncher.launch(selectAnimationIntent);
                return;
            case 4:
                Intrinsics.checkNotNullParameter(previewActivity, "this$0");
                try {
                    previewActivity.filePickerLauncher.launch(new PickVisualMediaRequest.Builder()
                            .setMediaType(ActivityResultContracts.PickVisualMedia.ImageOnly.INSTANCE).build());
                    return;
                } catch (Exception e) {
                    Log.e("gallery", "pickImageFromGallery: ", e);
                    return;
                }
            case 5:
                BottomSheetDialog dialog = previewActivity.downloadDialog;
                // The dialog is null when none was opened, and then the click does nothing.
                if (dialog != null) {
                    dialog.dismiss();
                    return;
                }
                return;
            case 6:
                BottomSheetDialog dialog2 = previewActivity.downloadDialog;
                if (dialog2 != null) {
                    dialog2.dismiss();
                    return;
                }
                return;
            default:
                BottomSheetDialog dialog3 = previewActivity.downloadDialog;
                if (dialog3 != null) {
                    dialog3.dismiss();
                    return;
                }
                return;
        }
    }
}

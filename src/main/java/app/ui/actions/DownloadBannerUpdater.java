package app.ui.actions;

import android.view.View;

import selleria.animation.live.lockscreen.livewallpaper.R;
import selleria.animation.live.lockscreen.livewallpaper.activities.PreviewActivity;

import app.binding.DownloadingDialogBinding;
import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;
import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * Runs after a download on the downloading dialog; variant 1 also sets the title to the complete
 * string.
 */
public final class DownloadBannerUpdater implements Runnable {
    public final int variant;
    public final PreviewActivity preview;
    public final DownloadingDialogBinding binding;

    public DownloadBannerUpdater(int variant, PreviewActivity previewActivity, DownloadingDialogBinding downloadingDialogBinding) {
        this.variant = variant;
        this.preview = previewActivity;
        this.binding = downloadingDialogBinding;
    }

    @Override
    public final void run() {
        int i = this.variant;
        DownloadingDialogBinding downloadingDialogBinding = this.binding;
        PreviewActivity previewActivity = this.preview;
        switch (i) {
            case 0:
                // If the rectangle banner is on for unpurchased online users, the dialog stays
                // open with a Done button so the banner stays visible; otherwise it is closed.
                if (ContextExtensions.getRemoteConfig(previewActivity).getBoolean("downloading_rectangle_banner_visibility") && !ContextExtensions.getBillingManager(previewActivity).isPurchased() && ContextExtensions.isNetworkAvailable(previewActivity)) {
                    downloadingDialogBinding.progressBar.setVisibility(View.GONE);
                    downloadingDialogBinding.btnDone.setVisibility(View.VISIBLE);
                    return;
                } else {
                    BottomSheetDialog dialog = previewActivity.downloadDialog;
                    // The dialog may not exist yet or anymore, so a null dialog is left alone.
                    if (dialog != null) {
                        dialog.dismiss();
                        return;
                    }
                    return;
                }
            case 1:
                if (ContextExtensions.getRemoteConfig(previewActivity).getBoolean("downloading_rectangle_banner_visibility") && !ContextExtensions.getBillingManager(previewActivity).isPurchased() && ContextExtensions.isNetworkAvailable(previewActivity)) {
                    downloadingDialogBinding.progressBar.setVisibility(View.GONE);
                    downloadingDialogBinding.btnDone.setVisibility(View.VISIBLE);
                    downloadingDialogBinding.tvTitle.setText(previewActivity.getString(R.string.complete));
                    return;
                } else {
                    BottomSheetDialog dialog = previewActivity.downloadDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                        return;
                    }
                    return;
                }
            default:
                if (ContextExtensions.getRemoteConfig(previewActivity).getBoolean("downloading_rectangle_banner_visibility") && !ContextExtensions.getBillingManager(previewActivity).isPurchased() && ContextExtensions.isNetworkAvailable(previewActivity)) {
                    downloadingDialogBinding.progressBar.setVisibility(View.GONE);
                    downloadingDialogBinding.btnDone.setVisibility(View.VISIBLE);
                    return;
                } else {
                    BottomSheetDialog dialog = previewActivity.downloadDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                        return;
                    }
                    return;
                }
        }
    }
}

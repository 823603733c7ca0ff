package app.runnables;

import android.view.View;

import app.binding.DownloadingDialogBinding;
import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;
import selleria.animation.live.lockscreen.livewallpaper.R;
import selleria.animation.live.lockscreen.livewallpaper.activities.AutoWallpaperChanger;

/**
 * Runs after the auto-changer batch download: with the rectangle banner shown, the dialog stays
 * open with its Done button; otherwise the Done action (WallpaperApplyListener) runs at once.
 */
public final class CompletionRunnable implements Runnable {
    public final AutoWallpaperChanger changer;
    public final DownloadingDialogBinding binding;
    public final boolean autoChange;

    public CompletionRunnable(AutoWallpaperChanger changer, DownloadingDialogBinding binding, boolean autoChange) {
        this.changer = changer;
        this.binding = binding;
        this.autoChange = autoChange;
    }

    @Override
    public final void run() {
        // The dialog stays open only when all three hold: the remote flag is on, nothing is
        // purchased, and there is a network.
        if (ContextExtensions.getRemoteConfig(changer).getBoolean("downloading_rectangle_banner_visibility") && !ContextExtensions.getBillingManager(changer).isPurchased() && ContextExtensions.isNetworkAvailable(changer)) {
            binding.progressBar.setVisibility(View.GONE);
            binding.btnDone.setVisibility(View.VISIBLE);
            binding.tvTitle.setText(changer.getString(R.string.complete));
        } else {
            // If any condition fails, Done is clicked programmatically, so its action runs as if
            // the user had tapped it.
            binding.btnDone.performClick();
        }
    }
}

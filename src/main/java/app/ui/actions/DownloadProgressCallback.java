package app.ui.actions;

import com.mackhartley.roundedprogressbar.RoundedProgressBar;

import app.binding.DownloadingDialogBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import selleria.animation.live.lockscreen.livewallpaper.activities.PreviewActivity;

/**
 * index 0 shifts the bar by 50 and any other index does not. With a divisor of 2, progress 40
 * shows 70 for index 0 and 20 otherwise.
 */
public final class DownloadProgressCallback extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final PreviewActivity activity;
    public final DownloadingDialogBinding dialogBinding;
    public final int index;

    public DownloadProgressCallback(int index, PreviewActivity activity, DownloadingDialogBinding binding) {
        super(1);
        this.index = index;
        this.dialogBinding = binding;
        this.activity = activity;
    }

    /**
     * progressDivisor is read on every call, so a change to it applies from the next update.
     */
    public final void updateProgress(int progress) {
        switch (index) {
            case 0:
                RoundedProgressBar progressBar = dialogBinding.progressBar;
                // checkNotNullExpressionValue throws a NullPointerException naming
                // dialogBinding.progressBar if the bar is null.
                Intrinsics.checkNotNullExpressionValue(progressBar, "dialogBinding.progressBar");
                // The division is done in double, so nothing is truncated. A divisor of 0 gives
                // Infinity, or NaN when progress is also 0.
                double animateTo = ((double) progress / activity.progressDivisor) + 50;
                progressBar.setProgressPercentage(animateTo, true);
                return;
            default:
                RoundedProgressBar progressBar2 = dialogBinding.progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar2, "dialogBinding.progressBar");
                // With divisor 2, progress 0 to 100 maps to 0 to 50, the first half of the bar.
                double animateTo2 = (double) progress / activity.progressDivisor;
                progressBar2.setProgressPercentage(animateTo2, true);
                return;
        }
    }

    @Override
    public final Unit invoke(Integer progress) {
        Unit unit = Unit.INSTANCE;
        // Both branches do the same thing. The index matters only inside updateProgress.
        switch (index) {
            case 0:
                // The argument must be a Number. intValue drops any fraction, so 42.9 becomes 42.
                updateProgress(((Number) progress).intValue());
                return unit;
            default:
                updateProgress(((Number) progress).intValue());
                return unit;
        }
    }
}

package app.ui.actions;

import com.mackhartley.roundedprogressbar.RoundedProgressBar;

import app.binding.DownloadingDialogBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Passes download progress numbers to the dialog's rounded progress bar; both variants act alike.
 */
public final class ProgressUpdater extends Lambda<Unit> implements Function1<Integer, Unit> {
    public final int variant;
    public final DownloadingDialogBinding binding;

    public ProgressUpdater(DownloadingDialogBinding downloadingDialogBinding, int variant) {
        super(1);
        this.variant = variant;
        this.binding = downloadingDialogBinding;
    }

    public final void updateProgress(int progress) {
        int i = this.variant;
        DownloadingDialogBinding binding = this.binding;
        switch (i) {
            case 0:
                RoundedProgressBar progressBar = binding.progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar, "dialogBinding.progressBar");
                // The true flag is passed with every update.
                progressBar.setProgressPercentage(progress, true);
                return;
            default:
                RoundedProgressBar progressBar2 = binding.progressBar;
                Intrinsics.checkNotNullExpressionValue(progressBar2, "dialogBinding.progressBar");
                progressBar2.setProgressPercentage(progress, true);
                return;
        }
    }

    @Override
    public final Unit invoke(Integer obj) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                // The argument must be a Number; anything else throws ClassCastException.
                updateProgress(((Number) obj).intValue());
                return unit;
            default:
                updateProgress(((Number) obj).intValue());
                return unit;
        }
    }
}

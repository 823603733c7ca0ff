package app.ui.actions;

import com.mackhartley.roundedprogressbar.RoundedProgressBar;

import app.binding.DownloadingDialogBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Per-item download progress; value is the fraction already done plus this item's share.
 */
public final class ProgressUpdateListener extends Lambda<Unit> implements Function1<Double, Unit> {
    public final DownloadingDialogBinding dialogBinding;
    public final int total;
    public final Ref.DoubleRef progressState;

    public ProgressUpdateListener(DownloadingDialogBinding dialogBinding, int total, Ref.DoubleRef progressState) {
        super(1);
        this.dialogBinding = dialogBinding;
        this.total = total;
        this.progressState = progressState;
    }

    @Override
    public final Unit invoke(Double obj) {
        int percent = ((Number) obj).intValue();
        RoundedProgressBar progressBar = dialogBinding.progressBar;
        // Gives overall progress; for example, with 0.5 stored, percent = 1 and total = 4, the bar gets
        // 0.75. A total of 0 yields infinity or NaN, since this is double division.
        double overall = progressState.element + ((double) percent / total);
        // The second argument animates the change.
        progressBar.setProgressPercentage(overall, true);
        return Unit.INSTANCE;
    }
}

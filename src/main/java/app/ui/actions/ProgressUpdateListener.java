package app.ui.actions;

import com.mackhartley.roundedprogressbar.RoundedProgressBar;

import app.binding.DownloadingDialogBinding;
import runtime.UnitValue;
import functions.Callback1;
import lambdas.DoubleBox;
import lambdas.KotlinLambda;

/**
 * Per-item download progress; value is the fraction already done plus this item's share.
 */
public final class ProgressUpdateListener extends KotlinLambda implements Callback1 {
    public final DownloadingDialogBinding dialogBinding;
    public final int total;
    public final DoubleBox progressState;

    public ProgressUpdateListener(DownloadingDialogBinding dialogBinding, int total, DoubleBox progressState) {
        super(1);
        this.dialogBinding = dialogBinding;
        this.total = total;
        this.progressState = progressState;
    }

    @Override
    public final Object invoke(Object obj) {
        int it = ((Number) obj).intValue();
        RoundedProgressBar progressBar = dialogBinding.progressBar;
        // Gives overall progress; for example, with 0.5 stored, it = 1 and total = 4, the bar gets
        // 0.75. A total of 0 yields infinity or NaN, since this is double division.
        double d = progressState.value + ((double) it / total);
        int progressMax = RoundedProgressBar.N;
        // The second argument animates the change.
        progressBar.n(d, true);
        return UnitValue.INSTANCE;
    }
}

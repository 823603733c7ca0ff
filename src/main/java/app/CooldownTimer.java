package app;

import android.os.CountDownTimer;

/**
 * Ten-second cooldown with one-second ticks; when it finishes, it flags which ad slot may show
 * again.
 */
public final class CooldownTimer extends CountDownTimer {

    public final int slot;

    public CooldownTimer(int slot) {
        // 10000 ms total, 1000 ms interval; ticks do nothing, only the finish matters.
        super(10000, 1000);

        this.slot = slot;
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }

    @Override
    public final void onFinish() {
        switch (slot) {
            // Slot 0 clears the first cooldown; any other slot clears the second.
            case 0:
                AdState.firstCooldownElapsed = true;
                break;

            default:
                AdState.secondCooldownElapsed = true;
                break;
        }
    }
}

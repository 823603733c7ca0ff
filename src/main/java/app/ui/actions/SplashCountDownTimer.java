package app.ui.actions;

import android.os.CountDownTimer;
import android.util.Log;
import android.view.View;

import selleria.animation.live.lockscreen.livewallpaper.activities.Splash;

/**
 * The tick interval is 10 ms. Both kinds finish the same way, by hiding the percent text and
 * showing the start button.
 */
public final class SplashCountDownTimer extends CountDownTimer {
    public final Splash splash;
    public final int kind;

    public SplashCountDownTimer(Splash splash, long millisInFuture, int kind) {
        super(millisInFuture, 10L);
        this.kind = kind;
        this.splash = splash;
    }

    @Override
    public final void onFinish() {
        switch (this.kind) {
            case 0: {
                Log.d(this.splash.tag, "onFinish: adLoadsTimer");
                this.splash.getBinding().progressText.setText("100 %");
                this.splash.getBinding().progressText.setVisibility(View.GONE);
                this.splash.getBinding().startButton.setVisibility(View.VISIBLE);
                break;
            }
            default: {
                Log.d(this.splash.tag, "onFinish: normalTimer");
                this.splash.getBinding().progressText.setText("100 %");
                this.splash.getBinding().progressText.setVisibility(View.GONE);
                this.splash.getBinding().startButton.setVisibility(View.VISIBLE);
                break;
            }
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        switch (this.kind) {
            case 0: {
                int elapsed = (int)this.splash.interstitialLoadingTime - (int)millisUntilFinished;
                this.splash.getBinding().progressBar.setProgress(elapsed);
                // The percent divisors assume the durations: 100 maps an adLoadDuration of 10000
                // ms to 0–100, and 60 maps a normalDuration of 6000 ms.
                this.splash.getBinding().progressText.setText((elapsed / 100) + " %");
                break;
            }
            default: {
                int elapsed = (int)this.splash.loadingTime - (int)millisUntilFinished;
                this.splash.getBinding().progressBar.setProgress(elapsed);
                this.splash.getBinding().progressText.setText((elapsed / 60) + " %");
                break;
            }
        }
    }
}

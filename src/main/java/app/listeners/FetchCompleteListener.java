package app.listeners;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.UserMessagingPlatform;

import app.ui.actions.SplashConsentCallback;
import selleria.animation.live.lockscreen.livewallpaper.activities.Splash;

/**
 * Runs when the splash screen's remote-config fetch and activation end, whatever their outcome:
 * asks for the user's consent information, whose callbacks start the ad setup and the splash timer.
 */
public final class FetchCompleteListener implements OnCompleteListener {
    public final Splash splash;
    public final int kind;

    public FetchCompleteListener(Splash splash, int kind) {
        this.splash = splash;
        this.kind = kind;
    }

    /**
     * The task is never inspected, so a failed or cancelled fetch still leads to the consent
     * request. One callback object serves as both the success and the failure listener.
     */
    @Override
    public final void onComplete(Task task) {
        SplashConsentCallback callback = new SplashConsentCallback(splash);
        UserMessagingPlatform.getConsentInformation(splash).requestConsentInfoUpdate(splash, new ConsentRequestParameters.Builder().build(), callback, callback);
    }
}

package selleria.animation.live.lockscreen.livewallpaper;

import app.AdState;
import app.nativead.AdManager;
import selleria.animation.live.lockscreen.livewallpaper.adsManager.AppOpenManager;
import selleria.animation.live.lockscreen.livewallpaper.database.AppDatabase;

/**
 * Test helper. Robolectric keeps loaded classes, and so the app's statics, from one test to the next:
 * each test begins from the state a new process starts with (no ads held, cooldowns elapsed, no open
 * database), whatever ran before it.
 */
public final class FreshProcess {
    public static void reset() {
        AdState.interstitialAd = null;
        AdManager.interstitialAd = null;
        // True means both cooldowns have run out, so a test may show an ad right away.
        AdState.firstCooldownElapsed = AdState.secondCooldownElapsed = true;
        // No ad is loading or showing, and no earlier load failed.
        AdState.loadingAd = AdState.showingAd = AdState.adFailed = false;
        AppOpenManager.appOpenAd = null;
        AppDatabase.instance = null;
    }
}

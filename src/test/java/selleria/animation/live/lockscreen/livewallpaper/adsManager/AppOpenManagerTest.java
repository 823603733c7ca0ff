package selleria.animation.live.lockscreen.livewallpaper.adsManager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

import java.time.Duration;

import androidx.startup.InitializationProvider;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import selleria.animation.live.lockscreen.livewallpaper.activities.AppOpenActivity;
import selleria.animation.live.lockscreen.livewallpaper.activities.MainActivity;
import selleria.animation.live.lockscreen.livewallpaper.utils.ApplicationClass;
import selleria.animation.live.lockscreen.livewallpaper.FreshProcess;

@RunWith(RobolectricTestRunner.class)
public class AppOpenManagerTest {
    @Before
    public void freshProcess() {
        FreshProcess.reset();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Leaves the app and comes back; returns what the screen started on its return. */
    private static Intent leaveAndReturn(ActivityController<MainActivity> main) {
        // Stopping sends the app to the background. The idle gives the lifecycle callbacks time to
        // run.
        main.pause().stop();
        idle(1000);
        main.start().resume();
        idle(10);
        return shadowOf(main.get()).getNextStartedActivity();
    }

    @Test
    public void returningShowsTheAppOpenAdOnceInsideTheCooldown() {
        // What the system does at process start: the startup provider starts the process lifecycle.
        Robolectric.setupContentProvider(InitializationProvider.class);
        ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        // The connection gets the internet capability, so the app sees itself as online when it
        // loads ads.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ApplicationClass app = (ApplicationClass) RuntimeEnvironment.getApplication();
        // The start flow creates the manager once consent is known; it preloads an ad.
        app.appOpenManager = new AppOpenManager(app);
        idle(10);
        // Drains whatever MainActivity started at launch, so only the start on return is counted.
        shadowOf(main.get()).getNextStartedActivity();

        Intent shown = leaveAndReturn(main);
        assertEquals(AppOpenActivity.class.getName(), shown.getComponent().getClassName());
        // The ad shows and is dismissed at once; the next one loads, but the cooldown holds it.
        ActivityController<AppOpenActivity> ad = Robolectric.buildActivity(AppOpenActivity.class, shown).setup();
        // The ad activity finishes at once, which counts as the ad being dismissed.
        assertTrue(ad.get().isFinishing());
        ad.pause().stop().destroy();
        main.resume();
        idle(10);
        // A second return inside the cooldown must start no ad.
        assertNull(leaveAndReturn(main));
    }
}

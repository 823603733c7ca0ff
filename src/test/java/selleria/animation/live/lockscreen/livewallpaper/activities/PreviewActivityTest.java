package selleria.animation.live.lockscreen.livewallpaper.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;

import com.mackhartley.roundedprogressbar.RoundedProgressBar;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import api.ContentServer;
import selleria.animation.live.lockscreen.livewallpaper.R;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.models.Animation;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.models.Wallpaper;
import selleria.animation.live.lockscreen.livewallpaper.services.CustomWallpaperService;
import selleria.animation.live.lockscreen.livewallpaper.FreshProcess;

@RunWith(RobolectricTestRunner.class)
public class PreviewActivityTest {
    @Before
    public void freshProcess() {
        FreshProcess.reset();
    }


    @Test
    public void downloadsThePairThenContinueSavesItAndOpensTheLiveWallpaperChooser() throws Exception {
        ContentServer server = ContentServer.start();
        try {
            // Online, so the sheet keeps its banner and waits for Done.
            ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
            NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
            shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
            // This field is static, so it is set explicitly before each launch.
            PreviewActivity.isFirstLaunch = true;
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewActivity.class)
                    .putExtra("wallpaper", new Wallpaper(1, "thumbnails/w1.png", "wallpapers/w1.jpg"))
                    .putExtra("animation", new Animation(1, "animations/a1.gif"));
            PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
            View done = preview.downloadDialog.findViewById(R.id.btnDone);
            // Each round sleeps 20 ms of real time for the download threads, then advances the
            // main looper 100 ms for delayed posts. It stops once Done shows, or after 200 rounds.
            for (int i = 0; i < 200 && done.getVisibility() != View.VISIBLE; i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            RoundedProgressBar bar = preview.downloadDialog.findViewById(R.id.progressBar);
            // 100 % means the whole pair was downloaded; the tolerance is for the float
            // percentage.
            assertEquals(100, bar.getProgressPercentage(), 0.001);
            done.performClick();
            assertFalse(preview.downloadDialog.isShowing());

            preview.getBinding().btnSave.performClick();
            // Save must leave byte-for-byte copies of the server's files at the paths stored under
            // "wallpaper" and "animation".
            assertArrayEquals(Files.readAllBytes(new File(server.root, "wallpapers/w1.jpg").toPath()),
                    Files.readAllBytes(new File(preview.prefs().getString("wallpaper", null)).toPath()));
            assertArrayEquals(Files.readAllBytes(new File(server.root, "animations/a1.gif").toPath()),
                    Files.readAllBytes(new File(preview.prefs().getString("animation", null)).toPath()));
            Intent chooser = shadowOf(preview).getNextStartedActivity();
            // The chooser is expected to open with this app's wallpaper service preselected.
            assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", chooser.getAction());
            assertEquals(new ComponentName(preview, CustomWallpaperService.class),
                    chooser.getParcelableExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void aFailedDownloadKeepsTheSavedPair() throws Exception {
        ContentServer server = ContentServer.start();
        try {
            File dir = new File(RuntimeEnvironment.getApplication().getFilesDir(), "saved");
            dir.mkdirs();
            // A previously saved pair of one-byte files. Their paths sit in the "fingerprint"
            // preferences, which the final assertion reads back through prefs().
            File wallpaper = new File(dir, "1wallpaper.webp"), animation = new File(dir, "1animation.gif");
            Files.write(wallpaper.toPath(), new byte[]{1});
            Files.write(animation.toPath(), new byte[]{2});
            RuntimeEnvironment.getApplication().getSharedPreferences("fingerprint", 0).edit()
                    .putString("wallpaper", wallpaper.getPath()).putString("animation", animation.getPath()).commit();
            PreviewActivity.isFirstLaunch = true;
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), PreviewActivity.class)
                    .putExtra("wallpaper", new Wallpaper(1, "thumbnails/w1.png", "wallpapers/w1.jpg"))
                    .putExtra("animation", new Animation(1, "animations/missing.gif"));
            PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
            // The failure is expected to finish the activity; it is polled like the download
            // above.
            for (int i = 0; i < 200 && !preview.isFinishing(); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            }
            assertTrue(preview.isFinishing());
            // A failed download must neither delete the saved files nor change the stored path.
            assertTrue(wallpaper.exists() && animation.exists());
            assertEquals(wallpaper.getPath(), preview.prefs().getString("wallpaper", null));
        } finally {
            server.stop();
        }
    }
}

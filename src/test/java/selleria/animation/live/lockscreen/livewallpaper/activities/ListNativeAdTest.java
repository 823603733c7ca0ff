package selleria.animation.live.lockscreen.livewallpaper.activities;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import api.ContentServer;
import app.adapters.AnimationsAdapter;
import app.pagination.Analytics;

/** A list's native ad slot, with remote config placing the native ad in the list ("scroll"). */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ListNativeAdTest {

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /** The server's values reach the app as Splash fetches them: through the stand-in's file. */
    private static void serverValues(String json) throws Exception {
        File file = File.createTempFile("remote-config", ".json");
        Files.write(file.toPath(), json.getBytes());
        System.setProperty("remoteconfig.file", file.getPath());
        Analytics.getRemoteConfig(RuntimeEnvironment.getApplication()).fetchAndActivate();
        System.clearProperty("remoteconfig.file");
    }

    @Test
    public void theListsNativeSlotReceivesTheLoadedAd() throws Exception {
        ContentServer server = ContentServer.start();
        serverValues("{\"animations_native_position\": \"scroll\"}");
        try {
            ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
            NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
            shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), online);
            Animations animations = Robolectric.buildActivity(Animations.class, new Intent(RuntimeEnvironment.getApplication(), Animations.class)).setup().get();
            AnimationsAdapter adapter = (AnimationsAdapter) animations.adapter.getValue();
            waitFor(() -> adapter.getAnimationsList().contains(0));
            animations.getBinding().animationsRecycler.scrollToPosition(adapter.getAnimationsList().indexOf(0));
            waitFor(() -> adapter.getNativeAd() != null);
        } finally {
            serverValues("{}");
            server.stop();
        }
    }
}

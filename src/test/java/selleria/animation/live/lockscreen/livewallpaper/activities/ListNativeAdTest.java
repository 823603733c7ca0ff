package selleria.animation.live.lockscreen.livewallpaper.activities;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;
import static selleria.animation.live.lockscreen.livewallpaper.activities.ListsTest.waitFor;

import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.nio.file.Files;

import api.ContentServer;
import app.adapters.WallpapersAdapter;
import app.nativead.NativeAdRenderer;
import selleria.animation.live.lockscreen.livewallpaper.utils.ContextExtensions;
import com.google.android.gms.ads.nativead.NativeAd;
import selleria.animation.live.lockscreen.livewallpaper.R;
import selleria.animation.live.lockscreen.livewallpaper.FreshProcess;

/** A list's native ad slot, with remote config placing the native ad in the list ("scroll") and colouring its button. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ListNativeAdTest {
    @Before
    public void freshProcess() {
        FreshProcess.reset();
    }


    /** The server's values reach the app as Splash fetches them: through the stand-in's file. */
    static void serverValues(String json) throws Exception {
        // Each call writes to a new temp file, so earlier values never leak into this fetch.
        File file = File.createTempFile("remote-config", ".json");
        Files.write(file.toPath(), json.getBytes());
        // The property must be set before the fetch and cleared right after it. Only this fetch
        // reads the file; later fetches read none.
        System.setProperty("remoteconfig.file", file.getPath());
        ContextExtensions.getRemoteConfig(RuntimeEnvironment.getApplication()).fetchAndActivate();
        System.clearProperty("remoteconfig.file");
    }

    @Test
    public void theListsNativeSlotReceivesTheLoadedAd() throws Exception {
        // This class has no shared server, so the test starts and stops its own.
        ContentServer server = ContentServer.start();
        serverValues("{\"wallpapers_native_position\": \"scroll\", \"wallpapers_native_button_text_color\": \"#123456\"}");
        try {
            ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
            NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
            shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            // Online, so the list gets a native ad slot and the ad can load.
            shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), online);
            Wallpapers wallpapers = Robolectric.buildActivity(Wallpapers.class, new Intent(RuntimeEnvironment.getApplication(), Wallpapers.class)).setup().get();
            WallpapersAdapter adapter = (WallpapersAdapter) wallpapers.wallpapersAdapter.getValue();
            // The ad slot is the Integer 0 in the list; contains and indexOf box the 0 to match
            // it.
            waitFor(() -> adapter.getWallpapersList().contains(0));
            // The slot's cell must be laid out before the ad is bound to it and its button can be
            // found in the RecyclerView.
            wallpapers.getBinding().rvWallpapers.scrollToPosition(adapter.getWallpapersList().indexOf(0));
            waitFor(() -> adapter.getNativeAd() != null);
            Button button = wallpapers.getBinding().rvWallpapers.findViewById(R.id.ad_call_to_action);
            assertEquals(Color.parseColor("#123456"), button.getCurrentTextColor());
        } finally {
            // Values are reset before the server stops, so a failing test still leaves the
            // defaults behind.
            serverValues("{}");
            server.stop();
        }
    }

    @Test
    public void anAdsPriceAndStoreAreShown() {
        FrameLayout container = new FrameLayout(RuntimeEnvironment.getApplication());
        // Only price and store are given, so the assertions show exactly those two fields reaching
        // their views.
        NativeAd ad = new NativeAd() {
            @Override public String getPrice() { return "1.99"; }
            @Override public String getStore() { return "Store"; }
        };
        // The container starts empty; the price and store views are expected to appear inside it
        // after binding.
        NativeAdRenderer.bindNativeAd("7b", ad, container, "", "", false);
        TextView price = container.findViewById(R.id.ad_price);
        TextView store = container.findViewById(R.id.ad_store);
        assertEquals(View.VISIBLE, price.getVisibility());
        assertEquals("1.99", price.getText().toString());
        assertEquals(View.VISIBLE, store.getVisibility());
        assertEquals("Store", store.getText().toString());
    }
}

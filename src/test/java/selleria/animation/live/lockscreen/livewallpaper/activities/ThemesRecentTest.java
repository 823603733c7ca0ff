package selleria.animation.live.lockscreen.livewallpaper.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.function.BooleanSupplier;

import api.ContentServer;
import app.adapters.ThemesAdapter;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.models.Theme;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.models.Wallpaper;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.viewModels.ThemesViewModel;
import selleria.animation.live.lockscreen.livewallpaper.FreshProcess;

/** The themes carousel and the recent screen, against the stub content server. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ThemesRecentTest {
    private static ContentServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ContentServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void goOnline() {
        FreshProcess.reset();
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    private static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    private static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    @Test
    public void applyingAThemeRecordsItAsRecentAndRecentOpensItAgain() throws Exception {
        Themes themes = start(Themes.class);
        ThemesAdapter adapter = (ThemesAdapter) themes.themesAdapter.getValue();
        waitFor(() -> !adapter.themesList.isEmpty());
        assertEquals(View.GONE, themes.getBinding().progressBar.getVisibility());
        Theme first = (Theme) adapter.themesList.get(0);

        themes.getBinding().applyButton.performClick();
        waitFor(() -> shadowOf(themes).peekNextStartedActivity() != null);
        Intent preview = shadowOf(themes).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(first.getWallpaper(), preview.getSerializableExtra("wallpaper"));
        ThemesViewModel model = themes.getThemesViewModel();
        waitFor(() -> model.getThemeById(first.getId()) != null);
        assertTrue(model.getThemeById(first.getId()).isRecent());

        Recent recent = start(Recent.class);
        waitFor(() -> recent.themesList.size() == 1);
        assertEquals(View.VISIBLE, recent.getBinding().clTheme.getVisibility());
        recent.getBinding().btnSelectTheme.performClick();
        waitFor(() -> shadowOf(recent).peekNextStartedActivity() != null);
        Intent again = shadowOf(recent).getNextStartedActivity();
        assertEquals(first.getWallpaper().getWallpaper(), ((Wallpaper) again.getSerializableExtra("wallpaper")).getWallpaper());

        // The animations tab is empty; back on the themes tab, clearing deletes the row.
        recent.getBinding().tabLayout.selectTab(recent.getBinding().tabLayout.getTabAt(1));
        assertEquals(1, recent.selectedTab);
        assertEquals(View.VISIBLE, recent.getBinding().clEmpty.getVisibility());
        recent.getBinding().tabLayout.selectTab(recent.getBinding().tabLayout.getTabAt(0));
        assertEquals(View.VISIBLE, recent.getBinding().clTheme.getVisibility());
        recent.getBinding().tvClear.performClick();
        BottomSheetDialog dialog = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(selleria.animation.live.lockscreen.livewallpaper.R.id.btnPositive).performClick();
        waitFor(() -> model.getThemeById(first.getId()) == null);
        waitFor(recent.themesList::isEmpty);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backAndRetryButtonsDoTheirOwnJob() throws Exception {
        Themes themes = start(Themes.class);
        themes.getBinding().retryButton.performClick();
        assertFalse(themes.isFinishing());
        themes.getBinding().backButton.performClick();
        waitFor(themes::isFinishing);
    }
}

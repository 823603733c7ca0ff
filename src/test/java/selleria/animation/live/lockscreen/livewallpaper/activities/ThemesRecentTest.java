package selleria.animation.live.lockscreen.livewallpaper.activities;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static selleria.animation.live.lockscreen.livewallpaper.activities.ListsTest.waitFor;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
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

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;

import app.adapters.ThemesAdapter;
import selleria.animation.live.lockscreen.livewallpaper.R;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.models.Theme;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.models.Wallpaper;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.viewModels.ThemesViewModel;
import selleria.animation.live.lockscreen.livewallpaper.FreshProcess;

/** The themes carousel and the recent screen, against the stub content server. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w411dp-h891dp")
public class ThemesRecentTest {
    /**
     * Both the server and the connectivity switch come from ListsTest, so the two classes share
     * the same content and state.
     */
    @BeforeClass
    public static void startServer() throws Exception {
        ListsTest.startServer();
    }

    @AfterClass
    public static void stopServer() {
        ListsTest.stopServer();
    }

    @Before
    public void goOnline() {
        FreshProcess.reset();
        // Set after the reset so every test starts online.
        ListsTest.online(true);
    }

    private static <T extends Activity> T start(Class<T> type) {
        return Robolectric.buildActivity(type, new Intent(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    /** Opens the preview the intent asks for, waits for its download and continues; returns the saved prefs. */
    private static SharedPreferences downloadAndContinue(Intent intent) throws InterruptedException {
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
        // The download dialog must already exist right after setup.
        assertNotNull(preview.downloadDialog);
        View done = preview.downloadDialog.findViewById(R.id.btnDone);
        // Advances main-looper time in 100 ms steps until Done shows, which marks the finished
        // download.
        waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return done.getVisibility() == View.VISIBLE;
        });
        done.performClick();
        preview.getBinding().btnSave.performClick();
        // Save writes the downloaded paths into these prefs.
        return preview.prefs();
    }

    private static void assertSameFile(String served, String saved) throws Exception {
        // Byte-for-byte equality proves the saved file is the served one and not a placeholder.
        assertArrayEquals(Files.readAllBytes(new File(ListsTest.server.root, served).toPath()), Files.readAllBytes(new File(saved).toPath()));
    }

    @Test
    public void applyingAThemeRecordsItAsRecentAndRecentOpensItAgain() throws Exception {
        Themes themes = start(Themes.class);
        ThemesAdapter adapter = (ThemesAdapter) themes.themesAdapter.getValue();
        // The first page comes from the server asynchronously.
        waitFor(() -> !adapter.themesList.isEmpty());
        assertEquals(View.GONE, themes.getBinding().progressBar.getVisibility());
        Theme first = (Theme) adapter.themesList.get(0);
        // The page shows the theme's pictures from the server, not the placeholders.
        waitFor(() -> themes.findViewById(R.id.ivAnimation) != null);
        ImageView wallpaper = themes.findViewById(R.id.ivWallpaper);
        ImageView animation = themes.findViewById(R.id.ivAnimation);
        // A GifDrawable means Glide decoded the served GIF. A wallpaper not created from
        // placeholder_theme means the served picture arrived.
        waitFor(() -> animation.getDrawable() instanceof GifDrawable && shadowOf(wallpaper.getDrawable()).getCreatedFromResId() != R.drawable.placeholder_theme);

        themes.getBinding().applyButton.performClick();
        // The start may be posted later, so peek without consuming, then take it.
        waitFor(() -> shadowOf(themes).peekNextStartedActivity() != null);
        Intent preview = shadowOf(themes).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(first.getWallpaper(), preview.getSerializableExtra("wallpaper"));
        ThemesViewModel model = themes.getThemesViewModel();
        waitFor(() -> model.getTheme(first.getId()) != null);
        // Applying the theme must already mark it recent in the model.
        assertTrue(model.getTheme(first.getId()).isRecent());
        downloadAndContinue(preview);

        Recent recent = start(Recent.class);
        // Exactly one recent theme is expected, the one just applied.
        waitFor(() -> recent.themesList.size() == 1);
        assertEquals(View.VISIBLE, recent.getBinding().clTheme.getVisibility());
        recent.getBinding().btnSelectTheme.performClick();
        waitFor(() -> shadowOf(recent).peekNextStartedActivity() != null);
        Intent again = shadowOf(recent).getNextStartedActivity();
        assertEquals(first.getWallpaper().getWallpaper(), ((Wallpaper) again.getSerializableExtra("wallpaper")).getWallpaper());
        // The preview opened from Recent downloads the theme's own pair again.
        SharedPreferences saved = downloadAndContinue(again);
        assertSameFile(first.getWallpaper().getWallpaper(), saved.getString("wallpaper", null));
        assertSameFile(first.getAnimation().getAnimation(), saved.getString("animation", null));

        // The animations tab is empty; back on the themes tab, clearing deletes the row.
        recent.getBinding().tabLayout.selectTab(recent.getBinding().tabLayout.getTabAt(1));
        // Tab 1 is the animations tab, which has no recent entries here.
        assertEquals(1, recent.selectedTab);
        assertEquals(View.VISIBLE, recent.getBinding().clEmpty.getVisibility());
        recent.getBinding().tabLayout.selectTab(recent.getBinding().tabLayout.getTabAt(0));
        assertEquals(View.VISIBLE, recent.getBinding().clTheme.getVisibility());
        recent.getBinding().tvClear.performClick();
        BottomSheetDialog dialog = (BottomSheetDialog) ShadowDialog.getLatestDialog();
        dialog.findViewById(selleria.animation.live.lockscreen.livewallpaper.R.id.btnPositive).performClick();
        // Clearing deletes the row itself, so getTheme returns null afterwards.
        waitFor(() -> model.getTheme(first.getId()) == null);
        waitFor(recent.themesList::isEmpty);
        assertFalse(dialog.isShowing());
    }

    @Test
    public void backAndRetryButtonsDoTheirOwnJob() throws Exception {
        Themes themes = start(Themes.class);
        themes.getBinding().retryButton.performClick();
        // Retry must not close the screen.
        assertFalse(themes.isFinishing());
        themes.getBinding().backButton.performClick();
        // Back may finish the screen only after posted work runs, hence the wait.
        waitFor(themes::isFinishing);
    }
}

package selleria.animation.live.lockscreen.livewallpaper.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static selleria.animation.live.lockscreen.livewallpaper.activities.ListsTest.waitFor;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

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


import app.binding.TabbedBinding;
import app.pagination.ThemeDbWriter;
import selleria.animation.live.lockscreen.livewallpaper.R;
import selleria.animation.live.lockscreen.livewallpaper.database.models.DatabaseTheme;
import selleria.animation.live.lockscreen.livewallpaper.database.models.DatabaseWallpaper;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.viewModels.ThemesViewModel;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.viewModels.WallpapersViewModel;
import selleria.animation.live.lockscreen.livewallpaper.FreshProcess;

/** The favourites screen: its two tabs follow the database, and "clear all" empties the shown tab. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class FavoritesTest {
    @BeforeClass
    public static void startServer() throws Exception {
        // The stub content server is shared with ListsTest, so both classes load thumbnails and
        // pictures from the same server; it must stay up for every test in this class.
        ListsTest.startServer();
    }

    @AfterClass
    public static void stopServer() {
        ListsTest.stopServer();
    }

    @Before
    public void freshProcess() {
        // Each test starts from reset process state, so favourites written by one test do not show
        // up in the next.
        FreshProcess.reset();
    }

    /**
     * Opens the confirmation sheet, confirms it and expects it to close. It relies on the tap
     * having made that sheet the latest dialog.
     */
    private static void clearAll(TabbedBinding binding) {
        binding.tvClear.performClick();
        Dialog sheet = ShadowDialog.getLatestDialog();
        sheet.findViewById(R.id.btnPositive).performClick();
        assertFalse(sheet.isShowing());
    }

    @Test
    public void showsFavoritesPerTabAndClearsTheShownTab() throws Exception {
        Favorites favorites = Robolectric.buildActivity(Favorites.class, new Intent(RuntimeEnvironment.getApplication(), Favorites.class)).setup().get();
        ThemesViewModel themes = (ThemesViewModel) favorites.themesViewModel.getValue();
        WallpapersViewModel wallpapers = (WallpapersViewModel) favorites.wallpapersViewModel.getValue();
        // New favourite themes are inserted as the themes list's star does it (ThemeDbWriter 0).
        themes.executor.execute(new ThemeDbWriter(themes, new DatabaseTheme(1, "w1", "a1", false, 0, true, 1, 0), 0));
        // Themes 1 and 2 differ in the fourth argument; after clear-all only theme 2 survives,
        // unflagged, so that argument decides which themes clearing deletes.
        themes.executor.execute(new ThemeDbWriter(themes, new DatabaseTheme(2, "w2", "a2", true, 5, true, 2, 0), 0));
        // Theme 3 must stay off the tab: the wait below expects exactly two themes.
        themes.executor.execute(new ThemeDbWriter(themes, new DatabaseTheme(3, "w3", "a3", true, 5, false, 0, 0), 0));
        wallpapers.insert(new DatabaseWallpaper(4, "wallpapers/w4.jpg", false, 0, true, 1, 0));
        wallpapers.insert(new DatabaseWallpaper(5, "wallpapers/w5.jpg", true, 5, true, 0, 0));
        // Writes run on the view models' executor and reach the lists through the database
        // asynchronously, so the lists are polled rather than read at once.
        waitFor(() -> favorites.themesList.size() == 2 && favorites.wallpapersList.size() == 2);
        TabbedBinding binding = favorites.getBinding();
        // Newest favourite first.
        assertEquals(2, ((DatabaseTheme) favorites.themesList.get(0)).getThemeId());
        assertEquals(2, binding.viewPagerThemes.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, binding.clTheme.getVisibility());

        binding.tabLayout.getTabAt(1).select();
        // Tab changes post their visibility updates to the main looper, so the looper is drained
        // before asserting.
        ShadowLooper.idleMainLooper();
        assertEquals(1, favorites.selectedTab);
        assertEquals(View.VISIBLE, binding.clWallpaper.getVisibility());
        assertEquals(View.GONE, binding.clTheme.getVisibility());
        assertEquals(2, binding.rvWallpapers.getAdapter().getItemCount());
        // The cell shows the wallpaper's picture from the server.
        ImageView picture = binding.rvWallpapers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivWallpaper);
        // The picture arrives asynchronously from the server, so it is polled.
        waitFor(() -> picture.getDrawable() != null);

        clearAll(binding);
        waitFor(() -> favorites.wallpapersList.isEmpty());
        assertNull(wallpapers.getWallpaper(4));
        // A wallpaper that is also recent stays, unflagged.
        assertFalse(wallpapers.getWallpaper(5).isFavorite());
        // Clearing the wallpapers tab leaves the themes tab untouched.
        assertEquals(2, favorites.themesList.size());

        binding.tabLayout.getTabAt(0).select();
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, binding.clTheme.getVisibility());
        clearAll(binding);
        waitFor(() -> favorites.themesList.isEmpty());
        // A theme that is also recent stays, unflagged; the others are deleted.
        assertNull(themes.getTheme(1));
        assertFalse(themes.getTheme(2).isFavorite());
        // The empty view appears once the shown tab has no favourites left.
        assertEquals(View.VISIBLE, binding.clEmpty.getVisibility());
    }

    @Test
    public void anAdSlotAfterZeroThemesGoesFirst() throws Exception {
        // With the ad placed after zero themes, its slot must be at index 0, ahead of the single
        // favourite.
        ListNativeAdTest.serverValues("{\"favorites_native_position\": \"scroll\", \"favorites_native_after_position\": 0}");
        try {
            // This class's setup does not go online, unlike ListsTest's, so it is done here.
            ListsTest.online(true);
            Favorites favorites = Robolectric.buildActivity(Favorites.class, new Intent(RuntimeEnvironment.getApplication(), Favorites.class)).setup().get();
            ThemesViewModel themes = (ThemesViewModel) favorites.themesViewModel.getValue();
            themes.executor.execute(new ThemeDbWriter(themes, new DatabaseTheme(1, "w1", "a1", false, 0, true, 1, 0), 0));
            waitFor(() -> favorites.themesList.size() == 2);
            // The slot is the Integer 0 in the list, not a theme; a list of two means one slot and
            // one theme.
            assertEquals(0, favorites.themesList.get(0));
        } finally {
            // Restores empty values even on failure, so later tests see the default placement.
            ListNativeAdTest.serverValues("{}");
        }
    }
}

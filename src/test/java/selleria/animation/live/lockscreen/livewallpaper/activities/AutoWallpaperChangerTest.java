package selleria.animation.live.lockscreen.livewallpaper.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.shawnlin.numberpicker.NumberPicker;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.adapters.AutoChangerViewHolder;
import livewallpaper.service.WallpaperEngine;
import selleria.animation.live.lockscreen.livewallpaper.R;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.models.Wallpaper;
import selleria.animation.live.lockscreen.livewallpaper.services.CustomWallpaperService;
import selleria.animation.live.lockscreen.livewallpaper.FreshProcess;

/** The auto wallpaper changer, opened from Main's menu, against the stub content server. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, qualifiers = "w411dp-h891dp")
public class AutoWallpaperChangerTest {
    /**
     * One stub server serves every test in the class; the qualifiers fix screen size so row
     * positions stay the same between runs.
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
        // Statics are reset before going online, so a leftover ad or cooldown cannot change what
        // the screen shows.
        FreshProcess.reset();
        ListsTest.online(true);
    }

    /** The screen as Main's menu opens it. */
    private static ActivityController<AutoWallpaperChanger> fromMain() {
        return Robolectric.buildActivity(AutoWallpaperChanger.class, new Intent(RuntimeEnvironment.getApplication(), AutoWallpaperChanger.class).putExtra("from", "main"));
    }

    private static AutoWallpaperChanger open() throws InterruptedException {
        return open(fromMain());
    }

    /** Creates the screen and waits for the wallpapers of the first page. */
    private static AutoWallpaperChanger open(ActivityController<AutoWallpaperChanger> controller) throws InterruptedException {
        AutoWallpaperChanger changer = controller.setup().get();
        // At least three wallpaper rows are needed, because the first test selects three of them.
        ListsTest.waitFor(() -> wallpaperPositions(changer).size() >= 3);
        return changer;
    }

    private static List<Integer> wallpaperPositions(AutoWallpaperChanger changer) {
        List<Integer> out = new ArrayList<>();
        List<Object> items = changer.getWallpaperAdapter().wallpapersList;
        for (int i = 0; i < items.size(); i++) {
            // The list mixes wallpapers with other items, so only Wallpaper entries count as
            // selectable positions.
            if (items.get(i) instanceof Wallpaper) out.add(i);
        }
        return out;
    }

    private static void tapCheckbox(AutoWallpaperChanger changer, int position) {
        RecyclerView list = changer.getBinding().rvWallpapers;
        // Scrolling first binds the row; a position that is not laid out gives a null holder.
        list.scrollToPosition(position);
        ShadowLooper.idleMainLooper();
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.ivCheckbox).performClick();
    }

    private static String selectedLabel(AutoWallpaperChanger changer, int count) {
        // The 10 is the selection cap, for example "3/10 ..." after three taps.
        return count + "/10 " + changer.getString(R.string.wallpapers_selected_for_auto_wallpaper_changer);
    }

    @Test
    public void threeSelectedTenSecondsSwitchedOnAreDownloadedAndTheServiceCyclesThem() throws Exception {
        AutoWallpaperChanger changer = open();
        View picture = changer.getBinding().rvWallpapers.findViewHolderForAdapterPosition(wallpaperPositions(changer).get(0)).itemView.findViewById(R.id.ivWallpaper);
        // Waits until the first thumbnail is shown before selecting, so selection runs against
        // loaded cells.
        ListsTest.waitFor(() -> picture.getBackground() != null);
        for (int position : wallpaperPositions(changer).subList(0, 3)) tapCheckbox(changer, position);
        assertEquals(selectedLabel(changer, 3), changer.getBinding().tvSelect.getText().toString());

        changer.getBinding().clTime.performClick();
        Dialog time = ShadowDialog.getLatestDialog();
        ((NumberPicker) time.findViewById(R.id.numberPicker)).setValue(10);
        ((NumberPicker) time.findViewById(R.id.unitPicker)).setValue(1);
        // Value 10 with unit index 1 reads as "10 seconds" in the label asserted next.
        time.findViewById(R.id.btnPositive).performClick();
        assertEquals(changer.getString(R.string.change_wallpaper_after) + " 10 " + changer.getString(R.string.seconds), changer.getBinding().tvSelectedTime.getText().toString());

        changer.getBinding().changerSwitch.performClick();
        View done = changer.dialog.findViewById(R.id.btnDone);
        // Each round advances the clock 10 ms until the downloads finish and Done appears.
        ListsTest.waitFor(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            return done.isShown();
        });
        done.performClick();
        Intent chooser = shadowOf(changer).getNextStartedActivity();
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", chooser.getAction());
        assertEquals(new ComponentName(changer, CustomWallpaperService.class), chooser.getParcelableExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT"));
        File dir = new File(changer.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "Auto Changer Wallpaper");
        // One file per selected wallpaper, for three in all.
        assertEquals(3, dir.listFiles().length);
        SharedPreferences prefs = changer.getSharedPreferences("AutoChanger", 0);
        assertTrue(prefs.getBoolean("AutoWallpaperChanger", false));
        assertEquals(10, prefs.getInt("TimeValue", 0));
        assertEquals(1, prefs.getInt("TimeUnit", 0));
        assertEquals(3, new Gson().fromJson(prefs.getString("wallpapers", ""), Wallpaper[].class).length);

        // The system binds the chosen service: its engine shows the next file after ten seconds.
        WallpaperEngine engine = (WallpaperEngine) Robolectric.setupService(CustomWallpaperService.class).onCreateEngine();
        engine.getSurfaceHolder().getSurfaceFrame().set(0, 0, 40, 80);
        engine.onCreate(engine.getSurfaceHolder());
        engine.onSurfaceChanged(engine.getSurfaceHolder(), PixelFormat.RGBA_8888, 40, 80);
        // All three files must be decoded before the engine becomes visible, or the index math
        // below shifts.
        ListsTest.waitFor(() -> engine.frames.size() == 3);
        engine.onVisibilityChanged(true);
        ShadowLooper.idleMainLooper();
        int shown = engine.frames.indexOf(engine.currentBitmap);
        // 9990 ms is one step short of the 10 s period, so the frame must not change yet. The next
        // 10 ms reaches 10 000 and advances it, wrapping modulo 3.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(9990));
        assertEquals(shown, engine.frames.indexOf(engine.currentBitmap));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
        assertEquals((shown + 1) % 3, engine.frames.indexOf(engine.currentBitmap));

        // Switching off clears the folder and the saved selection and stops the slideshow.
        changer.getBinding().changerSwitch.performClick();
        ShadowLooper.idleMainLooper();
        assertFalse(dir.exists());
        assertFalse(prefs.getBoolean("AutoWallpaperChanger", true));
        // The selection is stored as an empty string, not removed; a removed key would return the
        // null default.
        assertEquals("", prefs.getString("wallpapers", null));
        assertNull(engine.currentBitmap);
    }

    @Test
    public void savedSelectionIsRestoredAndAnEleventhIsRefused() throws Exception {
        List<Wallpaper> saved = new ArrayList<>();
        // Ids 2 through 11 give ten saved wallpapers, the cap.
        for (int id = 2; id <= 11; id++) saved.add(new Wallpaper(id, "thumbnails/w" + id + ".png", "wallpapers/w" + id + ".jpg"));
        RuntimeEnvironment.getApplication().getSharedPreferences("AutoChanger", 0).edit().putString("wallpapers", new Gson().toJson(saved)).commit();

        AutoWallpaperChanger changer = open();
        assertEquals(selectedLabel(changer, 10), changer.getBinding().tvSelect.getText().toString());
        // This row is taken not to be among the ten saved, so tapping it would make an eleventh,
        // and that is refused.
        tapCheckbox(changer, wallpaperPositions(changer).get(0));
        ShadowLooper.idleMainLooper();
        TextView message = changer.findViewById(com.google.android.material.R.id.snackbar_text);
        assertEquals(changer.getString(R.string.you_can_t_select_more_than_10_wallpapers_at_once), message.getText().toString());
        assertEquals(10, changer.getWallpaperAdapter().getSelectedWallpapers().size());
        assertEquals(selectedLabel(changer, 10), changer.getBinding().tvSelect.getText().toString());
    }

    @Test
    public void aReusedCellShowsOnlyItsNewPictureAndARotationKeepsTheRunningChanger() throws Exception {
        List<Wallpaper> saved = List.of(new Wallpaper(2, "thumbnails/w2.png", "wallpapers/w2.jpg"));
        RuntimeEnvironment.getApplication().getSharedPreferences("AutoChanger", 0).edit()
                .putBoolean("AutoWallpaperChanger", true).putString("wallpapers", new Gson().toJson(saved)).commit();
        ActivityController<AutoWallpaperChanger> controller = fromMain();
        AutoWallpaperChanger changer = open(controller);
        AutoChangerViewHolder cell = (AutoChangerViewHolder) changer.getBinding().rvWallpapers.findViewHolderForAdapterPosition(wallpaperPositions(changer).get(0));
        // Binds wallpaper 99 into the same holder; only its picture may remain visible in the
        // cell.
        ListsTest.rebindShowsOnlyTheLast(changer.getWallpaperAdapter(), changer.getWallpaperAdapter().wallpapersList, new Wallpaper(99, "thumbnails/w1.png", "thumbnails/w1.png"), cell, R.id.ivWallpaper);

        Configuration landscape = new Configuration(changer.getResources().getConfiguration());
        landscape.orientation = Configuration.ORIENTATION_LANDSCAPE;
        // configurationChange recreates the activity, so the switch and count must come back from
        // saved state.
        AutoWallpaperChanger rotated = controller.configurationChange(landscape).get();
        assertTrue(rotated.getBinding().changerSwitch.isOn());
        // The one saved wallpaper is still counted after the rotation.
        assertEquals(selectedLabel(rotated, 1), rotated.getBinding().tvSelect.getText().toString());
    }
}

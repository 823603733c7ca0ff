package selleria.animation.live.lockscreen.livewallpaper.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import api.ContentServer;
import app.adapters.AnimationsAdapter;
import app.adapters.WallpapersAdapter;
import app.adapters.WallpapersViewHolder;
import selleria.animation.live.lockscreen.livewallpaper.R;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.models.Animation;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.models.Wallpaper;
import selleria.animation.live.lockscreen.livewallpaper.FreshProcess;

/** The wallpaper and animation lists and the two pickers, against the stub content server. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class ListsTest {
    /**
     * FavoritesTest also uses this server through startServer and stopServer.
     */
    static ContentServer server;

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
        // Every test starts online; the offline test switches the network off itself.
        online(true);
    }

    static void online(boolean on) {
        // Offline means the active network has capabilities without INTERNET. The network itself
        // is not removed.
        ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities capabilities = ShadowNetworkCapabilities.newInstance();
        if (on) shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(manager).setNetworkCapabilities(manager.getActiveNetwork(), capabilities);
    }

    /**
     * Polls up to 500 times. Each round drains the main looper, then sleeps 10 ms so that
     * background loads and database writes can progress. That allows about 5 s plus work. The
     * final assert fails the test instead of letting it go on with the condition unmet.
     */
    static void waitFor(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(done.getAsBoolean());
    }

    /**
     * Fast scrolling: the cell is bound to a picture that is not loaded yet, then back to its own,
     * loaded one, before either load starts. Only its own picture may end up on it.
     */
    static <H extends RecyclerView.ViewHolder> void rebindShowsOnlyTheLast(RecyclerView.Adapter<H> adapter, List<Object> items, Object unloaded, H cell, int picture) throws InterruptedException {
        // The adapter is bound directly, without a RecyclerView pass. So `items` must be the
        // adapter's own backing list, and the cell must already be attached at a valid position.
        View view = cell.itemView.findViewById(picture);
        int position = cell.getBindingAdapterPosition();
        // Bound once more after layout, so that its own picture is loaded at the cell's size.
        adapter.onBindViewHolder(cell, position);
        settle();
        Bitmap own = picture(view);
        // The unloaded item is appended only so that it has a position to bind at. It is removed
        // before the rebind, so the list is back as it was.
        items.add(unloaded);
        adapter.onBindViewHolder(cell, items.size() - 1);
        items.remove(unloaded);
        adapter.onBindViewHolder(cell, position);
        settle();
        // Compares pixels, not objects: a fresh load of the same picture is still a match.
        assertTrue(own.sameAs(picture(view)));
    }

    /**
     * Runs a fixed 200 rounds, about 2 s, with no exit condition. This gives a late load of the
     * other picture time to land and overwrite the cell.
     */
    private static void settle() throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
    }

    private static Bitmap picture(View view) throws InterruptedException {
        // The picture is set as the view's background, not as an image drawable.
        waitFor(() -> view.getBackground() instanceof BitmapDrawable);
        Bitmap bitmap = ((BitmapDrawable) view.getBackground()).getBitmap();
        // The bitmap is copied, so a later load that changes the drawable's bitmap cannot change
        // what is compared.
        return bitmap.copy(bitmap.getConfig(), false);
    }

    private static <T extends Activity> T start(Class<T> type, Intent intent) {
        // setClass keeps the intent's extras, so a started intent such as a picker's can be
        // relaunched as is.
        return Robolectric.buildActivity(type, intent.setClass(RuntimeEnvironment.getApplication(), type)).setup().get();
    }

    /**
     * Lists mix items with other entries, such as the Integer ad slot and the "footer" string;
     * only instances of the given type are kept.
     */
    private static List<Object> items(List<?> list, Class<?> type) {
        List<Object> out = new ArrayList<>();
        for (Object item : list) {
            if (type.isInstance(item)) out.add(item);
        }
        return out;
    }

    /** Taps the first cell of the list and returns the Intent the tap started. */
    private static Intent tapFirst(Activity activity, RecyclerView list) throws InterruptedException {
        list.scrollToPosition(0);
        // The scroll is applied on the main looper; without it the first view holder may not exist
        // yet.
        ShadowLooper.idleMainLooper();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The click may start the activity after async work. The peek waits without consuming it;
        // the get then takes it.
        waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void wallpapersPageThenPairWithAnimationOpensPreview() throws Exception {
        Wallpapers wallpapers = start(Wallpapers.class, new Intent());
        WallpapersAdapter adapter = (WallpapersAdapter) wallpapers.wallpapersAdapter.getValue();
        waitFor(() -> items(adapter.getWallpapersList(), Wallpaper.class).size() >= 3);
        RecyclerView list = wallpapers.getBinding().rvWallpapers;
        // Scrolling to the end loads the next page. The load is done when there are six wallpapers
        // and the footer entry is gone.
        list.scrollToPosition(adapter.getItemCount() - 1);
        waitFor(() -> items(adapter.getWallpapersList(), Wallpaper.class).size() == 6 && !adapter.getWallpapersList().contains("footer"));
        Wallpaper first = (Wallpaper) items(adapter.getWallpapersList(), Wallpaper.class).get(0);

        Intent pick = tapFirst(wallpapers, list);
        assertEquals(SelectAnimation.class.getName(), pick.getComponent().getClassName());
        assertEquals("wallpapers", pick.getStringExtra("from"));
        assertEquals(first, pick.getSerializableExtra("wallpaper"));
        // The recent flag is written asynchronously, so the row is awaited first.
        waitFor(() -> wallpapers.getViewModel().getWallpaper(first.getId()) != null);
        assertTrue(wallpapers.getViewModel().getWallpaper(first.getId()).isRecent());

        SelectAnimation select = start(SelectAnimation.class, pick);
        waitFor(() -> select.getBinding().rvAnimations.getAdapter().getItemCount() > 0);
        Intent preview = tapFirst(select, select.getBinding().rvAnimations);
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(first, preview.getSerializableExtra("wallpaper"));
        assertEquals(1, ((Animation) preview.getSerializableExtra("animation")).getId());
        // The picker finishes once it has opened the preview.
        assertTrue(select.isFinishing());
    }

    @Test
    public void animationsTapThenPairWithWallpaperOpensPreview() throws Exception {
        Animations animations = start(Animations.class, new Intent());
        AnimationsAdapter adapter = (AnimationsAdapter) animations.adapter.getValue();
        waitFor(() -> items(adapter.getAnimationsList(), Animation.class).size() >= 3);
        Animation first = (Animation) items(adapter.getAnimationsList(), Animation.class).get(0);

        Intent pick = tapFirst(animations, animations.getBinding().rvAnimations);
        assertEquals(SelectWallpaper.class.getName(), pick.getComponent().getClassName());
        assertEquals("animations", pick.getStringExtra("from"));
        assertEquals(first, pick.getSerializableExtra("animation"));
        // The tap records it as recent: Recent's animations tab shows its picture from the server.
        Recent recent = start(Recent.class, new Intent());
        // Tab 1 is the animations tab.
        recent.getBinding().tabLayout.selectTab(recent.getBinding().tabLayout.getTabAt(1));
        waitFor(() -> recent.getBinding().rvAnimations.findViewHolderForAdapterPosition(0) != null);
        ImageView picture = recent.getBinding().rvAnimations.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivAnimation);
        waitFor(() -> picture.getDrawable() != null);

        SelectWallpaper select = start(SelectWallpaper.class, pick);
        waitFor(() -> select.getBinding().rvWallpapers.getAdapter().getItemCount() > 0);
        Intent preview = tapFirst(select, select.getBinding().rvWallpapers);
        assertEquals(PreviewActivity.class.getName(), preview.getComponent().getClassName());
        assertEquals(first, preview.getSerializableExtra("animation"));
        assertEquals(1, ((Wallpaper) preview.getSerializableExtra("wallpaper")).getId());
    }

    @Test
    public void aReusedAnimationCellShowsOnlyItsNewPicture() throws Exception {
        Animations animations = start(Animations.class, new Intent());
        AnimationsAdapter adapter = (AnimationsAdapter) animations.adapter.getValue();
        waitFor(() -> animations.getBinding().rvAnimations.findViewHolderForAdapterPosition(0) != null);
        WallpapersViewHolder cell = (WallpapersViewHolder) animations.getBinding().rvAnimations.findViewHolderForAdapterPosition(0);
        rebindShowsOnlyTheLast(adapter, adapter.getAnimationsList(), new Animation(99, "thumbnails/w1.png"), cell, R.id.ivAnimation);
    }

    @Test
    public void offlineShowsRetryLayoutAndRetryLoadsAgain() throws Exception {
        online(false);
        Wallpapers wallpapers = start(Wallpapers.class, new Intent());
        // The offline layout is already shown right after setup, with no wait.
        assertEquals(View.VISIBLE, wallpapers.getBinding().clNoInternet.getVisibility());
        assertEquals(View.GONE, wallpapers.getBinding().rvWallpapers.getVisibility());

        online(true);
        wallpapers.getBinding().btnRetryInternet.performClick();
        // Retry hides the offline layout at once, before the new load finishes.
        assertEquals(View.GONE, wallpapers.getBinding().clNoInternet.getVisibility());
        WallpapersAdapter adapter = (WallpapersAdapter) wallpapers.wallpapersAdapter.getValue();
        waitFor(() -> !items(adapter.getWallpapersList(), Wallpaper.class).isEmpty());

        wallpapers.getBinding().ivBack.performClick();
        waitFor(wallpapers::isFinishing);
    }
}

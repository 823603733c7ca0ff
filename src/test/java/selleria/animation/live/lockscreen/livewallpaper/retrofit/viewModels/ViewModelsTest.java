package selleria.animation.live.lockscreen.livewallpaper.retrofit.viewModels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelKt;
import androidx.room.Room;
import androidx.room.RoomSQLiteQuery;

import com.google.gson.Gson;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.function.ToIntFunction;

import api.ContentServer;
import api.DataApi;
import api.Hosts;
import app.database.DaoAdapters;
import app.database.EntityQuery;
import app.pagination.LoadThemesCoroutine;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import selleria.animation.live.lockscreen.livewallpaper.database.AppDatabase;
import selleria.animation.live.lockscreen.livewallpaper.database.models.DatabaseWallpaper;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.models.Animation;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.models.Theme;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.models.Wallpaper;
import selleria.animation.live.lockscreen.livewallpaper.FreshProcess;

@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35, application = Application.class)
public class ViewModelsTest {
    private static ContentServer server;
    private Application app;
    private DaoAdapters dao;
    private DataApi api;
    private app.SingletonComponentImpl component;

    @BeforeClass
    public static void startServer() throws Exception {
        server = ContentServer.start();
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
    }

    @Before
    public void build() {
        FreshProcess.reset();
        app = RuntimeEnvironment.getApplication();
        component = new app.SingletonComponentImpl(new modules.AppModule(), new dagger.hilt.android.internal.modules.ApplicationContextModule(app));
        dao = (DaoAdapters) component.daoProvider.get();
        // Cleared so the favourites query starts from an empty table.
        dao.database.clearAllTables();
        api = new Retrofit.Builder().baseUrl(Hosts.url("https://content-api.example/"))
                .addConverterFactory(GsonConverterFactory.create(new Gson())).build().create(DataApi.class);
    }

    /** Runs the main looper until the observer has seen `count` lists, and returns the last. */
    private static <T> List<Integer> ids(List<List<T>> seen, int count, ToIntFunction<T> id) throws InterruptedException {
        // Polls at most 500 times with 10 ms sleeps, about 5 s. The sleeps let Room and network
        // threads progress while the looper delivers LiveData.
        for (int i = 0; i < 500 && seen.size() < count; i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        // The count must match exactly, so an unexpected extra emission fails the test.
        assertEquals(count, seen.size());
        List<Integer> ids = new ArrayList<>();
        for (T item : seen.get(count - 1)) ids.add(id.applyAsInt(item));
        return ids;
    }

    private static <T> List<List<T>> observe(LiveData<?> data) {
        List<List<T>> seen = new ArrayList<>();
        // observeForever needs no lifecycle owner, so no activity is required.
        data.observeForever(value -> seen.add((List<T>) value));
        return seen;
    }

    @Test
    public void eachListLoadsPageOneThenPageTwoFromTheServer() throws Exception {
        // The factory index picks the view model, as the casts show: 2 for wallpapers, 0 for
        // animations, 1 for themes.
        WallpapersViewModel wallpapers = (WallpapersViewModel) new app.ViewModelFactory(component, 2).get();
        List<List<Wallpaper>> seenWallpapers = observe(wallpapers.wallpapersLiveData);
        wallpapers.loadWallpapers();
        assertEquals(List.of(1, 2, 3), ids(seenWallpapers, 1, Wallpaper::getId));
        // Index 2 is the last item of a three-item page, which triggers page two. Six wallpapers
        // make two pages, so there is no next URL afterwards.
        wallpapers.loadMoreIfNeeded(2);
        assertEquals(List.of(1, 2, 3, 4, 5, 6), ids(seenWallpapers, 2, Wallpaper::getId));
        assertNull(wallpapers.nextPageUrl);

        AnimationsViewModel animations = (AnimationsViewModel) new app.ViewModelFactory(component, 0).get();
        List<List<Animation>> seenAnimations = observe(animations.animationsLiveData);
        animations.loadAnimations();
        assertEquals(List.of(1, 2, 3), ids(seenAnimations, 1, Animation::getId));
        animations.loadMoreIfNeeded(2);
        // Five animations leave two on page two.
        assertEquals(List.of(1, 2, 3, 4, 5), ids(seenAnimations, 2, Animation::getId));

        // The Themes screen launches the first page itself; theme 3 has no animation and is left out.
        ThemesViewModel themes = (ThemesViewModel) new app.ViewModelFactory(component, 1).get();
        List<List<Theme>> seenThemes = observe(themes.themesLiveData);
        BuildersKt.launch(ViewModelKt.getViewModelScope(themes), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadThemesCoroutine(themes, null));
        // Page one holds themes 1–3; theme 3 is dropped, leaving 1 and 2.
        assertEquals(List.of(1, 2), ids(seenThemes, 1, Theme::getId));
        // Index 1 is the last item shown, so page two loads.
        themes.loadMoreIfNeeded(1);
        assertEquals(List.of(1, 2, 4, 5), ids(seenThemes, 2, Theme::getId));
    }

    @Test
    public void favouriteWallpaperIsReadBackByTheFavoritesQueryAndKeptAcrossToggles() throws Exception {
        // The Favorites screen watches this query the same way.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DatabaseWallpapers where isFavorite ORDER BY favoriteDate DESC", 0);
        // The LiveData re-runs the query whenever the table changes, so every insert or update
        // adds one list to favorites.
        List<List<DatabaseWallpaper>> favorites = observe(dao.database.getInvalidationTracker().createLiveData(new String[]{"DatabaseWallpapers"}, new EntityQuery(dao, query, 2)));
        assertEquals(List.of(), ids(favorites, 1, DatabaseWallpaper::getWallpaperId));

        WallpapersViewModel wallpapers = (WallpapersViewModel) new app.ViewModelFactory(component, 2).get();
        wallpapers.insert(new DatabaseWallpaper(4, "wallpapers/w4.jpg", false, 1L, true, 2L, 0L));
        // The row shows up in the favourites query, so it was stored as a favourite.
        assertEquals(List.of(4), ids(favorites, 2, DatabaseWallpaper::getWallpaperId));

        DatabaseWallpaper saved = wallpapers.getWallpaper(4);
        saved.setFavorite(false);
        wallpapers.update(saved);
        assertEquals(List.of(), ids(favorites, 3, DatabaseWallpaper::getWallpaperId));
        // Unfavouring keeps the row and changes only its flag.
        assertNotNull(wallpapers.getWallpaper(4));

        saved.setFavorite(true);
        wallpapers.update(saved);
        assertEquals(List.of(4), ids(favorites, 4, DatabaseWallpaper::getWallpaperId));
    }
}

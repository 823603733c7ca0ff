package selleria.animation.live.lockscreen.livewallpaper.retrofit.viewModels;

import android.app.Application;
import android.database.Cursor;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.MutableLiveData;

import app.database.DaoAdapters;

import selleria.animation.live.lockscreen.livewallpaper.database.models.DatabaseTheme;

import api.DataApi;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.models.ThemeParent;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.pagination.ThemeDbWriter;
import app.pagination.ThemesPaginationJob;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Holds the theme list, search term and page counter; database writes run in order on one
 * background thread.
 */
public final class ThemesViewModel extends ViewModel {
    /**
     * Static and shared by every instance for the life of the process.
     */
    public static final HashMap<String, ThemeParent> cache = new HashMap<>();
    public final DaoAdapters database;
    public final DataApi repository;
    public final String logTag = "ThemesViewModel";
    public final MutableLiveData themesLiveData = new MutableLiveData();
    public int page = 1;
    public String nextPageUrl;
    public final ArrayList items = new ArrayList();
    public boolean loading;
    public final ExecutorService executor;

    public ThemesViewModel(Application application, DaoAdapters daoAdapters, DataApi dataApi) {
        super();
        Intrinsics.checkNotNullParameter(daoAdapters, "database");
        this.database = daoAdapters;
        this.repository = dataApi;
        // A single thread keeps the writes in submission order.
        ExecutorService single = Executors.newSingleThreadExecutor();
        Intrinsics.checkNotNullExpressionValue(single, "newSingleThreadExecutor()");
        this.executor = single;
    }

    /**
     * Uses the same task class as delete; only the final argument differs.
     */
    public final void update(DatabaseTheme databaseTheme) {
        Intrinsics.checkNotNullParameter(databaseTheme, "databaseTheme");
        this.executor.execute(new ThemeDbWriter(this, databaseTheme, 2));
    }

    public final void delete(DatabaseTheme databaseTheme) {
        this.executor.execute(new ThemeDbWriter(this, databaseTheme, 1));
    }

    /**
     * Synchronous lookup by themeId. Returns null when nothing matches and the first row when
     * several do.
     */
    public final DatabaseTheme getTheme(int themeId) {
        DaoAdapters daoAdapters = this.database;
        daoAdapters.getClass();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DatabaseThemes where themeId =?", 1);
        query.bindLong(1, themeId);
        RoomDatabase roomDatabase = daoAdapters.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(roomDatabase, query, false, null);
        try {
            int themeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "themeId");
            int wallpaperUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "wallpaperUrl");
            int animationUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "animationUrl");
            int isRecentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isRecent");
            int recentDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recentDate");
            int isFavoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
            int favoriteDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favoriteDate");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            // Either URL may be NULL in the table and comes back as null; flag columns are
            // integers, with nonzero meaning true.
            return cursor.moveToFirst() ? new DatabaseTheme(cursor.getInt(themeIdIndex), cursor.isNull(wallpaperUrlIndex) ? null : cursor.getString(wallpaperUrlIndex), cursor.isNull(animationUrlIndex) ? null : cursor.getString(animationUrlIndex), cursor.getInt(isRecentIndex) != 0, cursor.getLong(recentDateIndex), cursor.getInt(isFavoriteIndex) != 0, cursor.getLong(favoriteDateIndex), cursor.getLong(idIndex)) : null;
        } finally {
            // In finally, so the cursor and query are released on both success and failure.
            cursor.close();
            query.release();
        }
    }

    public final void loadMoreIfNeeded(int position) {
        // With 12 items, positions 9 and above request the next page; an empty list triggers on
        // any position from -3 up.
        if (position >= this.items.size() - 3) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ThemesPaginationJob(this, null));
        }
    }

    @Override
    public final void onCleared() {
        // Queued writes still finish; the worker thread then ends.
        this.executor.shutdown();
    }
}

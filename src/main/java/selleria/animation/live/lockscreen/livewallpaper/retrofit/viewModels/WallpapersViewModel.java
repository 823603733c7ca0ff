package selleria.animation.live.lockscreen.livewallpaper.retrofit.viewModels;

import android.app.Application;
import android.database.Cursor;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.MutableLiveData;

import app.database.DaoAdapters;

import selleria.animation.live.lockscreen.livewallpaper.database.models.DatabaseWallpaper;

import api.DataApi;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.models.WallpaperParent;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.pagination.WallpaperDbWriter;
import app.pagination.WallpapersPaginationJob;
import app.pagination.WallpapersPrepareJob;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;


/**
 * Holds the wallpaper list and paging state; save, remove and update all go through one background
 * writer thread.
 */
public final class WallpapersViewModel extends ViewModel {
    /**
     * Static and shared by every instance for the life of the process.
     */
    public static final HashMap<String, WallpaperParent> cache = new HashMap<>();
    public final DaoAdapters database;
    public final DataApi repository;
    public final String logTag = "WallpapersViewModel";
    public final MutableLiveData wallpapersLiveData = new MutableLiveData();
    public int page = 1;
    public String nextPageUrl;
    public final ArrayList items = new ArrayList();
    public boolean loading;
    public final ExecutorService executor;

    public WallpapersViewModel(Application application, DaoAdapters daoAdapters, DataApi dataApi) {
        super();
        Intrinsics.checkNotNullParameter(daoAdapters, "database");
        this.database = daoAdapters;
        this.repository = dataApi;
        // One thread, so a remove queued after a save for the same wallpaper runs after it.
        ExecutorService single = Executors.newSingleThreadExecutor();
        Intrinsics.checkNotNullExpressionValue(single, "newSingleThreadExecutor()");
        this.executor = single;
    }

    public final void update(DatabaseWallpaper databaseWallpaper) {
        Intrinsics.checkNotNullParameter(databaseWallpaper, "databaseWallpaper");
        // Save, update and delete share WallpaperDbWriter and differ only in the last argument: 0,
        // 1 and 2.
        this.executor.execute(new WallpaperDbWriter(this, databaseWallpaper, 1));
    }

    public final void delete(DatabaseWallpaper databaseWallpaper) {
        this.executor.execute(new WallpaperDbWriter(this, databaseWallpaper, 2));
    }

    /**
     * Blocks the caller. Returns null when no wallpaperId matches and the first row when several
     * do.
     */
    public final DatabaseWallpaper getWallpaper(int wallpaperId) {
        DaoAdapters daoAdapters = this.database;
        daoAdapters.getClass();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DatabaseWallpapers where wallpaperId =?", 1);
        query.bindLong(1, wallpaperId);
        RoomDatabase roomDatabase = daoAdapters.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(roomDatabase, query, false, null);
        try {
            int wallpaperIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "wallpaperId");
            int wallpaperUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "wallpaperUrl");
            int isRecentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isRecent");
            int recentDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recentDate");
            int isFavoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
            int favoriteDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favoriteDate");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            // A NULL wallpaperUrl maps to null; the flag columns are integers, and any nonzero
            // value is true.
            return cursor.moveToFirst() ? new DatabaseWallpaper(cursor.getInt(wallpaperIdIndex), cursor.isNull(wallpaperUrlIndex) ? null : cursor.getString(wallpaperUrlIndex), cursor.getInt(isRecentIndex) != 0, cursor.getLong(recentDateIndex), cursor.getInt(isFavoriteIndex) != 0, cursor.getLong(favoriteDateIndex), cursor.getLong(idIndex)) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public final void insert(DatabaseWallpaper databaseWallpaper) {
        this.executor.execute(new WallpaperDbWriter(this, databaseWallpaper, 0));
    }

    public final void loadWallpapers() {
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new WallpapersPrepareJob(this, null));
    }

    public final void loadMoreIfNeeded(int position) {
        // Unlike the sibling view models, this sizes the list held in wallpapersLiveData, not
        // items.
        Object value = this.wallpapersLiveData.getValue();
        // A null value (nothing set yet) counts as no list.
        List list = (List) value;
        // The list is copied before sizing. With 30 wallpapers, positions 27 and up fetch the next
        // page; with no list, the size of the empty list sets the threshold.
        if (position >= new ArrayList(list != null ? (Collection) list : Collections.emptyList()).size() - 3) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new WallpapersPaginationJob(this, null));
        }
    }

    @Override
    public final void onCleared() {
        // Queued writes still finish; the worker thread then ends.
        this.executor.shutdown();
    }
}

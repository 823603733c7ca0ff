package selleria.animation.live.lockscreen.livewallpaper.retrofit.viewModels;

import android.app.Application;
import android.database.Cursor;

import androidx.lifecycle.b_2;
import androidx.lifecycle.d0_2;
import androidx.lifecycle.e0;

import app.database.DaoAdapters;

import selleria.animation.live.lockscreen.livewallpaper.database.models.DatabaseWallpaper;

import api.DataApi;

import hc.h0_2;

import app.pagination.WallpaperDbWriter;
import app.pagination.WallpapersPaginationJob;
import app.pagination.LoadMoreWallpapersTask;

import j2.b0_2;
import j2.x;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ob.o_2;

/**
 * Holds the wallpaper list and paging state; save, remove and update all go through one background
 * writer thread.
 */
public final class WallpapersViewModel extends b_2 {
    /**
     * Static and shared by every instance for the life of the process.
     */
    public static final HashMap cache = new HashMap();
    public final DaoAdapters database;
    public final DataApi repository;
    public final String logTag = "WallpapersViewModel";
    public final e0 wallpapersLiveData = new e0();
    public final e0 wallpapers = wallpapersLiveData;
    public int page = 1;
    public String searchTerm;
    public final ArrayList items = new ArrayList();
    public boolean loading;
    public final ExecutorService executor;

    public WallpapersViewModel(Application application, DaoAdapters daoAdapters, DataApi dataApi) {
        super();
        ia.b_2.s(daoAdapters, "database");
        this.database = daoAdapters;
        this.repository = dataApi;
        // One thread, so a remove queued after a save for the same wallpaper runs after it.
        ExecutorService single = Executors.newSingleThreadExecutor();
        ia.b_2.r(single, "newSingleThreadExecutor()");
        this.executor = single;
    }

    public final void updateWallpaper(DatabaseWallpaper databaseWallpaper) {
        ia.b_2.s(databaseWallpaper, "databaseWallpaper");
        // Save, remove and update share WallpaperDbWriter and differ only in the last argument: 0,
        // 1 and 2.
        this.executor.execute(new WallpaperDbWriter(this, databaseWallpaper, 2));
    }

    /**
     * Blocks the caller. Returns null when no wallpaperId matches and the first row when several
     * do.
     */
    public final DatabaseWallpaper getWallpaper(int wallpaperId) {
        DaoAdapters daoAdapters = this.database;
        daoAdapters.getClass();
        b0_2 query = b0_2.a(1, "SELECT * FROM DatabaseWallpapers where wallpaperId =?");
        query.e(1, wallpaperId);
        x roomDatabase = daoAdapters.database;
        roomDatabase.b();
        Cursor cursor = d1.b_2.l(roomDatabase, query);
        try {
            int wallpaperIdIndex = r7.b_2.h(cursor, "wallpaperId");
            int wallpaperUrlIndex = r7.b_2.h(cursor, "wallpaperUrl");
            int isRecentIndex = r7.b_2.h(cursor, "isRecent");
            int recentDateIndex = r7.b_2.h(cursor, "recentDate");
            int isFavoriteIndex = r7.b_2.h(cursor, "isFavorite");
            int favoriteDateIndex = r7.b_2.h(cursor, "favoriteDate");
            int idIndex = r7.b_2.h(cursor, "id");
            // A NULL wallpaperUrl maps to null; the flag columns are integers, and any nonzero
            // value is true.
            return cursor.moveToFirst() ? new DatabaseWallpaper(cursor.getInt(wallpaperIdIndex), cursor.isNull(wallpaperUrlIndex) ? null : cursor.getString(wallpaperUrlIndex), cursor.getInt(isRecentIndex) != 0, cursor.getLong(recentDateIndex), cursor.getInt(isFavoriteIndex) != 0, cursor.getLong(favoriteDateIndex), cursor.getLong(idIndex)) : null;
        } finally {
            cursor.close();
            query.release();
        }
    }

    public final void saveWallpaper(DatabaseWallpaper databaseWallpaper) {
        this.executor.execute(new WallpaperDbWriter(this, databaseWallpaper, 0));
    }

    public final void loadWallpapers() {
        ia.b_2.N(r7.b_2.j(this), null, 0, new LoadMoreWallpapersTask(this, null), 3);
    }

    public final void removeWallpaper(DatabaseWallpaper databaseWallpaper) {
        ia.b_2.s(databaseWallpaper, "databaseWallpaper");
        this.executor.execute(new WallpaperDbWriter(this, databaseWallpaper, 1));
    }

    public final void loadMoreIfNeeded(int i) {
        // Unlike the sibling view models, this sizes the list held in wallpapersLiveData, not
        // items.
        Object value = this.wallpapersLiveData.e;
        // A value equal to d0_2.k counts as no list.
        List list = (List) (value == d0_2.k ? null : value);
        // The list is copied before sizing. With 30 wallpapers, positions 27 and up fetch the next
        // page; with no list, the size of o_2.a sets the threshold.
        if (i >= new ArrayList(list != null ? (Collection) list : o_2.a).size() - 3) {
            ia.b_2.N(r7.b_2.j(this), h0_2.b, 0, new WallpapersPaginationJob(this, null), 2);
        }
    }
}

package selleria.animation.live.lockscreen.livewallpaper.retrofit.viewModels;

import android.app.Application;
import android.database.Cursor;

import androidx.lifecycle.b_2;
import androidx.lifecycle.e0;

import app.database.DaoAdapters;

import selleria.animation.live.lockscreen.livewallpaper.database.models.DatabaseTheme;

import api.DataApi;

import hc.h0_2;

import app.pagination.InsertThemeTask;
import app.pagination.ThemesPaginationJob;

import j2.b0_2;
import j2.x;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Holds the theme list, search term and page counter; database writes run in order on one
 * background thread.
 */
public final class ThemesViewModel extends b_2 {
    /**
     * Static and shared by every instance for the life of the process.
     */
    public static final HashMap cache = new HashMap();
    public final DaoAdapters database;
    public final DataApi repository;
    public final String logTag = "ThemesViewModel";
    public final e0 themesLiveData = new e0();
    public final e0 themes = themesLiveData;
    public int page = 1;
    public String searchTerm;
    public final ArrayList items = new ArrayList();
    public boolean loading;
    public final ExecutorService executor;

    public ThemesViewModel(Application application, DaoAdapters daoAdapters, DataApi dataApi) {
        super();
        ia.b_2.s(daoAdapters, "database");
        this.database = daoAdapters;
        this.repository = dataApi;
        // A single thread keeps saveTheme and updateTheme writes in submission order.
        ExecutorService single = Executors.newSingleThreadExecutor();
        ia.b_2.r(single, "newSingleThreadExecutor()");
        this.executor = single;
    }

    /**
     * Uses the same task class as saveTheme; only the final argument differs (1 here, 2 there).
     */
    public final void updateTheme(DatabaseTheme databaseTheme) {
        ia.b_2.s(databaseTheme, "databaseTheme");
        this.executor.execute(new InsertThemeTask(this, databaseTheme, 1));
    }

    /**
     * Synchronous lookup by themeId. Returns null when nothing matches and the first row when
     * several do.
     */
    public final DatabaseTheme getTheme(int themeId) {
        DaoAdapters daoAdapters = this.database;
        daoAdapters.getClass();
        b0_2 query = b0_2.a(1, "SELECT * FROM DatabaseThemes where themeId =?");
        query.e(1, themeId);
        x roomDatabase = daoAdapters.database;
        roomDatabase.b();
        Cursor cursor = d1.b_2.l(roomDatabase, query);
        try {
            int themeIdIndex = r7.b_2.h(cursor, "themeId");
            int wallpaperUrlIndex = r7.b_2.h(cursor, "wallpaperUrl");
            int animationUrlIndex = r7.b_2.h(cursor, "animationUrl");
            int isRecentIndex = r7.b_2.h(cursor, "isRecent");
            int recentDateIndex = r7.b_2.h(cursor, "recentDate");
            int isFavoriteIndex = r7.b_2.h(cursor, "isFavorite");
            int favoriteDateIndex = r7.b_2.h(cursor, "favoriteDate");
            int idIndex = r7.b_2.h(cursor, "id");
            // Either URL may be NULL in the table and comes back as null; flag columns are
            // integers, with nonzero meaning true.
            return cursor.moveToFirst() ? new DatabaseTheme(cursor.getInt(themeIdIndex), cursor.isNull(wallpaperUrlIndex) ? null : cursor.getString(wallpaperUrlIndex), cursor.isNull(animationUrlIndex) ? null : cursor.getString(animationUrlIndex), cursor.getInt(isRecentIndex) != 0, cursor.getLong(recentDateIndex), cursor.getInt(isFavoriteIndex) != 0, cursor.getLong(favoriteDateIndex), cursor.getLong(idIndex)) : null;
        } finally {
            // In finally, so the cursor and query are released on both success and failure.
            cursor.close();
            query.release();
        }
    }

    public final void saveTheme(DatabaseTheme databaseTheme) {
        ia.b_2.s(databaseTheme, "databaseTheme");
        this.executor.execute(new InsertThemeTask(this, databaseTheme, 2));
    }

    public final void loadMoreIfNeeded(int i) {
        // With 12 items, positions 9 and above request the next page; an empty list triggers on
        // any position from -3 up.
        if (i >= this.items.size() - 3) {
            ia.b_2.N(r7.b_2.j(this), h0_2.b, 0, new ThemesPaginationJob(this, null), 2);
        }
    }

    @Override
    public final void b() {
    }
}

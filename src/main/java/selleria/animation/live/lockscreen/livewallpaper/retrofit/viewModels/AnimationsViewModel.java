package selleria.animation.live.lockscreen.livewallpaper.retrofit.viewModels;

import android.app.Application;
import android.database.Cursor;
import android.util.Log;

import androidx.lifecycle.b_2;
import androidx.lifecycle.e0;

import app.database.DaoAdapters;

import selleria.animation.live.lockscreen.livewallpaper.database.models.DatabaseAnimation;

import api.DataApi;

import hc.h0_2;

import app.pagination.AnimationsPrepareJob;

import j2.b0_2;
import j2.x;

import app.pagination.AnimationUpdateTask;
import app.pagination.AnimationsPaginationJob;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Holds the animation list, search term and page counter; database writes go through one
 * background thread.
 */
public final class AnimationsViewModel extends b_2 {
    /**
     * Static, so every instance shares it for the life of the process; nothing here clears it.
     */
    public static final HashMap cache = new HashMap();
    public final DaoAdapters database;
    public final DataApi repository;
    public final String logTag = "AnimationsViewModel";
    public final e0 animationsLiveData = new e0();
    public final e0 animations = animationsLiveData;
    /**
     * Pages are counted from 1.
     */
    public int page = 1;
    public String searchTerm;
    public final ArrayList items = new ArrayList();
    public boolean loading;
    public final ExecutorService executor;

    public AnimationsViewModel(Application application, DaoAdapters daoAdapters, DataApi dataApi) {
        super();
        ia.b_2.s(daoAdapters, "database");
        this.database = daoAdapters;
        this.repository = dataApi;
        // One thread, so queued writes run one at a time in the order they were submitted.
        ExecutorService single = Executors.newSingleThreadExecutor();
        ia.b_2.r(single, "newSingleThreadExecutor()");
        this.executor = single;
    }

    /**
     * Blocks the calling thread until the row is read. Returns null when no row matches; when
     * several match, only the first is used.
     */
    public final DatabaseAnimation getAnimation(int animationId) {
        DaoAdapters daoAdapters = this.database;
        daoAdapters.getClass();
        b0_2 query = b0_2.a(1, "SELECT * FROM DatabaseAnimations where animationId =?");
        query.e(1, animationId);
        x roomDatabase = daoAdapters.database;
        roomDatabase.b();
        Cursor cursor = d1.b_2.l(roomDatabase, query);
        try {
            int animationIdIndex = r7.b_2.h(cursor, "animationId");
            int animationUrlIndex = r7.b_2.h(cursor, "animationUrl");
            int isRecentIndex = r7.b_2.h(cursor, "isRecent");
            int recentDateIndex = r7.b_2.h(cursor, "recentDate");
            int isFavoriteIndex = r7.b_2.h(cursor, "isFavorite");
            int favoriteDateIndex = r7.b_2.h(cursor, "favoriteDate");
            int idIndex = r7.b_2.h(cursor, "id");
            // A NULL animationUrl becomes null; the flag columns hold integers, and any nonzero
            // value means true.
            return cursor.moveToFirst() ? new DatabaseAnimation(cursor.getInt(animationIdIndex), cursor.isNull(animationUrlIndex) ? null : cursor.getString(animationUrlIndex), cursor.getInt(isRecentIndex) != 0, cursor.getLong(recentDateIndex), cursor.getInt(isFavoriteIndex) != 0, cursor.getLong(favoriteDateIndex), cursor.getLong(idIndex)) : null;
        } finally {
            // Runs even when reading a column throws, so the cursor and query are released either
            // way.
            cursor.close();
            query.release();
        }
    }

    public final void loadAnimations() {
        ia.b_2.N(r7.b_2.j(this), null, 0, new AnimationsPrepareJob(this, null), 3);
    }

    public final void updateAnimation(DatabaseAnimation databaseAnimation) {
        ia.b_2.s(databaseAnimation, "databaseAnimation");
        this.executor.execute(new AnimationUpdateTask(this, databaseAnimation, 1));
    }

    public final void loadMoreIfNeeded(int i) {
        // Fires once the position is within three of the end: with 20 items, positions 17 and up
        // load the next page. With no items, any position from -3 up triggers.
        if (i >= this.items.size() - 3) {
            ia.b_2.N(r7.b_2.j(this), h0_2.b, 0, new AnimationsPaginationJob(this, null), 2);
        }
    }

    @Override
    public final void b() {
        HashMap hashMap = cache;
        // Only logs the size of the static cache, which outlives this instance.
        Log.d(this.logTag, "onCleared: " + hashMap.size());
    }
}

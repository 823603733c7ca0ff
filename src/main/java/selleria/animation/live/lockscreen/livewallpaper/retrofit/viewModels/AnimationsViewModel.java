package selleria.animation.live.lockscreen.livewallpaper.retrofit.viewModels;

import android.app.Application;
import android.database.Cursor;
import android.util.Log;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.MutableLiveData;

import app.database.DaoAdapters;

import selleria.animation.live.lockscreen.livewallpaper.database.models.DatabaseAnimation;

import api.DataApi;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.models.AnimationParent;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import app.pagination.AnimationsPrepareJob;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.pagination.AnimationDbWriter;
import app.pagination.AnimationsPaginationJob;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Holds the animation list, search term and page counter; database writes go through one
 * background thread.
 */
public final class AnimationsViewModel extends ViewModel {
    /**
     * Static, so every instance shares it for the life of the process; nothing here clears it.
     */
    public static final HashMap<String, AnimationParent> cache = new HashMap<>();
    public final DaoAdapters database;
    public final DataApi repository;
    public final String logTag = "AnimationsViewModel";
    public final MutableLiveData animationsLiveData = new MutableLiveData();
    /**
     * Pages are counted from 1.
     */
    public int page = 1;
    public String nextPageUrl;
    public final ArrayList items = new ArrayList();
    public boolean loading;
    public final ExecutorService executor;

    public AnimationsViewModel(Application application, DaoAdapters daoAdapters, DataApi dataApi) {
        super();
        Intrinsics.checkNotNullParameter(daoAdapters, "database");
        this.database = daoAdapters;
        this.repository = dataApi;
        // One thread, so queued writes run one at a time in the order they were submitted.
        ExecutorService single = Executors.newSingleThreadExecutor();
        Intrinsics.checkNotNullExpressionValue(single, "newSingleThreadExecutor()");
        this.executor = single;
    }

    /**
     * Blocks the calling thread until the row is read. Returns null when no row matches; when
     * several match, only the first is used.
     */
    public final DatabaseAnimation getAnimation(int animationId) {
        DaoAdapters daoAdapters = this.database;
        daoAdapters.getClass();
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM DatabaseAnimations where animationId =?", 1);
        query.bindLong(1, animationId);
        RoomDatabase roomDatabase = daoAdapters.database;
        roomDatabase.assertNotSuspendingTransaction();
        Cursor cursor = DBUtil.query(roomDatabase, query, false, null);
        try {
            int animationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "animationId");
            int animationUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "animationUrl");
            int isRecentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isRecent");
            int recentDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recentDate");
            int isFavoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
            int favoriteDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favoriteDate");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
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
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AnimationsPrepareJob(this, null));
    }

    public final void update(DatabaseAnimation databaseAnimation) {
        Intrinsics.checkNotNullParameter(databaseAnimation, "databaseAnimation");
        this.executor.execute(new AnimationDbWriter(this, databaseAnimation, 1));
    }

    public final void loadMoreIfNeeded(int position) {
        // Fires once the position is within three of the end: with 20 items, positions 17 and up
        // load the next page. With no items, any position from -3 up triggers.
        if (position >= this.items.size() - 3) {
            BuildersKt.launch(ViewModelKt.getViewModelScope(this), Dispatchers.getIO(), CoroutineStart.DEFAULT, new AnimationsPaginationJob(this, null));
        }
    }

    @Override
    public final void onCleared() {
        HashMap hashMap = cache;
        // Only logs the size of the static cache, which outlives this instance.
        Log.d(this.logTag, "onCleared: " + hashMap.size());
        // Queued writes still finish; the worker thread then ends.
        this.executor.shutdown();
    }
}

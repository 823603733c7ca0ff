package app.ui.actions;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import app.database.DaoAdapters;
import selleria.animation.live.lockscreen.livewallpaper.activities.Splash;
import selleria.animation.live.lockscreen.livewallpaper.database.models.DatabaseAnimation;
import selleria.animation.live.lockscreen.livewallpaper.database.models.DatabaseTheme;
import selleria.animation.live.lockscreen.livewallpaper.database.models.DatabaseWallpaper;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.viewModels.AnimationsViewModel;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.viewModels.ThemesViewModel;
import selleria.animation.live.lockscreen.livewallpaper.retrofit.viewModels.WallpapersViewModel;

import app.pagination.AnimationDbWriter;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

import java.util.ArrayList;

/**
 * Splash coroutine that prunes expired recent wallpapers, animations and themes in that order,
 * each from its own table.
 */
public final class RecentCleanupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The activity supplies the three view models and the expiry check.
     */
    public final Splash activity;

    public RecentCleanupCoroutine(Splash splash, Continuation continuation) {
        // Arity 2 covers the coroutine scope and the continuation.
        super(2, continuation);
        activity = splash;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // Each invoke makes a fresh coroutine through create and runs its body right away. The
        // body has no suspension point, so it runs to the end within this call.
        RecentCleanupCoroutine coroutine = (RecentCleanupCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        return coroutine.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Only the activity is carried over, and the coroutine keeps no other state between runs.
        return new RecentCleanupCoroutine(activity, continuation);
    }

    // Removes expired recent items: favorites only lose the recent flag, the rest is deleted
    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failed result passed in on resume before any database work starts.
        ResultKt.throwOnFailure(obj);
        Splash splash = activity;

        // Reads go straight to the DAO's Room database, while updates and deletes go through the
        // view model.
        DaoAdapters wallpaperDao = ((WallpapersViewModel) splash.wallpapersViewModel.getValue()).database;
        // isRecent is used as a boolean in SQL, so only rows with a nonzero flag are read; the
        // sort order does not change which rows expire.
        RoomSQLiteQuery wallpaperQuery = RoomSQLiteQuery.acquire("SELECT * FROM DatabaseWallpapers where isRecent ORDER BY recentDate DESC", 0);
        RoomDatabase wallpaperDatabase = wallpaperDao.database;
        // The read is a blocking cursor query, so this code must run off the main thread.
        wallpaperDatabase.assertNotSuspendingTransaction();
        // With maybeCopy false the cursor is used as returned. With a null cancellation signal,
        // the query cannot be cancelled partway through.
        Cursor cursor = DBUtil.query(wallpaperDatabase, wallpaperQuery, false, null);
        ArrayList<DatabaseWallpaper> wallpapers;
        try {
            // A missing column throws IllegalArgumentException here. The finally block still
            // closes the cursor and releases the query, but the animation and theme passes then
            // never run.
            int wallpaperIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "wallpaperId");
            int wallpaperUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "wallpaperUrl");
            int isRecentIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isRecent");
            int recentDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recentDate");
            int isFavoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
            int favoriteDateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favoriteDate");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            // Presizing to getCount fits every row; zero rows give an empty list and nothing is
            // pruned.
            wallpapers = new ArrayList<>(cursor.getCount());
            while (cursor.moveToNext()) {
                // Column indexes are looked up once, before the loop, so the column order in the
                // table does not matter.
                int wallpaperId = cursor.getInt(wallpaperIdIndex);
                // A NULL url becomes null in Java instead of the empty string getString could
                // give.
                String wallpaperUrl = cursor.isNull(wallpaperUrlIndex) ? null : cursor.getString(wallpaperUrlIndex);
                // Flags are stored as ints, and any nonzero value counts as true, matching the SQL
                // where clause.
                boolean isRecent = cursor.getInt(isRecentIndex) != 0;
                long recentDate = cursor.getLong(recentDateIndex);
                boolean isFavorite = cursor.getInt(isFavoriteIndex) != 0;
                long favoriteDate = cursor.getLong(favoriteDateIndex);
                long id = cursor.getLong(idIndex);
                wallpapers.add(new DatabaseWallpaper(wallpaperId, wallpaperUrl, isRecent, recentDate, isFavorite, favoriteDate, id));
            }
        } finally {
            cursor.close();
            // release returns the query to Room's pool, so it must not be used after this point.
            // It runs even when reading failed.
            wallpaperQuery.release();
        }
        // Pruning starts only after the cursor is closed, so the rows changed below are not being
        // read at the same time.
        for (DatabaseWallpaper wallpaper : wallpapers) {
            // Expiry is decided by Splash.isExpired from recentDate alone; favorites are handled
            // the same as in the Recent clear dialog.
            if (Splash.isExpired(splash, wallpaper.getRecentDate())) {
                if (wallpaper.isFavorite()) {
                    wallpaper.setRecent(false);
                    // Clearing the flag takes the row out of "where isRecent", so later runs skip
                    // it while it stays a favorite.
                    wallpaper.setRecentDate(0L);
                    ((WallpapersViewModel) splash.wallpapersViewModel.getValue()).update(wallpaper);
                } else {
                    ((WallpapersViewModel) splash.wallpapersViewModel.getValue()).delete(wallpaper);
                }
            }
        }

        // Animations go through the same steps as wallpapers. They run only after the whole
        // wallpaper pass has finished without throwing.
        DaoAdapters animationDao = ((AnimationsViewModel) splash.animationsViewModel.getValue()).database;
        RoomSQLiteQuery animationQuery = RoomSQLiteQuery.acquire("SELECT * FROM DatabaseAnimations where isRecent ORDER BY recentDate DESC", 0);
        RoomDatabase animationDatabase = animationDao.database;
        animationDatabase.assertNotSuspendingTransaction();
        Cursor cursor1 = DBUtil.query(animationDatabase, animationQuery, false, null);
        ArrayList<DatabaseAnimation> animations;
        try {
            int animationIdIndex = CursorUtil.getColumnIndexOrThrow(cursor1, "animationId");
            int animationUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor1, "animationUrl");
            int isRecentIndex = CursorUtil.getColumnIndexOrThrow(cursor1, "isRecent");
            int recentDateIndex = CursorUtil.getColumnIndexOrThrow(cursor1, "recentDate");
            int isFavoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor1, "isFavorite");
            int favoriteDateIndex = CursorUtil.getColumnIndexOrThrow(cursor1, "favoriteDate");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor1, "id");
            animations = new ArrayList<>(cursor1.getCount());
            while (cursor1.moveToNext()) {
                int animationId = cursor1.getInt(animationIdIndex);
                String animationUrl = cursor1.isNull(animationUrlIndex) ? null : cursor1.getString(animationUrlIndex);
                boolean isRecent = cursor1.getInt(isRecentIndex) != 0;
                long recentDate = cursor1.getLong(recentDateIndex);
                boolean isFavorite = cursor1.getInt(isFavoriteIndex) != 0;
                long favoriteDate = cursor1.getLong(favoriteDateIndex);
                long id = cursor1.getLong(idIndex);
                animations.add(new DatabaseAnimation(animationId, animationUrl, isRecent, recentDate, isFavorite, favoriteDate, id));
            }
        } finally {
            cursor1.close();
            animationQuery.release();
        }
        for (DatabaseAnimation animation : animations) {
            if (Splash.isExpired(splash, animation.getRecentDate())) {
                if (animation.isFavorite()) {
                    animation.setRecent(false);
                    animation.setRecentDate(0L);
                    ((AnimationsViewModel) splash.animationsViewModel.getValue()).update(animation);
                } else {
                    AnimationsViewModel viewModel = (AnimationsViewModel) splash.animationsViewModel.getValue();
                    // Non-favorite animations are handed to AnimationDbWriter, the same path the
                    // Recent screen uses for clearing.
                    viewModel.executor.execute(new AnimationDbWriter(viewModel, animation, 0));
                }
            }
        }

        DaoAdapters themeDao = ((ThemesViewModel) splash.themesViewModel.getValue()).database;
        RoomSQLiteQuery themeQuery = RoomSQLiteQuery.acquire("SELECT * FROM DatabaseThemes where isRecent ORDER BY recentDate DESC", 0);
        RoomDatabase themeDatabase = themeDao.database;
        themeDatabase.assertNotSuspendingTransaction();
        Cursor cursor2 = DBUtil.query(themeDatabase, themeQuery, false, null);
        ArrayList<DatabaseTheme> themes;
        try {
            int themeIdIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "themeId");
            int wallpaperUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "wallpaperUrl");
            int animationUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "animationUrl");
            int isRecentIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "isRecent");
            int recentDateIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "recentDate");
            int isFavoriteIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "isFavorite");
            int favoriteDateIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "favoriteDate");
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor2, "id");
            themes = new ArrayList<>(cursor2.getCount());
            while (cursor2.moveToNext()) {
                int themeId = cursor2.getInt(themeIdIndex);
                // Themes carry both a wallpaper and an animation url, each of which may be NULL.
                String wallpaperUrl = cursor2.isNull(wallpaperUrlIndex) ? null : cursor2.getString(wallpaperUrlIndex);
                String animationUrl = cursor2.isNull(animationUrlIndex) ? null : cursor2.getString(animationUrlIndex);
                boolean isRecent = cursor2.getInt(isRecentIndex) != 0;
                long recentDate = cursor2.getLong(recentDateIndex);
                boolean isFavorite = cursor2.getInt(isFavoriteIndex) != 0;
                long favoriteDate = cursor2.getLong(favoriteDateIndex);
                long id = cursor2.getLong(idIndex);
                themes.add(new DatabaseTheme(themeId, wallpaperUrl, animationUrl, isRecent, recentDate, isFavorite, favoriteDate, id));
            }
        } finally {
            cursor2.close();
            themeQuery.release();
        }
        for (DatabaseTheme theme : themes) {
            // Themes follow the same expiry and favorite rule as the two passes above.
            if (Splash.isExpired(splash, theme.getRecentDate())) {
                if (theme.isFavorite()) {
                    theme.setRecent(false);
                    theme.setRecentDate(0L);
                    ((ThemesViewModel) splash.themesViewModel.getValue()).update(theme);
                } else {
                    ((ThemesViewModel) splash.themesViewModel.getValue()).delete(theme);
                }
            }
        }
        // Returning Unit means the body finished without suspending.
        return Unit.INSTANCE;
    }
}

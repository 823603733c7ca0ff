package app.database;

import android.database.Cursor;

import selleria.animation.live.lockscreen.livewallpaper.database.models.DatabaseAnimation;
import selleria.animation.live.lockscreen.livewallpaper.database.models.DatabaseTheme;
import selleria.animation.live.lockscreen.livewallpaper.database.models.DatabaseWallpaper;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.concurrent.Callable;

/**
 * Runs one of three row-mapping queries chosen by queryType; cases 0-1 map themes and 2-3 map
 * wallpapers the same way, so pairs differ only in the statement passed in.
 */
public final class EntityQuery implements Callable {
    // 0-1 load themes, 2-3 load wallpapers, anything else loads animations
    public final int queryType;
    public final DaoAdapters daoHolder;
    /**
     * Owned by this query and released only in finalize, so it must not be shared with another
     * instance that could still run it.
     */
    public final RoomSQLiteQuery statement;


    public EntityQuery(DaoAdapters daoAdapters, RoomSQLiteQuery query, int type) {
        this.queryType = type;
        this.daoHolder = daoAdapters;
        this.statement = query;
    }

    /**
     * Maps every row of the cursor into a list; an empty result gives an empty list, never null.
     */
    public final ArrayList loadRecords() {
        switch (this.queryType) {
            case 0: {
                // The cursor is closed in the finally block even when a column lookup or row read
                // throws, so no cursor outlives the call.
                Cursor cursor = DBUtil.query(this.daoHolder.database, this.statement, false, null);
                try {
                    // Column indexes are looked up by name once before the loop, so the column
                    // order of the statement does not matter, only the names.
                    int themeIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "themeId");
                    int wallpaperUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "wallpaperUrl");
                    int animationUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "animationUrl");
                    int isRecentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isRecent");
                    int recentDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "recentDate");
                    int isFavoriteColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
                    int favoriteDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "favoriteDate");
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    // Sized to the row count up front, so a result of 500 rows allocates one
                    // backing array of 500 slots.
                    ArrayList<DatabaseTheme> arrayList = new ArrayList<DatabaseTheme>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int themeId = cursor.getInt(themeIdColumn);
                        String wallpaperUrl;
                        // Null URL columns stay null rather than becoming an empty string,
                        // matching how the insert adapter binds a null URL.
                        if (cursor.isNull(wallpaperUrlColumn)) {
                            wallpaperUrl = null;
                        } else {
                            wallpaperUrl = cursor.getString(wallpaperUrlColumn);
                        }
                        String animationUrl;
                        if (cursor.isNull(animationUrlColumn)) {
                            animationUrl = null;
                        } else {
                            animationUrl = cursor.getString(animationUrlColumn);
                        }
                        // Flags are stored as integers and read back as true for any nonzero
                        // value, so 1 and 2 both mean set.
                        arrayList.add(new DatabaseTheme(themeId, wallpaperUrl, animationUrl, cursor.getInt(isRecentColumn) != 0, cursor.getLong(recentDateColumn), cursor.getInt(isFavoriteColumn) != 0, cursor.getLong(favoriteDateColumn), cursor.getLong(idColumn)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
            case 1: {
                Cursor cursor = DBUtil.query(this.daoHolder.database, this.statement, false, null);
                try {
                    int themeIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "themeId");
                    int wallpaperUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "wallpaperUrl");
                    int animationUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "animationUrl");
                    int isRecentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isRecent");
                    int recentDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "recentDate");
                    int isFavoriteColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
                    int favoriteDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "favoriteDate");
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    ArrayList<DatabaseTheme> arrayList = new ArrayList<DatabaseTheme>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int themeId = cursor.getInt(themeIdColumn);
                        String wallpaperUrl;
                        if (cursor.isNull(wallpaperUrlColumn)) {
                            wallpaperUrl = null;
                        } else {
                            wallpaperUrl = cursor.getString(wallpaperUrlColumn);
                        }
                        String animationUrl;
                        if (cursor.isNull(animationUrlColumn)) {
                            animationUrl = null;
                        } else {
                            animationUrl = cursor.getString(animationUrlColumn);
                        }
                        arrayList.add(new DatabaseTheme(themeId, wallpaperUrl, animationUrl, cursor.getInt(isRecentColumn) != 0, cursor.getLong(recentDateColumn), cursor.getInt(isFavoriteColumn) != 0, cursor.getLong(favoriteDateColumn), cursor.getLong(idColumn)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
            // Wallpaper rows have no animation URL column; reading one here would fail the column
            // lookup.
            case 2: {
                Cursor cursor = DBUtil.query(this.daoHolder.database, this.statement, false, null);
                try {
                    int wallpaperIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "wallpaperId");
                    int wallpaperUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "wallpaperUrl");
                    int isRecentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isRecent");
                    int recentDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "recentDate");
                    int isFavoriteColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
                    int favoriteDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "favoriteDate");
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    ArrayList<DatabaseWallpaper> arrayList = new ArrayList<DatabaseWallpaper>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int wallpaperId = cursor.getInt(wallpaperIdColumn);
                        String wallpaperUrl;
                        if (cursor.isNull(wallpaperUrlColumn)) {
                            wallpaperUrl = null;
                        } else {
                            wallpaperUrl = cursor.getString(wallpaperUrlColumn);
                        }
                        arrayList.add(new DatabaseWallpaper(wallpaperId, wallpaperUrl, cursor.getInt(isRecentColumn) != 0, cursor.getLong(recentDateColumn), cursor.getInt(isFavoriteColumn) != 0, cursor.getLong(favoriteDateColumn), cursor.getLong(idColumn)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
            case 3: {
                Cursor cursor = DBUtil.query(this.daoHolder.database, this.statement, false, null);
                try {
                    int wallpaperIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "wallpaperId");
                    int wallpaperUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "wallpaperUrl");
                    int isRecentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isRecent");
                    int recentDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "recentDate");
                    int isFavoriteColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
                    int favoriteDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "favoriteDate");
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    ArrayList<DatabaseWallpaper> arrayList = new ArrayList<DatabaseWallpaper>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int wallpaperId = cursor.getInt(wallpaperIdColumn);
                        String wallpaperUrl;
                        if (cursor.isNull(wallpaperUrlColumn)) {
                            wallpaperUrl = null;
                        } else {
                            wallpaperUrl = cursor.getString(wallpaperUrlColumn);
                        }
                        arrayList.add(new DatabaseWallpaper(wallpaperId, wallpaperUrl, cursor.getInt(isRecentColumn) != 0, cursor.getLong(recentDateColumn), cursor.getInt(isFavoriteColumn) != 0, cursor.getLong(favoriteDateColumn), cursor.getLong(idColumn)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
            // Any queryType above 3, and any negative one, falls here and maps animation rows.
            default: {
                Cursor cursor = DBUtil.query(this.daoHolder.database, this.statement, false, null);
                try {
                    int animationIdColumn = CursorUtil.getColumnIndexOrThrow(cursor, "animationId");
                    int animationUrlColumn = CursorUtil.getColumnIndexOrThrow(cursor, "animationUrl");
                    int isRecentColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isRecent");
                    int recentDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "recentDate");
                    int isFavoriteColumn = CursorUtil.getColumnIndexOrThrow(cursor, "isFavorite");
                    int favoriteDateColumn = CursorUtil.getColumnIndexOrThrow(cursor, "favoriteDate");
                    int idColumn = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    ArrayList<DatabaseAnimation> arrayList = new ArrayList<DatabaseAnimation>(cursor.getCount());
                    while (cursor.moveToNext()) {
                        int animationId = cursor.getInt(animationIdColumn);
                        String animationUrl;
                        if (cursor.isNull(animationUrlColumn)) {
                            animationUrl = null;
                        } else {
                            animationUrl = cursor.getString(animationUrlColumn);
                        }
                        arrayList.add(new DatabaseAnimation(animationId, animationUrl, cursor.getInt(isRecentColumn) != 0, cursor.getLong(recentDateColumn), cursor.getInt(isFavoriteColumn) != 0, cursor.getLong(favoriteDateColumn), cursor.getLong(idColumn)));
                    }
                    return arrayList;
                } finally {
                    cursor.close();
                }
            }
        }
    }

    @Override
    public final Object call() {
        int queryType = this.queryType;
        switch (queryType) {
            case 0: {
                return this.loadRecords();
            }
            case 1: {
                return this.loadRecords();
            }
            case 2: {
                return this.loadRecords();
            }
            case 3: {
                return this.loadRecords();
            }
            default: {
                return this.loadRecords();
            }
        }
    }

    @Override
    public final void finalize() {
        int queryType = this.queryType;
        switch (queryType) {
            case 0: {
                this.statement.release();
                return;
            }
            case 1: {
                this.statement.release();
                return;
            }
            case 2: {
                this.statement.release();
                return;
            }
            case 3: {
                this.statement.release();
                return;
            }
            default: {
                this.statement.release();
                return;
            }
        }
    }
}

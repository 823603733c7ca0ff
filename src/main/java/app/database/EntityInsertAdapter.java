package app.database;

import selleria.animation.live.lockscreen.livewallpaper.database.models.DatabaseAnimation;
import selleria.animation.live.lockscreen.livewallpaper.database.models.DatabaseTheme;
import selleria.animation.live.lockscreen.livewallpaper.database.models.DatabaseWallpaper;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * One adapter writes one table, chosen by variant; the bind order in bind must match the column
 * order of the SQL in createQuery.
 */
public final class EntityInsertAdapter extends EntityInsertionAdapter {
    // 0 = themes, 1 = wallpapers, anything else = animations
    public final int variant;


    public EntityInsertAdapter(RoomDatabase database, int type) {
        super(database);
        this.variant = type;
    }

    @Override
    public final String createQuery() {
        switch (this.variant) {
            case 0: {
                // An id of 0 is turned into NULL by nullif, so the table assigns a new id; any
                // other id replaces the row with that id.
                return "INSERT OR REPLACE INTO `DatabaseThemes` (`themeId`,`wallpaperUrl`,`animationUrl`,`isRecent`,`recentDate`,`isFavorite`,`favoriteDate`,`id`) VALUES (?,?,?,?,?,?,?,nullif(?, 0))";
            }
            case 1: {
                return "INSERT OR REPLACE INTO `DatabaseWallpapers` (`wallpaperId`,`wallpaperUrl`,`isRecent`,`recentDate`,`isFavorite`,`favoriteDate`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
            }
            default: {
                return "INSERT OR REPLACE INTO `DatabaseAnimations` (`animationId`,`animationUrl`,`isRecent`,`recentDate`,`isFavorite`,`favoriteDate`,`id`) VALUES (?,?,?,?,?,?,nullif(?, 0))";
            }
        }
    }

    @Override
    public final void bind(SupportSQLiteStatement statement, Object object) {
        switch (this.variant) {
            case 0: {
                DatabaseTheme databaseTheme = (DatabaseTheme)object;
                // Parameter indexes start at 1 and follow the column list of the insert text
                // exactly; adding a column means shifting every later index.
                statement.bindLong(1, databaseTheme.getThemeId());
                if (databaseTheme.getWallpaperUrl() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, databaseTheme.getWallpaperUrl());
                }
                if (databaseTheme.getAnimationUrl() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, databaseTheme.getAnimationUrl());
                }
                // Booleans are bound as 1 or 0 so the query side can read them back with a nonzero
                // test.
                statement.bindLong(4, databaseTheme.isRecent() ? 1L : 0L);
                statement.bindLong(5, databaseTheme.getRecentDate());
                statement.bindLong(6, databaseTheme.isFavorite() ? 1L : 0L);
                statement.bindLong(7, databaseTheme.getFavoriteDate());
                statement.bindLong(8, databaseTheme.getId());
                return;
            }
            case 1: {
                DatabaseWallpaper databaseWallpaper = (DatabaseWallpaper)object;
                statement.bindLong(1, databaseWallpaper.getWallpaperId());
                if (databaseWallpaper.getWallpaperUrl() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, databaseWallpaper.getWallpaperUrl());
                }
                statement.bindLong(3, databaseWallpaper.isRecent() ? 1L : 0L);
                statement.bindLong(4, databaseWallpaper.getRecentDate());
                statement.bindLong(5, databaseWallpaper.isFavorite() ? 1L : 0L);
                statement.bindLong(6, databaseWallpaper.getFavoriteDate());
                statement.bindLong(7, databaseWallpaper.getId());
                return;
            }
            default: {
                DatabaseAnimation databaseAnimation = (DatabaseAnimation)object;
                statement.bindLong(1, databaseAnimation.getAnimationId());
                if (databaseAnimation.getAnimationUrl() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, databaseAnimation.getAnimationUrl());
                }
                statement.bindLong(3, databaseAnimation.isRecent() ? 1L : 0L);
                statement.bindLong(4, databaseAnimation.getRecentDate());
                statement.bindLong(5, databaseAnimation.isFavorite() ? 1L : 0L);
                statement.bindLong(6, databaseAnimation.getFavoriteDate());
                statement.bindLong(7, databaseAnimation.getId());
            }
        }
    }
}

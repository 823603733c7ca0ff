package app.database;

import selleria.animation.live.lockscreen.livewallpaper.database.models.DatabaseAnimation;
import selleria.animation.live.lockscreen.livewallpaper.database.models.DatabaseTheme;
import selleria.animation.live.lockscreen.livewallpaper.database.models.DatabaseWallpaper;

import j2.d_2;
import j2.x;

import n2.g_2;

/**
 * One adapter writes one table, chosen by variant; the bind order in s must match the column order
 * of the SQL in m.
 */
public final class EntityInsertAdapter extends d_2 {
    // 0 = themes, 1 = wallpapers, anything else = animations
    public final int variant;


    public EntityInsertAdapter(x database, int type) {
        // The second constructor argument here is 1 while the delete and update adapters pass 0.
        super(database, 1);
        this.variant = type;
    }

    @Override
    public final String m() {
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
    public final void s(g_2 statement, Object object) {
        switch (this.variant) {
            case 0: {
                DatabaseTheme databaseTheme = (DatabaseTheme)object;
                // Parameter indexes start at 1 and follow the column list of the insert text
                // exactly; adding a column means shifting every later index.
                statement.e(1, databaseTheme.getThemeId());
                if (databaseTheme.getWallpaperUrl() == null) {
                    statement.k(2);
                } else {
                    statement.b(2, databaseTheme.getWallpaperUrl());
                }
                if (databaseTheme.getAnimationUrl() == null) {
                    statement.k(3);
                } else {
                    statement.b(3, databaseTheme.getAnimationUrl());
                }
                // Booleans are bound as 1 or 0 so the query side can read them back with a nonzero
                // test.
                statement.e(4, databaseTheme.isRecent() ? 1L : 0L);
                statement.e(5, databaseTheme.getRecentDate());
                statement.e(6, databaseTheme.isFavorite() ? 1L : 0L);
                statement.e(7, databaseTheme.getFavoriteDate());
                statement.e(8, databaseTheme.getId());
                return;
            }
            case 1: {
                DatabaseWallpaper databaseWallpaper = (DatabaseWallpaper)object;
                statement.e(1, databaseWallpaper.getWallpaperId());
                if (databaseWallpaper.getWallpaperUrl() == null) {
                    statement.k(2);
                } else {
                    statement.b(2, databaseWallpaper.getWallpaperUrl());
                }
                statement.e(3, databaseWallpaper.isRecent() ? 1L : 0L);
                statement.e(4, databaseWallpaper.getRecentDate());
                statement.e(5, databaseWallpaper.isFavorite() ? 1L : 0L);
                statement.e(6, databaseWallpaper.getFavoriteDate());
                statement.e(7, databaseWallpaper.getId());
                return;
            }
            default: {
                DatabaseAnimation databaseAnimation = (DatabaseAnimation)object;
                statement.e(1, databaseAnimation.getAnimationId());
                if (databaseAnimation.getAnimationUrl() == null) {
                    statement.k(2);
                } else {
                    statement.b(2, databaseAnimation.getAnimationUrl());
                }
                statement.e(3, databaseAnimation.isRecent() ? 1L : 0L);
                statement.e(4, databaseAnimation.getRecentDate());
                statement.e(5, databaseAnimation.isFavorite() ? 1L : 0L);
                statement.e(6, databaseAnimation.getFavoriteDate());
                statement.e(7, databaseAnimation.getId());
            }
        }
    }
}
